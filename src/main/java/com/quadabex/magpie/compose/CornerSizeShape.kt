/*
 * Turns four corner sizes into a Compose outline, resolving them to pixels against each layout
 * size and density. resolveOutline returns a plain rectangle or a rounded rectangle with start and
 * end mapped to sides by layout direction. When equal start corners are wider than the width
 * allows, it returns a left-rounded path built by addLargeCorner or addSmallCorner.
 */
package com.quadabex.magpie.compose

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

/**
 * [Shape] defined by sizes of the corners. It's possible to set sizes of the corners
 * independently.
 *
 * @param topStart a [CornerSize] for top start corner.
 * @param topEnd a [CornerSize] for top end corner.
 * @param bottomEnd a [CornerSize] for bottom end corner.
 * @param bottomStart a [CornerSize] for bottom start corner.
 */
@Deprecated("don't use, still has small head when progress == 0 on some devices")
class CornerSizeShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        resolveOutline(
            size,
            topStart = topStart.toPx(size, density),
            topEnd = topEnd.toPx(size, density),
            bottomEnd = bottomEnd.toPx(size, density),
            bottomStart = bottomStart.toPx(size, density),
            layoutDirection
        )

    private fun resolveOutline(
        size: Size,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        direction: LayoutDirection
    ): Outline {
        // A zero total means no rounding, so a plain rectangle is enough.
        if (topStart + topEnd + bottomEnd + bottomStart == 0f) {
            return Outline.Rectangle(size.toRect())
        }

        val r = size.height
        val w = size.width

        // Taken for example with corner 10 on width 15; layout direction is not read on this
        // branch, so the rounding is always on the left edge.
        if (topStart == bottomStart && w < topStart * 2) {
            val p = Path()
            if (r > topStart * 2) {
                addLargeCorner(p, size, topStart)
            } else {
                addSmallCorner(p, size, topStart)
            }
            return Outline.Generic(p)
        }

        // In Rtl the start corners move to the right side, so topStart becomes topRight and
        // bottomStart becomes bottomRight.
        return Outline.Rounded(
            RoundRect(
                size.toRect(),
                topLeft = CornerRadius(if (direction == LayoutDirection.Ltr) topStart else topEnd),
                topRight = CornerRadius(if (direction == LayoutDirection.Ltr) topEnd else topStart),
                bottomRight = CornerRadius(if (direction == LayoutDirection.Ltr) bottomEnd else bottomStart),
                bottomLeft = CornerRadius(if (direction == LayoutDirection.Ltr) bottomStart else bottomEnd)
            )
        )
    }

    fun addSmallCorner(path: Path, size: Size, cornerSize: Float) {
        path.moveTo(size.width, 0f)
        // Sweeps 180 degrees clockwise from the bottom of a circle of radius cornerSize, through
        // its left point, to its top; closing the path then gives a left half-disc.
        path.arcTo(Rect(0f, 0f, 2 * cornerSize, 2 * cornerSize), 90f, 180f, true)
        path.close()
    }

    fun addLargeCorner(path: Path, size: Size, cornerSize: Float) {
        val w = size.width
        val r = size.height
        // A width above one radius still fits full quarter circles, so only the left corners are
        // rounded and the right ones stay square.
        if (w > cornerSize) {
            // add round rect radius
            path.addRoundRect(
                RoundRect(
                    size.toRect(),
                    topLeft = CornerRadius(cornerSize),
                    bottomLeft = CornerRadius(cornerSize),
                    bottomRight = CornerRadius(0f),
                    topRight = CornerRadius(0f)
                )
            )
        } else {
            // slice2 is the half-chord where the circle of radius cornerSize centred at
            // (cornerSize, cornerSize) crosses x = w, and angleSize is the y of that crossing;
            // e.g. cornerSize 10 and w 4 give slice1 6, slice2 8, angleSize 2.
            val slice1 = cornerSize - w
            val slice2 = sqrt(cornerSize * cornerSize - slice1 * slice1)
            val angleSize = cornerSize - slice2
            // Quarter ellipse with radii w and slice2, running from (0, angleSize + slice2) to (w,
            // angleSize); in the example that is (0, 10) to (4, 2).
            path.arcTo(
                Rect(0f, angleSize, 2 * w, angleSize + 2 * slice2),
                180f, 90f, true
            )

            // Mirrors the top curve from the bottom edge; with height 30 the line reaches (4, 28),
            // the lower arc ends at (0, 20), and the last line returns to (0, 10).
            val angleHeight = r - angleSize
            path.lineTo(w, angleHeight)
            path.arcTo(
                Rect(0f, angleHeight - 2 * slice2, 2 * w, angleHeight),
                90f, 90f, true
            )
            path.lineTo(0f, angleSize + slice2)
            path.close()
        }
    }
}
