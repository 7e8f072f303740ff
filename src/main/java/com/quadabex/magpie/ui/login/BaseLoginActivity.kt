/*
 * Sends a login request built from the caller's params plus AppConfig and Conan values, saves the
 * returned user, and opens MainActivity. Failures go to onLoginError. A NetworkException with code
 * 2007 shows a confirm dialog, and confirming it resends the same params with enable_account set
 * to true. Any other error uploads a log keyed by phone and shows the error message.
 */
package com.quadabex.magpie.ui.login

import app.network.ApiClient
import app.widget.DialogHelper
import com.fm.openinstall.OpenInstall
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.DomainDetector
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.util.Conan
import com.quadabex.magpie.util.showError
import kotlinx.coroutines.rx2.awaitSingle as o

open class BaseLoginActivity : BaseActivity() {

    fun login(params: Map<String, Any?>) {
        launchSafely({
            // Works on a copy so the removals below leave params untouched; a retry after failure
            // still carries temp_avatar and temp_gender.
            val map = HashMap(params)
            AppConfig.let {
                val queueType = it.queueType
                if (!queueType.isNullOrEmpty()) {
                    map["op_channel"] = queueType
                }
                val pendingText = it.pendingText
                if (!pendingText.isNullOrEmpty()) {
                    map["op_data"] = pendingText
                }
            }

            map["conan"] = Conan.getParams()
            // The temp_ keys are removed so they are not sent in the request, but their values are
            // kept for the avatar preload and MainActivity.
            val tempAvatar = map.remove("temp_avatar") as? String
            val tempGender = map.remove("temp_gender") as? String
            val name = map["name"] as? String
            // Awaits the single response; the !! throws when data is null.
            val user = ApiClient.smApi.login(map).o().data!!
            UserMgr.saveUser(user)
            user.gender.isNullOrEmpty().let {
                // 如果性别为空，说明是注册
                if (it) {
                    OpenInstall.reportRegister()
                    EditAvatarActivity.preferLoadAvatar(applicationContext, tempAvatar)
                }
            }
            SmApplication.instance.suAfterLogin()
            MainActivity.start(this@BaseLoginActivity, name, tempGender)
        }, {
            onLoginError(this, params, it)
        })
    }


    companion object {

        private fun onLoginError(
            activity: BaseLoginActivity, map: Map<String, Any?>, error: Throwable,
        ) {
            if (error is NetworkException && error.code == 2007) {
                DialogHelper.createConfirmDialog(
                    activity,
                    activity.getString(R.string.enable_account_title),
                    activity.getString(R.string.enable_account_message),
                    rightClick = {
                        retryLogin(map, activity)
                    }
                )
            } else {
                // The phone value is interpolated into a string, so a missing key gives "null".
                DomainDetector.uploadLog("${map["phone"]}")
                activity.showError(error.message)
            }
        }

        private fun retryLogin(map: Map<String, Any?>, activity: BaseLoginActivity) {
            val mutableMap = map.toMutableMap()
            // Starts from the original params rather than the sent map, so login repeats its copy
            // and merge steps.
            mutableMap["enable_account"] = true
            activity.login(mutableMap)
        }
    }

}
