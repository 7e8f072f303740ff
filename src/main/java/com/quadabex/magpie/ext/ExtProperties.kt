package com.quadabex.magpie.ext

import android.app.Activity
import androidx.fragment.app.Fragment

// Property forms of helpers that some callers read without parentheses.

val Int.dpToPx: Int get() = dpToPx()

val Float.dpToPxFloat: Float get() = dpToPxFloat()

val Activity.isActivityGone: Boolean get() = isActivityGone()

val Fragment.isFragmentActive: Boolean get() = isFragmentActive()

val Float.dp: Float get() = dpToPxFloat()

fun Int.getLevelIconRes(): Int = levelIconRes
