/*
 * Builds a three-bar menu icon on first read: three 18 by 2 bars stacked on a 24 by 24 viewport,
 * filled black. The icon is then cached in a file-private variable and returned on every later
 * read.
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
 * Null until the first getter call, then holds the built icon.
 */
private var _menu: ImageVector? = null

val Icons.TwoTone.menu: ImageVector
    get() {
        if (_menu != null) {
            return _menu!!
        }
        val builder = ImageVector.Builder("TwoTone.Menu",
                Dp(24.0f), Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
        val pathFillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val strokeCap = StrokeCap.Butt
        val strokeJoin = StrokeJoin.Bevel
        // Each of the three groups ends with pathBuilder.close() before the next one starts. Keep that
        // order when editing.
        val pathBuilder = PathBuilder()
        // Bottom bar: from (3, 18) right to x 21, up 2, back to (3, 16) and down 2, covering y 16
        // to 18.
        pathBuilder.moveTo(3.0f, 18.0f)
        pathBuilder.horizontalLineToRelative(18.0f)
        pathBuilder.verticalLineToRelative(-2.0f)
        pathBuilder.lineTo(3.0f, 16.0f)
        pathBuilder.verticalLineToRelative(2.0f)
        pathBuilder.close()
        // Middle bar, drawn with the same steps, covering y 11 to 13.
        pathBuilder.moveTo(3.0f, 13.0f)
        pathBuilder.horizontalLineToRelative(18.0f)
        pathBuilder.verticalLineToRelative(-2.0f)
        pathBuilder.lineTo(3.0f, 11.0f)
        pathBuilder.verticalLineToRelative(2.0f)
        pathBuilder.close()
        // Top bar covering y 6 to 8 from x 3 to 21. It is traced down first and then right, the
        // opposite direction to the other two, which does not change the fill because the bars
        // don't overlap.
        pathBuilder.moveTo(3.0f, 6.0f)
        pathBuilder.verticalLineToRelative(2.0f)
        pathBuilder.horizontalLineToRelative(18.0f)
        pathBuilder.lineTo(21.0f, 6.0f)
        pathBuilder.lineTo(3.0f, 6.0f)
        pathBuilder.close()
        // All three subpaths go into one addPath call, so they share one fill and draw as a single
        // path.
        _menu = builder.addPath(pathBuilder.nodes, pathFillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f).build()
        return _menu!!
    }
