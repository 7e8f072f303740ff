/*
 * Shared Compose building blocks for the app: drawable images, HTML text, remote thumbnails, user
 * badges, a pill button and a spinner. Remote images pass through ImageLoader2.buildUrl to get a
 * sized thumbnail URL, then load with Coil's AsyncImage, and a drawable or colour painter covers
 * both loading and failure. BadgesRow builds its badges from a User's gender, age and honor
 * fields, and each badge hides or shrinks when its value is zero or below a threshold. The only
 * state is Compose's own remembered animation state inside CommonBtn and LoadingProgress.
 */
package com.quadabex.magpie.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quadabex.magpie.R
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.age
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.BadgeLabelsView
import kotlin.math.max
import kotlin.random.Random

/**
 * Draws a drawable with an optional tint. A resId of 0 means "no image" and gives an empty Box
 * that still takes the modifier's size, so the layout keeps its space; returning early also keeps
 * 0, which is never a valid resource id, away from painterResource.
 */
@Composable
fun RImage(
    resId: Int,
    tint: Color? = null,
    contentScale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier,
) {
    if (resId == 0) {
        Box(modifier = modifier)
        return
    }
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = tint?.let { ColorFilter.tint(it) },
    )
}

/** Text given as HTML (styles and colours of the markup kept). */
@Composable
fun Html(
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
) {
    // The string is parsed again on every recomposition because the result is not remembered. The
    // color and fontSize passed here act as defaults, and spans from the markup override them.
    Text(AnnotatedString.fromHtml(text), modifier = modifier, color = color, fontSize = fontSize, overflow = overflow, maxLines = maxLines)
}

/**
 * Loads the avatar as a small cropped thumbnail. A gender of "g" picks the girl placeholder; any
 * other value, including null, picks the default one. The same painter serves as placeholder and
 * error, so a missing or broken avatar looks just like one that is still loading.
 */
@Composable
fun SmAvatar(
    user: User,
    modifier: Modifier,
) {
    val placeholder = painterResource(
        if (user.gender == "g") {
            R.drawable.ic_avatar_girl
        } else {
            R.drawable.ic_avatar_default
        },
    )
    AsyncImage(
        model = ImageLoader2.buildUrl(
            user.avatar,
            ImageLoader2.smallThumbSize,
        ),
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        error = placeholder,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Everything inside content gets NoIndication as its default indication and no Material 3 ripple.
 * Clickable elements below therefore show no ripple unless they set their own indication.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmCompositionLocalProvider(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalIndication provides NoIndication,
        LocalRippleConfiguration provides null,
    ) {
        content()
    }
}

@Composable
fun SmImage(
    url: String?,
    size: String? = ImageLoader2.smallThumbSize,
    resId: Int = 0,
    contentScale: ContentScale = ContentScale.Crop,
    modifier: Modifier = Modifier,
) {
    // A null size becomes an empty string before the URL is built. An empty result is treated as
    // nothing to load.
    val sm = ImageLoader2.buildUrl(url, size ?: "")
    if (sm.isEmpty()) {
        // With no URL, the fallback drawable fills the Box. If resId is also 0, the Box stays
        // empty but keeps its size.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            if (resId != 0) {
                RImage(resId = resId, modifier = Modifier.fillMaxSize())
            }
        }
    } else {
        // When no drawable is given, a flat image_placeholder colour stands in during loading and
        // on error.
        val errPainter = if (resId == 0) {
            ColorPainter(colorResource(R.color.image_placeholder))
        } else {
            painterResource(resId)
        }
        AsyncImage(
            model = sm,
            contentDescription = null,
            modifier = modifier,
            placeholder = errPainter,
            error = errPainter,
            contentScale = contentScale,
        )
    }
}

/**
 * Each channel is drawn on its own from 0 to 255 at full opacity, for example (12, 200, 87, 255).
 * Every call returns a new colour, so calling it during composition without remember changes the
 * colour on each recomposition.
 */
fun randomColor(): Color {
    return Color(
        red = Random.nextInt(256),
        green = Random.nextInt(256),
        blue = Random.nextInt(256),
        alpha = 255,
    )
}

