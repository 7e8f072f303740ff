/*
 * Builds an upward-pointing chevron on first read and returns the cached ImageVector afterwards.
 * It is one closed path filled black on a 24 by 24 viewport, with no stroke.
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
 * Null until the first getter call, then reused for every later read.
 */
private var _keyboardArrowUp: ImageVector? = null

val Icons.TwoTone.keyboardArrowUp: ImageVector
    get() {
        if (_keyboardArrowUp != null) {
            return _keyboardArrowUp!!
        }
        val builder = ImageVector.Builder("TwoTone.KeyboardArrowUp",
                Dp(24.0f), Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
        val pathFillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        val pathBuilder = PathBuilder()
        // Runs from (7.41, 15.41) to the notch at (12, 10.83), out to (16.59, 15.41), over to (18,
        // 14), up to the tip at (12, 8), down to (6, 14) and back to the start. The 1.41 offsets
        // give arms about 2 units thick.
        pathBuilder.moveTo(7.41f, 15.41f)
        pathBuilder.lineTo(12.0f, 10.83f)
        pathBuilder.lineToRelative(4.59f, 4.58f)
        pathBuilder.lineTo(18.0f, 14.0f)
        pathBuilder.lineToRelative(-6.0f, -6.0f)
        pathBuilder.lineToRelative(-6.0f, 6.0f)
        pathBuilder.lineToRelative(1.41f, 1.41f)
        pathBuilder.close()
        // The stroke is null, so only the black fill draws. The result is stored before it is
        // returned.
        _keyboardArrowUp = builder.addPath(pathBuilder.nodes, pathFillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f).build()
        return _keyboardArrowUp!!
    }
