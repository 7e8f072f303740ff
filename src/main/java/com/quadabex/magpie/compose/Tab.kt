/*
 * Draws two Compose widgets: a row of equal-width text tabs with a sliding underline, and a pager
 * dot indicator whose dots stretch and shade as the pager scrolls. In the tab row, selectedIndex
 * drives the bold text and the underline target at once. Meanwhile fixedSelectedIndex keeps the
 * previous selection until the underline animation's finish listener copies selectedIndex into it.
 * While the two differ, the old and new tabs call animatedFrom to run their scale and color
 * between the two ends. The pager indicator reads the fractional page from currentPagePosition on
 * each draw and paints one rounded bar per page along a single line.
 */
package com.quadabex.magpie.compose

import androidx.compose.animation.Animatable as ColorAnimatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.quadabex.magpie.R

/**
 * 水平标签页 - 等分版本
 *
 * @param titles 标签文字列表
 * @param selectedIndex 当前选中索引
 * @param modifier Modifier
 * @param fontSize 文字大小
 * @param selectedColor 选中颜色
 * @param unselectedColor 未选中颜色
 * @param enableScale 是否缩放选中标签
 * @param showIndicator 是否显示指示器
 * @param onTabSelected 选中回调
 */
@Composable
fun SmFixedTabLayout(
    titles: List<String>,
    selectedIndex: Int,
    modifier: Modifier,
    fontSize: TextUnit = 14.sp,
    selectedColor: Color = Color.White,
    unselectedColor: Color = Color.White,
    enableScale: Boolean = true,
    showIndicator: Boolean = true,
    onTabSelected: (Int) -> Unit
) {
    // 指示器动画结束后才同步为当前选中索引
    var fixedSelectedIndex by remember { mutableStateOf(selectedIndex) }

    // BoxWithConstraints exposes maxWidth, which is split below into equal tab widths for placing
    // the underline.
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each Box takes weight 1f, so every tab gets the same width, matching the maxWidth /
            // titles.size used for the underline.
            titles.forEachIndexed { index, title ->
                val isSelected = index == selectedIndex

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickable {
                            onTabSelected(index)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Scale stays 1.0f when enableScale is false; it is applied in graphicsLayer,
                    // so scaling never changes the measured size of the text.
                    var scale = 1.0f
                    // When both colors are equal there is nothing to animate, and every branch
                    // returns unselectedColor, which then equals selectedColor.
                    val animateColor = selectedColor != unselectedColor
                    // The two indices differ only between a new selection and the end of the
                    // underline slide. For example, going from 0 to 2, tab 0 shrinks from 1.1 to
                    // 1.0 and fades, tab 2 grows and brightens, and tab 1 stays plain.
                    val textColor = if (fixedSelectedIndex != selectedIndex) {
                        if (index == fixedSelectedIndex) {
                            // 上一个选中的标签恢复
                            if (enableScale) {
                                // This call enters the composition only when this branch is taken,
                                // so its remembered Animatable starts fresh at 1.1 each time a tab
                                // becomes the previous selection.
                                scale = animatedFrom(1.1f, 1.0f)
                            }
                            if (animateColor) animatedFrom(selectedColor, unselectedColor) else unselectedColor
                        } else if (index != selectedIndex) {
                            unselectedColor
                        } else {
                            // 新选中的标签放大
                            if (enableScale) {
                                scale = animatedFrom(1.0f, 1.1f)
                            }
                            if (animateColor) animatedFrom(unselectedColor, selectedColor) else unselectedColor
                        }
                    } else {
                        // In the steady state no animation runs; the selected tab sits at 1.1 and
                        // all others at 1.0.
                        if (enableScale) {
                            scale = if (isSelected) 1.1f else 1.0f
                        }
                        if (animateColor && isSelected) selectedColor else unselectedColor
                    }

                    Text(
                        text = title,
                        color = textColor,
                        fontSize = fontSize,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .graphicsLayer {
                                scaleX = scale
                                scaleY = scale
                            }
                    )
                }
            }
        }

        // 动画指示器
        val indicatorWidth = 16.dp
        // For example, 360dp split over 3 titles gives 120dp tabs; index 1 then offsets to 120 +
        // (120 - 16) / 2 = 172dp.
        val tabWidthDp = maxWidth / titles.size
        val indicatorOffsetDp = selectedIndex * tabWidthDp +
                (tabWidthDp - indicatorWidth) / 2

        // The finish listener syncs fixedSelectedIndex to selectedIndex, which moves every tab
        // back to the steady-state branch above and ends the per-tab animations.
        val animatedOffset by animateDpAsState(
            targetValue = indicatorOffsetDp,
            label = "indicatorOffset",
            finishedListener = { fixedSelectedIndex = selectedIndex }
        )
        // IntOffset takes whole pixels, so the animated Dp offset is converted and truncated to an
        // Int.
        val indicatorOffsetPx = animatedOffset.dpToPx().toInt()

        // The offset is measured from the left edge because of BottomStart, and the bottom padding
        // lifts the 3dp bar off the edge.
        if (showIndicator) Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset { IntOffset(indicatorOffsetPx, 0) }
                .padding(bottom = 3.dp)
                .size(width = indicatorWidth, height = 3.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(50)
                )
        )
    }
}

