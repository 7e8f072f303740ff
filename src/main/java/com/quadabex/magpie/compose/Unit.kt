/*
 * Composable density conversions between dp, px and sp, read from LocalDensity. getTextSp chains
 * them, so 8.dp at density 2 and font scale 1.5 becomes 16 px and then about 5.33 sp.
 */
package com.quadabex.magpie.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.JvmName

val Float.textSp: TextUnit
    @JvmName("getTextSp")
    @Composable
    get() {
        val density = LocalDensity.current
        // The receiver is taken as pixels and divided by density times font scale.
        return with(density) { toSp() }
    }

/** A size given in dp as a font size. */
@Composable
fun getTextSp(fontSize: Dp): TextUnit = fontSize.dpToPx().textSp

@Composable
fun Dp.dpToPx(): Float {
    val density = LocalDensity.current
    // No rounding is applied, so the result can be a fractional pixel count.
    return with(density) { toPx() }
}

@Composable
fun Int.pxToDp(): Dp {
    val density = LocalDensity.current
    return with(density) { toDp() }
}
