package com.quadabex.magpie.helper

import android.content.Intent
import android.net.Uri
import app.network.ApiClient
import app.widget.DialogHelper
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Asks the server for a newer version and offers its download; a forced update can't be put off.
 */
class UpdateHelper(private val activity: BaseActivity) {

    /** quiet: say nothing when the app is already up to date. */
    fun checkUpdate(quiet: Boolean) {
        activity.launchInActivity({
            val current = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
            val latest = ApiClient.smApi.checkVersion(current).awaitFirst().data
            if (latest == null || latest.version <= current) {
                if (!quiet) ToastHelper.showInfo(activity, "已是最新版本")
                return@launchInActivity
            }
            DialogHelper.createConfirmDialog(
                activity,
                title = latest.title,
                desc = latest.description,
                txtRight = "更新",
                cancelable = !latest.force,
                leftClick = if (latest.force) ({ activity.finish() }) else null,
            ) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(latest.url.ifEmpty { latest.store_url })))
            }.show()
        }, onError = { if (!quiet) ToastHelper.showError(activity, it.message) })
    }
}
