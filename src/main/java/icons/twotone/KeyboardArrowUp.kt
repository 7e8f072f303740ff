package icons.twotone

import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.U2_2
import androidx.compose.ui.graphics.W2_2
import androidx.compose.ui.graphics.X2_2
import androidx.compose.ui.graphics.vector.c_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.o_2

/**
 * Holds the icon after its first build, so later reads skip construction.
 */
private var _keyboardArrowUp: c_2? = null

val T.a_2.f_2.keyboardArrowUp: c_2
    get() {
        // Any read after the first returns this same instance.
        if (_keyboardArrowUp != null) {
            return _keyboardArrowUp!!
        }
        val builder = c_2.a_2("TwoTone.KeyboardArrowUp",
                G0.h_2.k(24.0f), G0.h_2.k(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null)
        val pathFillType = o_2.c()
        val fill = U2_2(J0_2.b.a(), null)
        val strokeCap = W2_2.b.a()
        val strokeJoin = X2_2.b.a()
        val pathBuilder = e_2()
        pathBuilder.k(7.41f, 15.41f)
        pathBuilder.i(12.0f, 10.83f)
        pathBuilder.j(4.59f, 4.58f)
        pathBuilder.i(18.0f, 14.0f)
        pathBuilder.j(-6.0f, -6.0f)
        pathBuilder.j(-6.0f, 6.0f)
        pathBuilder.j(1.41f, 1.41f)
        pathBuilder.c()
        // Set only once the whole path is built.
        _keyboardArrowUp = c_2.a_2.d(builder, pathBuilder.f(), pathFillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f()
        return _keyboardArrowUp!!
    }
