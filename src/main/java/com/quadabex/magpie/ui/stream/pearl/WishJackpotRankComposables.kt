/*
 * Holds fixed Compose content lambdas for the jackpot winners list, all drawn in the same
 * blue-violet colour. They are a placeholder line, a header row of column labels and a footer hint
 * saying only the last three months are listed. None of them takes parameters, so callers pass
 * them as ready-made slot content.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val placeholderContent: (@Composable () -> Unit) = {
    Text(
        text = "虚位以待",
        color = Color(0xFF7A84E3),
        fontSize = 14.sp,
    )
}

/**
 * The LazyItemScope receiver lets this be passed directly as a lazy list item body. The asymmetric
 * padding leaves more room above the labels than below them.
 */
val jackpotRankItemContent: (@Composable LazyItemScope.() -> Unit) = {
    Row(
        modifier = Modifier.padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "用户头像",
            color = Color(0xFF7A84E3),
            fontSize = 13.sp,
        )
        Text(
            text = "幸运用户",
            color = Color(0xFF7A84E3),
            fontSize = 13.sp,
            modifier = Modifier.padding(start = 24.dp)
        )
        // The weighted spacer takes all leftover width and pushes the gift value label to the
        // right edge. Because the spacer uses up the free space, SpaceBetween has nothing left to
        // distribute.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = "钻石礼物价值",
            color = Color(0xFF7A84E3),
            fontSize = 13.sp,
        )
    }
}

/**
 * A full-width band of fixed 70dp height keeps the hint centred in its own strip at the end of the
 * list.
 */
val jackpotRankHintContent: (@Composable LazyItemScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "仅展示最近三个月的幸运名单",
            color = Color(0xFF7A84E3),
            fontSize = 12.sp,
        )
    }
}
