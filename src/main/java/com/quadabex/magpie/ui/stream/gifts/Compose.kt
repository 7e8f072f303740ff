/*
 * Renders a countdown banner for gift suits. SuitCountdown stacks one SuitItem for each suit whose
 * countdown is positive. Each SuitItem counts its seconds down locally and switches to a closing
 * message when it reaches zero. While counting, the banner shows the seconds left, the suit's
 * gifts with a positive count as GiftItem tiles, and a button labelled with the summed coin cost.
 * Tapping the button calls sendBlock, and countdownFinish fires two seconds after the local count
 * ends, so the caller can update the list.
 */
package com.quadabex.magpie.ui.stream.gifts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.compose.SmImage
import com.quadabex.magpie.compose.dpToPx
import com.quadabex.magpie.compose.textSp
import com.quadabex.magpie.model.DataSuitCountdown
import com.quadabex.magpie.model.Gift

import kotlinx.coroutines.delay

@Composable
fun GiftItem(gift: Gift) {
    // Fixed 40dp tile with a 32dp thumbnail centred inside it and a pill-shaped count badge in the
    // top-right corner.
    Box(
        modifier = Modifier
            .border(1.dp, Color(0x66FFFFFF), RoundedCornerShape(4.dp))
            .size(40.dp)
            .background(Color(0x33FFFFFF), RoundedCornerShape(4.dp)),
    ) {
        SmImage(url = gift.thumb, modifier = Modifier
            .align(Alignment.Center)
            .size(32.dp))
        // The badge is declared after the image, so the Box draws it on top of the thumbnail.
        Text(
            "${gift.count}",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 2.dp, top = 2.dp)
                .border(0.5.dp, Color(0x99FFFFFF), RoundedCornerShape(50))
                .background(Color(0xFFF109F3), RoundedCornerShape(50))
                .padding(horizontal = 6.dp),
            color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun SuitCountdown(
    suits: List<DataSuitCountdown>,
    sendBlock: (suit: DataSuitCountdown) -> Unit,
    countdownFinish: (suit: DataSuitCountdown) -> Unit,
) {
    SmCompositionLocalProvider {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            suits.forEach {
                // Visibility follows the countdown passed in by the caller, not the locally
                // ticking seconds. An item therefore stays in the column, showing its closing
                // message, until the caller supplies a countdown of zero or less.
                AnimatedVisibility(visible = it.countdown > 0) {
                    SuitItem(it, sendBlock = sendBlock, countdownFinish = countdownFinish)
                }
            }
        }
    }
}

@Composable
fun SuitItem(
    suit: DataSuitCountdown,
    sendBlock: (suit: DataSuitCountdown) -> Unit,
    countdownFinish: (suit: DataSuitCountdown) -> Unit,
) {
    // Keyed on suit.countdown, so the counter survives recomposition but restarts from the new
    // value whenever the caller passes a different countdown.
    val secRemain = remember(key1 = suit.countdown) { mutableIntStateOf(value = suit.countdown) }
    // Tick down once per second, then report completion after a short pause
    LaunchedEffect(suit.countdown) {
        // For example, with a countdown of 3 the counter reads 2, 1 and 0 after one, two and three
        // seconds, and countdownFinish runs at five seconds. With zero or less, nothing repeats
        // and only the two-second pause runs. If the key changes or the item leaves composition,
        // the effect is cancelled and countdownFinish is not called for that run.
        repeat(suit.countdown) {
            delay(1000)
            secRemain.intValue--
        }
        delay(2000)
        countdownFinish(suit)
    }
    // Becomes false once the counter hits zero, so the closing message is shown during the
    // two-second pause before countdownFinish.
    val showSuitState = secRemain.intValue > 0
    Crossfade(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(
                color = Color(0xFFFF2C9E),
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                )
            ),
        targetState = showSuitState, label = ""
    ) { suitProgress ->
        if (suitProgress) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 15.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    // Only the seconds are drawn in white; the rest of the line uses the
                    // translucent colour passed to Text.
                    Text(text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color.White)) {
                            append("${secRemain.intValue}")
                        }
                        append("秒内送出可集齐真爱套")
                    }, color = Color(0x99FFFFFF), fontSize = 11.sp)
                    Text(
                        "触发套系特权",
                        color = Color(0x99FFFFFF), fontSize = 11.sp,
                    )
                }
                val scrollState = rememberScrollState()
                // weight(1f) gives this row the width left between the text column and the button.
                // horizontalScroll lets extra tiles scroll, and Alignment.End packs the tiles
                // against the button when they fit.
                Row(
                    modifier = Modifier
                        .padding(start = 40.dp)
                        .weight(
                            weight = 1f
                        )
                        .horizontalScroll(state = scrollState),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 4.dp,
                        alignment = Alignment.End
                    )
                ) {
                    // A null gift list leaves the row empty, and gifts with a null or zero count
                    // get no tile.
                    suit.gifts?.filter { (it.count ?: 0) > 0 }?.forEach { gift ->
                        GiftItem(gift)
                    }
                }
                // clickable comes after the border and background, so the whole pill is tappable;
                // sendBlock receives the suit unchanged.
                Column(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(width = 72.dp, height = 35.dp)
                        .border(0.5.dp, Color(0x33000000), RoundedCornerShape(50))
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(Color(0xFFFFD8D8), Color(0xFFFFFFFF), Color(0xFFFFD8D8))
                            ), shape = RoundedCornerShape(50)
                        )
                        .clickable(onClick = { sendBlock(suit) }),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both button labels take their size from dp values through dpToPx and textSp,
                    // not from plain sp as the other text does.
                    Text(
                        "一键赠送",
                        color = Color(0xFFE11168),
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.dp.dpToPx().textSp
                    )
                    // The label is the sum of count × coin_count, with nulls treated as 0. For
                    // example, gifts of 2×10 and 1×5 show 25.
                    Text(
                        "${suit.gifts?.sumOf { (it.count ?: 0) * (it.coin_count ?: 0) }}钻",
                        color = Color(0x99E11168),
                        fontSize = 10.dp.dpToPx().textSp
                    )
                }
            }
        } else {
            // Shown from the moment the local count reaches zero until the caller hides or
            // replaces the item.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "很遗憾, 未集成真爱套",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}
