/*
 * Builds GradientDrawable backgrounds from radius and color arguments or from app color resources,
 * and maps levels 1 to 8 to drawable resources. It converts between dp and px using the system
 * display density, and formats counts and prices as short strings.
 */
package com.quadabex.magpie.ext

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import java.math.BigDecimal

/**
 * The radius is applied as is, in pixels; no dp conversion happens here.
 */
inline fun createSolidRoundRect(radius: Int, @ColorInt colorInt: Int): GradientDrawable =
    GradientDrawable().apply {
        setColor(colorInt)
        cornerRadius = radius.toFloat()
    }

/**
 * The defaults give a 1dp stroke with a transparent fill, so only the outline shows.
 */
inline fun createStrokedDrawable(
    radius: Int,
    @ColorInt strokeColor: Int,
    strokeWidth: Int = 1.dpToPx(),
    @ColorInt fillColor: Int = Color.TRANSPARENT
): GradientDrawable =
    GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setStroke(strokeWidth, strokeColor)
        setColor(fillColor)
    }

/** The receiver is the radius. */
inline fun Int.createStrokedDrawable(@ColorInt strokeColor: Int, strokeWidth: Int = 1.dpToPx()): GradientDrawable =
    createStrokedDrawable(this, strokeColor, strokeWidth)

/**
 * Both gradient colors are read from app resources on every call and run left to right.
 */
inline fun createBlueGradient(radius: Int): GradientDrawable =
    GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            SmApplication.instance.getColorCompat(R.color.color_gradient_start),
            SmApplication.instance.getColorCompat(R.color.color_gradient_end)
        )
    ).apply {
        cornerRadius = radius.toFloat()
    }

inline fun createGreenGradient(radius: Int): GradientDrawable =
    GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            SmApplication.instance.getColorCompat(R.color.color_green_start),
            SmApplication.instance.getColorCompat(R.color.color_green_end)
        )
    ).apply {
        cornerRadius = radius.toFloat()
    }

inline fun createRedGradient(radius: Int): GradientDrawable =
    GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            SmApplication.instance.getColorCompat(R.color.color_red_start),
            SmApplication.instance.getColorCompat(R.color.color_red_end)
        )
    ).apply {
        cornerRadius = radius.toFloat()
    }

inline fun createGradientDrawable(radius: Int, colors: IntArray): GradientDrawable =
    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
        cornerRadius = radius.toFloat()
    }

/**
 * No size is set; the oval fills whatever bounds it is given.
 */
inline fun createCircle(color: Int): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setColor(color)
}

/**
 * Levels outside 1 to 8 give 0, not a drawable.
 */
val Int.levelIconRes: Int
    get() = when (this) {
        1 -> R.drawable.level_icon1
        2 -> R.drawable.level_icon2
        3 -> R.drawable.level_icon3
        4 -> R.drawable.level_icon4
        5 -> R.drawable.level_icon5
        6 -> R.drawable.level_icon6
        7 -> R.drawable.level_icon7
        8 -> R.drawable.level_icon8
        else -> 0
    }

val Int.levelBackgroundRes: Int
    get() = when (this) {
        1 -> R.drawable.level_background1
        2 -> R.drawable.level_background2
        3 -> R.drawable.level_background3
        4 -> R.drawable.level_background4
        5 -> R.drawable.level_background5
        6 -> R.drawable.level_background6
        7 -> R.drawable.level_background7
        8 -> R.drawable.level_background8
        else -> 0
    }

/**
 * Adding 0.5 before truncating rounds to the nearest value. dpToPx below truncates instead: 3 dp
 * at density 1.5 gives 4 px.
 */
inline val Int.pxToDp get(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Keeps the fractional pixels that dpToPx drops.
 */
fun Float.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Above 10000 the value is shown in units of 10000 with a w suffix: 20000 gives "2w", and 12345
 * gives 1.2345, rounded half up to "1.2w". Exactly 10000 is not above the limit and prints as
 * "10000".
 */
inline fun Int.formatCount(): String {
    return if (this > 10000) {
        val i = this / 10000
        val f = this / 10000.0
        if (i.toDouble() == f) {
            "${i}w"
        } else {
            "${BigDecimal.valueOf(f).setScale(1, BigDecimal.ROUND_HALF_UP)}w"
        }
    } else {
        toString()
    }
}

/**
 * Treats the value as hundredths: 1500 gives "15", 1550 gives "15.50" and 1999 gives "19.99".
 * Whole amounts drop the decimals.
 */
inline fun Int.formatPrice(): String {
    val i = this / 100
    val f = this / 100.0
    return if (i.toDouble() == f) {
        "$i"
    } else {
        "${BigDecimal(f).setScale(2, BigDecimal.ROUND_HALF_UP)}"
    }
}

// Drops the two alpha digits of the unsigned hex value of the color
inline fun Int.toHexColor(): String =
    "#" + Integer.toHexString(this).substring(2)
