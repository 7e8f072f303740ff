/*
 * Builds a 24 by 24 left-pointing chevron on first access and caches it in a file-private
 * variable, so later reads return the same ImageVector. The getter traces one closed path, fills
 * it black and builds it with autoMirror false. The deprecation points callers to the
 * auto-mirrored version.
 */
package icons.twotone

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * Null until the first getter call, then holds the built icon for the life of the process.
 */
private var _keyboardArrowLeft: ImageVector? = null

@Deprecated(
    "Use the AutoMirrored version at Icons.AutoMirrored.TwoTone.KeyboardArrowLeft",
    ReplaceWith(
        "Icons.AutoMirrored.TwoTone.KeyboardArrowLeft",
        "androidx.compose.material.icons.automirrored.twotone.KeyboardArrowLeft"
    )
)
val Icons.TwoTone.keyboardArrowLeft: ImageVector
    get() {
        if (_keyboardArrowLeft != null) {
            return _keyboardArrowLeft!!
        }
        val builder = ImageVector.Builder("TwoTone.KeyboardArrowLeft",
                Dp(24.0f), Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
        val pathFillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        val pathBuilder = PathBuilder()
        // Starts at the lower arm's outer end, goes in to the notch at (10.83, 12), out to (15.41,
        // 7.41), then along the outer edge through the tip at (8, 12) and back. The 1.41 offsets
        // make each arm about 2 units thick.
        pathBuilder.moveTo(15.41f, 16.59f)
        pathBuilder.lineTo(10.83f, 12.0f)
        pathBuilder.lineToRelative(4.58f, -4.59f)
        pathBuilder.lineTo(14.0f, 6.0f)
        pathBuilder.lineToRelative(-6.0f, 6.0f)
        pathBuilder.lineToRelative(6.0f, 6.0f)
        pathBuilder.lineToRelative(1.41f, -1.41f)
        pathBuilder.close()
        // Fill alpha 1, no stroke (null), stroke alpha, width and miter 1, so only the fill draws.
        // The result is cached before it is returned.
        _keyboardArrowLeft = builder.addPath(pathBuilder.nodes, pathFillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f).build()
        return _keyboardArrowLeft!!
    }
