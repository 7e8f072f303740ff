/*
 * Reads the device's system-locale country once, lowercased, when the object first initializes.
 */
package com.quadabex.magpie.util

import android.content.res.Resources

object RegionLocale {

    /**
     * 设备地区代码（小写，如 "cn"/"us"）。
     */
    val countryCode: String =
        Resources.getSystem().configuration.locale.country.lowercase()
}
