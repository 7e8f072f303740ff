/*
 * Supplies the fixed texts for the exchange record list: a plain message for when there are no
 * records, and a footer hint that only the last three months are shown.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val emptyRecordContent: (@Composable () -> Unit) = {
    Text(
        text = "暂无兑换记录",
        color = Color(0xFF7A84E3),
        fontSize = 14.sp,
    )
}

/**
 * Uses the same 70dp full-width centred band as the jackpot hint, with 12sp text. The
 * LazyItemScope receiver lets it be used as a list item.
 */
val recordHintContent: (@Composable LazyItemScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "仅展示近三个月的兑换记录",
            color = Color(0xFF7A84E3),
            fontSize = 12.sp,
        )
    }
}
