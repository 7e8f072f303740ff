/*
 * Places a popup horizontally centred on its anchor, or flush with a window edge when centring
 * would spill past it. Vertically, the popup either ends contentOffsetY above the anchor's bottom
 * edge (isTop) or starts contentOffsetY below its top edge.
 */
package com.quadabex.magpie.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

@Immutable
data class CustomPopupPositionProvider(
    val isTop: Boolean,
    val contentOffsetY: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        //弹窗中心x轴
        val popupCenterX = popupContentSize.width / 2
        //锚点中心x轴
        val centerX = anchorBounds.width / 2
        val isRight = (anchorBounds.left + centerX + popupCenterX) > windowSize.width
        val isLeft = (anchorBounds.left + centerX - popupCenterX) < 0
        // Right overflow is tested first, so when the popup spills past both edges it is
        // right-aligned. Example: anchor left 100, width 40, popup width 200, window width 300
        // gives 100 + 20 + 100 = 220, which is not past 300, so x = 100 + 20 - 100 = 20.
        val x = when {
            isRight -> windowSize.width - popupContentSize.width * 1
            isLeft -> 0
            else -> anchorBounds.left + centerX - popupCenterX
        }
        val y = if (isTop) {
            anchorBounds.bottom - contentOffsetY - popupContentSize.height
        } else {
            anchorBounds.top + contentOffsetY
        }
        return IntOffset(x, y)
    }
}
