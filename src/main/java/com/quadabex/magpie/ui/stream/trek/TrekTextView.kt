/*
 * Puts the same arrow drawable at both horizontal ends of a TextView, rotated 270 degrees at the
 * start and 90 at the end. Level 10000 applies the full toDegrees rotation.
 */
package com.quadabex.magpie.ui.stream.trek

import android.graphics.drawable.RotateDrawable
import android.widget.TextView
import com.quadabex.magpie.R

fun TextView.setSideArrows() {
    val arrowDrawable = context.getDrawable(R.drawable.ic_left_right_arrow)

    val rotateRight = RotateDrawable()
    rotateRight.drawable = arrowDrawable
    rotateRight.toDegrees = 270f
    rotateRight.setLevel(10000)

    val rotateLeft = RotateDrawable()
    rotateLeft.drawable = arrowDrawable
    rotateLeft.toDegrees = 90f
    rotateLeft.setLevel(10000)

    setCompoundDrawablesRelativeWithIntrinsicBounds(rotateRight, null, rotateLeft, null)
}
