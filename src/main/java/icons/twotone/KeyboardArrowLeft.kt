package icons.twotone

import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.U2_2
import androidx.compose.ui.graphics.W2_2
import androidx.compose.ui.graphics.X2_2
import androidx.compose.ui.graphics.vector.c_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.o_2

/**
 * Cache for the built icon. It is set once on first read and returned as is afterwards.
 */
private var _keyboardArrowLeft: c_2? = null

/**
 * ReplaceWith lets the IDE swap in the AutoMirrored icon, which flips in right-to-left layouts.
 */
@Deprecated(
    "Use the AutoMirrored version at Icons.AutoMirrored.TwoTone.KeyboardArrowLeft",
    ReplaceWith(
        "Icons.AutoMirrored.TwoTone.KeyboardArrowLeft",
        "androidx.compose.material.icons.automirrored.twotone.KeyboardArrowLeft"
    )
)
val T.a_2.f_2.keyboardArrowLeft: c_2
    get() {
        if (_keyboardArrowLeft != null) {
            return _keyboardArrowLeft!!
        }
        val builder = c_2.a_2("TwoTone.KeyboardArrowLeft",
                G0.h_2.k(24.0f), G0.h_2.k(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null)
        val pathFillType = o_2.c()
        val fill = U2_2(J0_2.b.a(), null)
        val strokeCap = W2_2.b.a()
        val strokeJoin = X2_2.b.a()
        val pathBuilder = e_2()
        pathBuilder.k(15.41f, 16.59f)
        pathBuilder.i(10.83f, 12.0f)
        pathBuilder.j(4.58f, -4.59f)
        pathBuilder.i(14.0f, 6.0f)
        pathBuilder.j(-6.0f, 6.0f)
        pathBuilder.j(6.0f, 6.0f)
        pathBuilder.j(1.41f, -1.41f)
        pathBuilder.c()
        // Assigned only after the path is complete, so the cache never holds a partly built icon.
        _keyboardArrowLeft = c_2.a_2.d(builder, pathBuilder.f(), pathFillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f()
        return _keyboardArrowLeft!!
    }
