/*
 * Object-level wrappers over the View keyboard extensions; hideKeyboard and hide make the
 * identical call.
 */
package com.quadabex.magpie.util

import android.view.View
import com.quadabex.magpie.ext.clearFocusAndHideKeyboard
import com.quadabex.magpie.ext.focusAndShowKeyboard

object KeyboardUtil {
    fun showKeyboard(view: View) = view.focusAndShowKeyboard()

    fun hideKeyboard(view: View) = view.clearFocusAndHideKeyboard()

    fun hide(view: View) = view.clearFocusAndHideKeyboard()
}
