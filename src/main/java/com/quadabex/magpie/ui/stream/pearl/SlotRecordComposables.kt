/*
 * Holds composable lambdas for the treasure-record screen. emptyListContent is an extension on
 * LazyItemScope, so it only fits as item content in a lazy list, where it forms a 34dp end-of-list
 * footer. treasureEmptyContent takes no scope and can be placed anywhere.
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

/**
 * 夺宝记录相关的可组合要素
 */
object SlotRecordComposables {

    /** 列表末尾的“暂无更多记录”提示 */
    val emptyListContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().height(34.dp),
            contentAlignment = Alignment.Center
        ) {
            // Uses the same opaque grey and a 12sp size, a step smaller than the 14sp text in
            // treasureEmptyContent.
            Text(text = "暂无更多记录", color = Color(0xFF999999), fontSize = 12.sp)
        }
    }

    /** 没有夺宝记录时的提示 */
    val treasureEmptyContent: @Composable () -> Unit = {
        Text(text = "暂无夺宝记录", color = Color(0xFF999999), fontSize = 14.sp)
    }
}
