package com.quadabex.magpie.util

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * 定位工具类
 */
object LocationUtils {

    /**
     * Determine whether GPS is enabled or disabled
     * @param context 上下文，用于获取systemService
     * @return  true：GPS打开 false：GPS关闭
     */
    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True only when the GPS provider is on. Network-based location is not considered.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * go to GPS Settings
     */
    fun openLocationSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)

        } catch (ex: Exception) {
            // If the location settings screen cannot be opened, the general settings screen is
            // tried. A failure there is not caught.
            val intent = Intent(Settings.ACTION_SETTINGS)
            context.startActivity(intent)
        }
    }
}
