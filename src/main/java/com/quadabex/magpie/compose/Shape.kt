/*
 * Factory functions that wrap dp, Int and Float sizes in Compose CornerSize values and build
 * CornerSizeShape from them, plus a Triangle composable. Triangle builds its path inside
 * drawWithCache through buildTrianglePath. The draw block returned from there calls drawTriangle,
 * which paints the Box content first and the filled triangle over it.
 */
package com.quadabex.magpie.compose

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shape.
 *
 * All corners have the same size.
 */
fun uniformDp(cornerSize: Dp): CornerSizeShape {
    return uniformCorners(CornerSize(cornerSize))
}

/**
 * Shape.
 *
 * All corners may have different sizes.
 */
fun dpCorners(
    topStart: Dp = 0.dp,
    topEnd: Dp = 0.dp,
    bottomEnd: Dp = 0.dp,
    bottomStart: Dp = 0.dp
): CornerSizeShape {
    return CornerSizeShape(
        CornerSize(topStart),
        CornerSize(topEnd),
        CornerSize(bottomEnd),
        CornerSize(bottomStart)
    )
}

/**
 * Shape.
 *
 * All corners have the same size.
 */
fun uniformPx(pxSize: Int): CornerSizeShape {
    // CornerSize(Int) is the Compose percentage overload, so pxSize is read as a percent of the
    // shape's smaller side, and Compose rejects values outside 0 to 100.
    return uniformCorners(CornerSize(pxSize))
}

/**
 * Shape.
 *
 * All corners may have different sizes.
 */
fun pxCorners(
    topStart: Int = 0,
    topEnd: Int = 0,
    bottomEnd: Int = 0,
    bottomStart: Int = 0
): CornerSizeShape {
    // Each Int here is read as a percent in the same way.
    return CornerSizeShape(
        CornerSize(topStart),
        CornerSize(topEnd),
        CornerSize(bottomEnd),
        CornerSize(bottomStart)
    )
}

/**
 * Shape.
 *
 * All corners have the same size.
 */
fun uniformCorners(corner: CornerSize): CornerSizeShape {
    return CornerSizeShape(
        corner,
        corner,
        corner,
        corner
    )
}

/**
 * Shape.
 *
 * All corners have the same size.
 */
fun uniformPercent(percent: Float): CornerSizeShape {
    // CornerSize(Float) is the Compose pixel overload, so percent is taken as a size in pixels.
    return uniformCorners(CornerSize(percent))
}

/**
 * Shape.
 *
 * All corners may have different sizes.
 */
fun percentCorners(
    topStart: Float = 0f,
    topEnd: Float = 0f,
    bottomEnd: Float = 0f,
    bottomStart: Float = 0f
): CornerSizeShape {
    return CornerSizeShape(
        CornerSize(topStart),
        CornerSize(topEnd),
        CornerSize(bottomEnd),
        CornerSize(bottomStart)
    )
}

@Composable
fun Triangle(
    color: Color,
    align: Int,
    modifier: Modifier = Modifier
) {
    // drawWithCache reruns the builder only when the size or any state it reads changes, so the
    // same path is reused across frames.
    Box(modifier.drawWithCache {
        buildTrianglePath(align, color, this)
    })
}

fun buildTrianglePath(align: Int, color: Color, scope: CacheDrawScope): DrawResult {
    val path = Path()
    // align takes android Gravity constants, and each case points the triangle's apex toward that
    // side.
    when (align) {
        Gravity.START -> {
            path.moveTo(0F, scope.size.height / 2f)
            path.lineTo(scope.size.width, 0F)
            path.lineTo(scope.size.width, scope.size.height)
        }

        Gravity.TOP -> {
            path.moveTo(0F, scope.size.height)
            path.lineTo(scope.size.width / 2f, 0F)
            path.lineTo(scope.size.width, scope.size.height)
        }

        Gravity.END -> {
            // With no moveTo the path starts at the origin, giving corners (0, 0), (width, height
            // / 2) and (0, height).
            path.lineTo(scope.size.width, scope.size.height / 2f)
            path.lineTo(0f, scope.size.height)
        }

        else -> {
            //默认底部
            path.lineTo(scope.size.width, 0F)
            // Every other align value, BOTTOM included, lands here and gives an apex at bottom
            // centre below the top edge.
            path.lineTo(scope.size.width / 2, scope.size.height)
        }
    }
    // The path is left open; drawPath's default fill style closes it implicitly.
    return scope.onDrawWithContent {
        drawTriangle(path, color, this)
    }
}

fun drawTriangle(path: Path, color: Color, scope: ContentDrawScope) {
    // Content is drawn first, so the triangle is painted above it.
    scope.drawContent()
    scope.drawPath(path, color)
}
