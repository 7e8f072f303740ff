/*
 * Helpers that pass an activity's content container, or a fragment's parent view, to
 * AutoHideIMEFrameLayout.wrap along with the given layout.
 */
package com.quadabex.magpie.views

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

fun Activity.attachAutoHideIme(wrapLayout: View): AutoHideIMEFrameLayout {
    val content = findViewById<ViewGroup>(android.R.id.content)
    return AutoHideIMEFrameLayout.wrap(content, wrapLayout)
}

fun Fragment.attachAutoHideImeToFragment(wrapLayout: View) {
    // Does nothing if the fragment has no view yet or its view has no parent; otherwise the parent
    // is cast to ViewGroup.
    this.view?.parent?.run {
        AutoHideIMEFrameLayout.wrap(this as ViewGroup, wrapLayout)
    }
}
