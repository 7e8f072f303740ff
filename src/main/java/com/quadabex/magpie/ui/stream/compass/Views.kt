/*
 * Composable pieces for the compass screen. CompassBox layers fixed decoration around an image
 * chosen by the caller, then draws the caller's content on top. CompassAwardItem draws one
 * DataCompassGift cell: a background, a thumbnail that fades and narrows with a lambda, and an
 * optional count badge drawn by CompassCornerCount. CompassLevelTab shows two tab images that
 * switch between on and off states based on one Boolean.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.model.DataCompassGift

@Composable
internal fun CompassBox(
    modifier: Modifier,
    imageResId: Int,
    content: @Composable BoxScope.() -> Unit
) {
    // Box draws its children in the order they are declared. Each image below paints over the ones
    // before it, and content() ends up on top of all of them.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF52310B))
        )
        RImage(
            resId = imageResId,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 8.dp)
                .offset(y = (-10).dp)
                .fillMaxHeight()
        )
        // The frame has no align, so it sits at the Box's center and is then moved up 17dp. Its
        // width comes from its height: a 20dp-tall frame is 11.7 × 20 = 234dp wide.
        RImage(
            resId = R.drawable.compass_frame,
            modifier = Modifier
                .offset(y = (-17).dp)
                .fillMaxHeight()
                .aspectRatio(11.7f)
        )
        RImage(
            resId = R.drawable.compass_badge_top,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 12.dp)
                .size(41.dp, 45.5f.dp)
        )
        RImage(
            resId = R.drawable.compass_badge_bottom,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 4.dp, bottom = 12.dp)
                .size(40.dp, 33.5f.dp)
        )
        // Like the frame, the pointer's width follows its height at a ratio of 14.4. It is pinned
        // to the start edge and centered vertically.
        RImage(
            resId = R.drawable.compass_pointer,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .aspectRatio(14.4f)
        )
        // content() runs last, so anything the caller draws covers all of the decoration.
        content()
    }
}


@Composable
internal fun CompassAwardItem(
    item: DataCompassGift,
    cornerCount: Int = 0,
    alpha: () -> Float = { 1f },
    modifier: Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        RImage(resId = item.bgImgId, modifier = Modifier.fillMaxSize())
        // An Empty gift shows only its background image, with no thumbnail and no count badge.
        if (item != DataCompassGift.Empty) {
            // remember(alpha) keeps the same layer block for as long as the same lambda is passed
            // in. alpha() is read inside graphicsLayer, so a state change behind it updates the
            // layer without recomposing. For example, 0.5 gives half opacity and half the width,
            // shrinking toward the center.
            val graphicsLayerScope: GraphicsLayerScope.() -> Unit =
                remember(alpha) {
                    {
                        val value = alpha()
                        this.alpha = value
                        this.scaleX = value
                    }
                }
            SmImage(
                url = item.thumb,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth(0.75f)
                    .graphicsLayer(graphicsLayerScope)
            )
            // A count of zero or less shows no badge.
            if (cornerCount > 0) {
                CompassCornerCount(
                    count = cornerCount,
                    modifier = Modifier.align(Alignment.BottomEnd)
                )
            }
        }
    }
}

@Composable
internal fun CompassCornerCount(count: Int, modifier: Modifier) {
    // The badge is always 14dp tall and at least 21dp wide. It widens when the digits plus the 4dp
    // side padding need more room.
    Box(
        modifier
            .height(14.dp)
            .defaultMinSize(minWidth = 21.dp)
            .border(0.5.dp, Color.White, RoundedCornerShape(2.dp))
            .background(Color(0xCC000000), RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Text(
            text = count.toString(), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun CompassLevelTab(
    selected: Boolean,
    onTabSelected: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The first tab shows its "on" image when selected is false, and tapping it reports false.
        // In this control, selected = true means the second tab is chosen. Crossfade animates the
        // image swap when selected changes.
        Crossfade(targetState = selected) {
            RImage(
                resId = if (!it) {
                    R.drawable.first_tab_on
                } else {
                    R.drawable.first_tab_off
                },
                modifier = Modifier
                    .size(86.dp, 34.dp)
                    .clickable(onClick = remember(onTabSelected) { { onTabSelected(false) } })
            )
        }
        // The second tab mirrors the first: it shows "on" when selected is true, and tapping it
        // reports true.
        Crossfade(targetState = selected) {
            RImage(
                resId = if (it) {
                    R.drawable.second_tab_on
                } else {
                    R.drawable.second_tab_off
                },
                modifier = Modifier
                    .size(86.dp, 34.dp)
                    .clickable(onClick = remember(onTabSelected) { { onTabSelected(true) } })
            )
        }
    }
}