@Composable
fun BadgeAG(
    gender: String,
    age: Int,
    modifier: Modifier = Modifier,
) {
    // Only "b" selects the boy icon and blue background. Any other string, including the empty
    // string BadgesRow passes for a null gender, gets the girl styling.
    val icon = if (gender == "b") {
        R.drawable.ic_gender_boy
    } else {
        R.drawable.ic_gender_girl
    }
    val bgColor = if (gender == "b") {
        Color(0xFF6EB9FF)
    } else {
        Color(0xFFF855AC)
    }
    // Under 18 only the gender icon is shown, otherwise the capped age follows it.
    if (age < 18) {
        Box(
            modifier = modifier
                .size(14.dp)
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(2.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            RImage(
                icon,
                modifier = Modifier.size(10.dp, 12.dp),
            )
        }
    } else {
        Row(
            modifier = modifier
                .size(30.dp, 14.dp)
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(2.dp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RImage(
                icon,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(10.dp, 12.dp),
            )
            // Ages above 99 are capped so at most two digits fit the 30dp badge; for example, 104
            // shows as "99". Turning off font padding keeps the digits vertically centred in the
            // 14dp height.
            Text(
                text = age.coerceAtMost(99).toString(),
                modifier = Modifier.fillMaxHeight(),
                color = Color.White,
                fontSize = getTextSp(10.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
            )
        }
    }
}

@Composable
fun BadgeWealth(
    level: Int,
    modifier: Modifier = Modifier,
) {
    // Level 0 emits nothing at all, so the badge takes no space and BadgesRow adds no gap for it.
    if (level == 0) {
        return
    }
    // The gradient uses whatever colours getDefaultColors returns for this level.
    val colors = BadgeLabelsView.getDefaultColors(level).map { col ->
        Color(col)
    }
    Row(
        modifier = modifier
            .size(30.dp, 14.dp)
            .background(
                brush = Brush.horizontalGradient(colors),
                shape = RoundedCornerShape(2.dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RImage(
            R.drawable.ic_wealth,
            modifier = Modifier
                .padding(start = 2.dp)
                .size(11.dp, 10.dp),
        )
        // Negative levels still draw the badge, because only exact 0 returns early, but they
        // display as "0". For example, -3 shows "0".
        Text(
            text = max(0, level).toString(),
            modifier = Modifier.fillMaxHeight(),
            style = TextStyle(
                color = Color.White,
                fontSize = getTextSp(10.dp),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}

@Composable
fun BadgesRow(
    user: User,
    modifier: Modifier = Modifier,
    showAgeGender: Boolean = false,
    showAuth: Boolean = false,
) {
    val honor = user.honor
    // Badges appear in a fixed order: optional age/gender, wealth, the VIP icon when vip is above
    // 0, then the auth logo. spacedBy puts 4dp only between children that actually emit something.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showAgeGender) {
            // BadgeAG always emits a badge when showAgeGender is set, even for a null gender,
            // which is passed as "".
            BadgeAG(
                gender = user.gender ?: "",
                age = user.age(),
            )
        }

        BadgeWealth(level = honor.level)
        if (honor.vip > 0) {
            RImage(
                resId = R.drawable.ic_vip,
                modifier = Modifier.size(14.dp),
            )
        }

        if (showAuth) {
            // authLogo is used directly as a drawable id. Filtering out 0 here matters because
            // RImage would otherwise draw an empty 51×14 Box, leaving a blank gap plus spacing.
            honor.authLogo.takeIf { resId ->
                resId != 0
            }?.let { resId ->
                RImage(
                    resId = resId,
                    modifier = Modifier.size(width = 51.dp, height = 14.dp),
                )
            }
        }
    }
}

@Composable
fun CommonBtn(
    text: String,
    textColor: Color = Color.White,
    textSize: TextUnit = 13.sp,
    backgroundColor: Color = Color(0xFFF109F3),
    modifier: Modifier,
) {
    // When backgroundColor changes, the colour animates from the old value to the new one instead
    // of jumping. The first composition starts directly at the target.
    val bgColorState = animateColorAsState(
        targetValue = backgroundColor,
        label = "btnColor",
    )
    Box(
        modifier = modifier.background(
            color = bgColorState.value,
            shape = RoundedCornerShape(50),
        ),
        contentAlignment = Alignment.Center,
    ) {
        // The transition runs only when the text string changes. Recomposing with equal text
        // leaves the label as it is.
        AnimatedContent(
            targetState = text,
            label = "btnContent",
        ) { targetState ->
            Text(targetState, color = textColor, fontSize = textSize, fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
fun LoadingProgress(
    iconSize: Dp = 20.dp,
    modifier: Modifier = Modifier,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "loadingProgress")
    // The value goes from 0 to 360 degrees in 1500 ms with linear easing. The default restart mode
    // then jumps back to 0, so the spinner makes one full turn every 1.5 seconds at constant
    // speed.
    val alpha = infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = LinearEasing),
        ),
        label = "rotation",
    )
    // The Box fills its parent and centres the icon, so callers size the loading area through the
    // modifier and the icon through iconSize.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_loading),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .graphicsLayer {
                    // The value is read inside the graphicsLayer block, so each frame only updates
                    // the layer's rotation and does not recompose the Icon.
                    rotationZ = alpha.value
                },
            tint = Color.White,
        )
    }
}
