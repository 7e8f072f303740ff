package icons.twotone

import androidx.compose.ui.graphics.J0_2
import androidx.compose.ui.graphics.U2_2
import androidx.compose.ui.graphics.W2_2
import androidx.compose.ui.graphics.X2_2
import androidx.compose.ui.graphics.vector.c_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.o_2

/**
 * Built on first access, then shared by every later read.
 */
private var _menu: c_2? = null

val T.a_2.f_2.menu: c_2
    get() {
        if (_menu != null) {
            return _menu!!
        }
        val builder = c_2.a_2("TwoTone.Menu",
                G0.h_2.k(24.0f), G0.h_2.k(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null)
        val pathFillType = o_2.c()
        val fill = U2_2(J0_2.b.a(), null)
        val strokeCap = W2_2.b.a()
        val strokeJoin = X2_2.b.a()
        // Each of the three groups ends with pathBuilder.c() before the next one starts. Keep that
        // order when editing.
        val pathBuilder = e_2()
        pathBuilder.k(3.0f, 18.0f)
        pathBuilder.h(18.0f)
        pathBuilder.t(-2.0f)
        pathBuilder.i(3.0f, 16.0f)
        pathBuilder.t(2.0f)
        pathBuilder.c()
        pathBuilder.k(3.0f, 13.0f)
        pathBuilder.h(18.0f)
        pathBuilder.t(-2.0f)
        pathBuilder.i(3.0f, 11.0f)
        pathBuilder.t(2.0f)
        pathBuilder.c()
        pathBuilder.k(3.0f, 6.0f)
        pathBuilder.t(2.0f)
        pathBuilder.h(18.0f)
        pathBuilder.i(21.0f, 6.0f)
        pathBuilder.i(3.0f, 6.0f)
        pathBuilder.c()
        // The cache is written only after all three groups are added.
        _menu = c_2.a_2.d(builder, pathBuilder.f(), pathFillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f()
        return _menu!!
    }