/**
 * A value that runs from [start] to [target] from the moment it enters the composition (animate*AsState
 * would begin there at its target, with nothing to animate).
 */
@Composable
private fun animatedFrom(start: Float, target: Float): Float {
    // remember keeps one Animatable across recompositions so the value is not reset to start.
    // LaunchedEffect(Unit) starts the animation once, when the call enters the composition.
    val value = remember { Animatable(start) }
    LaunchedEffect(Unit) { value.animateTo(target) }
    return value.value
}

/**
 * Same as the Float version, but it uses the Color Animatable, so the value moves between the two
 * colors instead of along a number.
 */
@Composable
private fun animatedFrom(start: Color, target: Color): Color {
    val value = remember { ColorAnimatable(start) }
    LaunchedEffect(Unit) { value.animateTo(target) }
    return value.value
}

/**
 * 分页指示器组件
 *
 * @param pagerState Pager状态
 * @param modifier 布局修饰符
 * @param color 选中指示器颜色
 * @param backgroundColor 非选中指示器颜色
 * @param spacing 指示器间距
 * @param dotSize 指示器大小
 * @param zoomFactor 选中状态的缩放因子
 */
@Composable
fun SmPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    color: Color = colorResource(R.color.indicator_selected),
    backgroundColor: Color = Color(0x80FFFFFF),
    spacing: Dp = 4.dp,
    dotSize: Dp = 3.dp,
    zoomFactor: Float = 2.5f
) {
    val count = pagerState.pageCount
    // With zero or one page nothing is drawn.
    if (count <= 1) return

    val spacingPx = spacing.dpToPx()
    val dotSizePx = dotSize.dpToPx()
    // 选中指示器的宽度
    val selectedWidth = zoomFactor * dotSizePx
    val cornerRadius = CornerRadius(dotSizePx)

    Canvas(
        modifier = modifier.height(dotSize)
    ) {
        // 根据指示器数量计算开始位置
        var startX = center.x - (count * (spacingPx + dotSizePx) - spacingPx) / 2f
        val centerY = center.y // 对齐画布中心
        val path = Path()

        for (index in 0 until count) {
            // Worked example with dotSize 3px and zoom 2.5: selectedWidth is 7.5px, and position
            // 1.25 gives delta 4.5 * 0.25 = 1.125. Bar 1 is then 6.375px and bar 2 is 4.125px. The
            // two always add up to 10.5px, so the row's total width stays fixed while scrolling.
            val position = pagerState.currentPagePosition()
            val fraction = position % 1
            val page = position.toInt()
            val delta = (selectedWidth - dotSizePx) * fraction

            val width: Float
            val indicatorColor: Color
            if (index == page) {
                width = selectedWidth - delta
                indicatorColor = lerp(color, backgroundColor, fraction)
            } else if (index - 1 == page || (index == 0 && position > count - 1)) {
                width = dotSizePx + delta
                indicatorColor = lerp(backgroundColor, color, fraction)
            } else {
                width = dotSizePx
                indicatorColor = backgroundColor
            }

            // 绘制每个指示器
            path.reset()
            val halfHeight = dotSizePx / 2
            path.addRoundRect(
                RoundRect(startX, centerY - halfHeight, startX + width, centerY + halfHeight, cornerRadius)
            )

            // 在画布上使用计算出的路径和颜色填充
            drawPath(
                path = path,
                color = indicatorColor
            )
            // The next bar starts after this bar's actual width, so the bars after a stretched bar
            // shift right.
            startX += spacingPx + width
        }
    }
}

fun emptyPagerHook(pagerState: PagerState) {}
/**
 * For example, currentPage 1 with an offset fraction of 0.25 gives 1.25: the integer part is the
 * page and the remainder is the progress toward the next page.
 */
fun PagerState.currentPagePosition(): Float = currentPage + currentPageOffsetFraction
/**
 * For example, with currentPage 2, fraction 0.3 and index 1, this gives 1.3; the value is positive
 * for pages before the current position.
 */
fun PagerState.pagePositionOffset(index: Int): Float = currentPage - index + currentPageOffsetFraction
