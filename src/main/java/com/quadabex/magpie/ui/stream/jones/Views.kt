/*
 * Draws the Compose pieces of a treasure-seek stream panel: an empty-state placeholder, a notice
 * strip that animates between messages, a card for one seek result, and a title bar. The title bar
 * holds a popup menu and a refresh icon. One menu row opens a web dialog whose URL comes from the
 * hosting BaseStreamActivity's view model, and the other opens JonesRecordDialog. The refresh icon
 * calls the caller's onRefresh and spins once. Menu state lives in one remembered PopupState
 * shared by the menu icon, the popup and its rows, while the spin lives in a remembered Animatable
 * driven from a composition-scoped coroutine.
 */
@file:JvmName("ViewsKt")

package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.PopupState
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.SmPopup
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.model.DataJonesSeekItem
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import kotlinx.coroutines.launch

/**
 * Centered column with no inputs: a fixed 145x84 dp illustration and a fixed caption 20 dp below
 * it.
 */
@Composable
internal fun JonesEmptyPage() {
  Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
    RImage(R.drawable.jones_empty, modifier = Modifier.size(145.dp, 84.dp))

    Text(
      text = "暂无参与记录",
      color = Color(0xFFA45F2D),
      fontSize = 13.sp,
      modifier = Modifier.padding(top = 20.dp)
    )
  }
}

/**
 * Entering text starts one full height below and slides up while fading in, and outgoing text
 * moves one full height upward while fading out, so a 20 px tall message enters from +20 and
 * leaves to -20.
 */
private fun AnimatedContentTransitionScope<String>.buildNoticeTransform(): ContentTransform {
  return slideInVertically { it } + fadeIn() togetherWith slideOutVertically { -it } + fadeOut()
}

