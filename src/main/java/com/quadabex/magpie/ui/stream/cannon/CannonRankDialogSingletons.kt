/*
 * Holds two rank-dialog composables in private lambdas, each exposed through a getter that returns
 * that same stored instance, so every caller shares one lambda object.
 */
package com.quadabex.magpie.ui.stream.cannon

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * True selects the yesterday label and false selects the today label; the colour and size stay the
 * same either way.
 */
private val rankTitleLambda: @Composable (Boolean) -> Unit = { animated ->
	Text(if (animated) "昨日榜单" else "今日榜单", color = Color(0xFF7615E2), fontSize = 12.sp)
}

private val emptyRecordLambda: @Composable () -> Unit = {
	Text("暂无记录", modifier = Modifier.padding(bottom = 150.dp), color = Color(0x90FFFFFF), fontSize = 13.sp)
}

val rankTitleContent: @Composable (Boolean) -> Unit get() = rankTitleLambda

val emptyRecordContent: @Composable () -> Unit get() = emptyRecordLambda
