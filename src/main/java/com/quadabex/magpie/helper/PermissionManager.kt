/*
 * Picks the media read permissions that fit the running Android version and opens system settings
 * screens for the app. startSettingsAction falls back to the app details page when its action
 * cannot start, while the overlay and app details launchers catch the failure and only log it.
 */
package com.quadabex.magpie.helper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.util.LogUtils

object PermissionManager {
    fun getMediaPermissions(useAudio: Boolean = false): Array<String> {
        val permissions: Array<String>
        // Above S_V2 (API 32) the split media permissions apply, so useAudio=true returns only
        // audio and false returns images plus video.
        permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) { // Android 13+
            if (useAudio) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) { // Android 11 && 12
            // API 30 to 32 request read access alone, and useAudio is ignored below API 33.
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else { // Android 10-
            // API 29 and lower request write and read together.
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        return permissions
    }

    fun startSettingsAction(context: Context, action: String) {
        try {
            context.startActivity(Intent(action))
        } catch (e: Exception) {
            // Fall back to the app's details page when the action cannot be started
            openAppSettings(context)
        }
    }

    fun openOverlaySettings(context: Context) {
        try {
            // The package URI comes from the application instance, not the passed context, so it
            // targets this app's overlay toggle.
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    .setData(Uri.parse( "package:" + SmApplication.getInstance().packageName ))
            )
        } catch (e: Exception) {
            LogUtils.logTagError("PermissionManager", "toAppSetting failed: $e")
        }
    }

    fun openNotificationSettings(context: Context) {
        // This screen takes the package name as an extra rather than a data URI.
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }

    fun openAppSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package URI opens this app's own details page.
            intent.data = Uri.parse("package:" + SmApplication.getInstance().packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtils.logTagError("PermissionManager", "toAppSetting failed: $e")
        }
    }
}