@Composable
internal fun JonesNotice(curNotice: String) {
  // The strip is pill-shaped because RoundedCornerShape(50) rounds by half the 25 dp height, and
  // the background comes after the padding so the 12 dp side margins stay clear.
  Row(
    Modifier
      .padding(top = 8.dp)
      .padding(horizontal = 12.dp)
      .fillMaxWidth()
      .height(25.dp)
      .background(Color(0x80000000), RoundedCornerShape(50)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    RImage(
      R.drawable.jones_notice,
      modifier = Modifier
        .padding(start = 12.dp, end = 8.dp)
        .size(12.dp)
    )

    // AnimatedContent keys on the string itself, so a new value runs the transition and
    // recomposing with an equal string shows no change; the label only names the animation for
    // tooling.
    AnimatedContent(
      targetState = curNotice,
      label = "AnimSlideCount",
      transitionSpec = { buildNoticeTransform() },
    ) {
      // The font size is derived from 11 dp through the dpToPx and textSp helpers instead of being
      // given in sp directly, the same as the seek card label.
      Text(
        text = it,
        color = Color.White,
        fontSize = 11.dp.dpToPx().textSp,
      )
    }
  }
}

/**
 * Card for one seek result, 105 dp high; user and item are both nullable, and each part of the
 * card falls back on its own.
 */
@Composable
internal fun JonesSeekItem(item: DataJonesSeekItem) {
  Box(
    Modifier
      .fillMaxWidth()
      .height(105.dp)
      .background(Color(0x80000000), RoundedCornerShape(8.dp)),
  ) {
    // The avatar is drawn only when both user and avatar are present; as an unaligned first child
    // of the Box it sits at the top-start corner, and its gold ring comes from a border applied
    // after the circular clip.
    item.user?.avatar?.let {
      SmImage(
        it,
        resId = R.drawable.avatar_placeholder,
        modifier = Modifier
          .padding(4.dp)
          .size(24.dp)
          .clip(CircleShape)
          .border(1.dp, Color(0xFFD6B881), CircleShape)
      )
    }

    Column(
      Modifier.align(Alignment.Center),
      verticalArrangement = Arrangement.spacedBy(6.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The thumb may be null; SmImage receives gift_placeholder as its resId alongside it.
      SmImage(
        item.item?.thumb,
        resId = R.drawable.gift_placeholder,
        modifier = Modifier.size(50.dp)
      )

      // With an item named "Ring" the label reads "Ringx1", with no space; with no item, the fixed
      // fallback text is shown instead.
      Text(
        text = item.item?.let { "${it.name}x1" } ?: "宝箱未开启",
        color = Color.White,
        fontSize = 11.dp.dpToPx().textSp,
        fontWeight = FontWeight.Bold,
      )
    }
  }
}

@Composable
internal fun JonesTitle(onRefresh: () -> Unit) {
  // The context is captured here so the menu rows can look up the hosting activity when tapped.
  val context = LocalContext.current
  Box(
    Modifier
      .fillMaxWidth()
      .height(48.dp)) {
    RImage(
      R.drawable.jones_title,
      modifier = Modifier
        .align(Alignment.Center)
        .size(111.dp, 36.dp)
    )

    // Remembered so the state survives recomposition; dismissible starts false and is the only
    // field changed below: true on a menu tap, and false on a dismiss request or on either row
    // tap.
    val pState = remember {
      PopupState(
        dismissible = false,
        shown = false,
      )
    }

    // End padding of 50 dp clears the 28 dp refresh icon, which is padded 12 dp from the edge and
    // so ends 40 dp in, leaving a 10 dp gap between the two icons.
    Box(Modifier
      .align(Alignment.CenterEnd)
      .padding(end = 50.dp)) {
      RImage(
        R.drawable.jones_menu,
        modifier = Modifier
          .size(28.dp)
          .clickable {
            pState.dismissible = true
          }
      )

      SmPopup(
        pState,
        onDismissRequest = {
          pState.dismissible = false
        },
        offsetY = 6.dp,
      ) {
        // Padding comes before background in this chain, so the tinted fill stops 1 dp above the
        // column's bottom edge.
        Column(
          Modifier
            .width(108.dp)
            .clip(RoundedCornerShape(8.dp))
            .shadow(16.dp, RoundedCornerShape(4.dp))
            .padding(bottom = 1.dp)
            .background(Color(0xFFFFE9D5)),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Row(
            Modifier
              .fillMaxWidth()
              .height(42.dp)
              .clickable {
                // The flag is reset before the dialog opens; if the activity is not a
                // BaseStreamActivity, the tap only resets it. The dialog gets an empty title and
                // takes its URL from the view model's jones.rule.
                pState.dismissible = false
                (context.findActivity() as? BaseStreamActivity)?.let { act ->
                  StreamWebDialog.show(
                    manager = act.supportFragmentManager,
                    title = "",
                    url = act.viewModel.jones.rule,
                    innerBack = true,
                  )
                }
              },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
          ) {
            RImage(R.drawable.jones_rule, modifier = Modifier.size(16.dp))
            Text(
              text = "规则说明",
              color = Color.Black,
              fontSize = 15.sp,
            )
          }

          HorizontalDivider(
            modifier = Modifier.padding(horizontal = 10.dp),
            thickness = 1.dp,
            color = Color(0xFFF6B175)
          )

          Row(
            Modifier
              .fillMaxWidth()
              .height(42.dp)
              .clickable {
                // Same reset-then-open order as the rule row, but any found activity is used here,
                // and nothing opens if the activity or its fragment manager is null.
                pState.dismissible = false
                context.findActivity()?.let { host ->
                  host.supportFragmentManager?.let {
                    JonesRecordDialog.show(it)
                  }
                }
              },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
          ) {
            RImage(R.drawable.jones_record, modifier = Modifier.size(16.dp))
            Text(
              text = "寻宝记录",
              color = Color.Black,
              fontSize = 15.sp,
            )
          }
        }
      }
    }

    // Rotation in degrees, 0 when idle; graphicsLayer reads it inside its block, so each animation
    // frame updates the layer.
    val animRotation = remember { Animatable(0F) }
    val scope = rememberCoroutineScope()
    RImage(
      R.drawable.jones_refresh,
      modifier = Modifier
        .align(Alignment.CenterEnd)
        .padding(end = 12.dp)
        .size(28.dp)
        .graphicsLayer { rotationZ = animRotation.value }
        .clickable {
          // Ignore taps while the icon is still spinning
          if (animRotation.value == 0F) {
            // onRefresh runs before the spin is launched, so it fires exactly once per accepted
            // tap.
            onRefresh()
            scope.launch {
              // Spins a full turn over 1000 ms, then snaps back to 0, which looks the same as 360
              // but reopens the tap guard; without the snap the value would stay at 360 and every
              // later tap would be ignored.
              animRotation.animateTo(360F, tween(1000))
              animRotation.snapTo(0F)
            }
          }
        },
    )
  }
}
