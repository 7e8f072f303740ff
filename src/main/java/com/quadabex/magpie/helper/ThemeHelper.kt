package com.quadabex.magpie.helper

import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.getColor

/**
 * The app's theme colours, read from the colour resources.
 */
object ThemeHelper {
    fun primaryColor(): Int = getColor(SmApplication.instance, R.color.color_accent)

    fun secondaryTextColor(): Int = getColor(SmApplication.instance, R.color.subtitle_text)
}
