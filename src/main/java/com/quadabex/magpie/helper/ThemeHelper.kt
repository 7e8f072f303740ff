package com.quadabex.magpie.helper

import com.quadabex.magpie.AppResources
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.getColor

/**
 * The app's theme colours, read from the colour resources.
 */
object ThemeHelper {
    fun primaryColor(): Int = getColor(SmApplication.instance, AppResources.ColorRes.colorAccent)

    fun secondaryTextColor(): Int = getColor(SmApplication.instance, AppResources.ColorRes.subtitleText)
}
