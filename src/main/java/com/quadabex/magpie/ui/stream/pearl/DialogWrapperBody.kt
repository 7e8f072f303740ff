/*
 * Draws a full-width tappable area that runs action when tapped, and centers a fixed 522dp square
 * holding the caller's content. The inner box does not handle clicks, so a tap inside the square
 * also runs action unless content consumes it.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * @param action 点击外层区域时调用
 * @param content 在 522dp 的内层 [Box] 中绘制的内容
 */
@Composable
internal fun DialogWrapperBody(
    action: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Width fills the parent while height wraps the 522dp inner box, so the tappable area is a
    // full-width band that tall.
    Box(
        modifier = Modifier.fillMaxWidth().clickable(
            onClick = {
                action()
            }
        ),
        contentAlignment = Alignment.Center,
    ) {
        //愿望区包裹
        Box(
            Modifier.size(522.dp), contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
