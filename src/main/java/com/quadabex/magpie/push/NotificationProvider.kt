package com.quadabex.magpie.push

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.support.common.ActivityMgr
import com.igexin.sdk.PushManager
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.NotificationUnread
import com.quadabex.magpie.model.PushModel
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.group.GroupManager
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.ui.main.NimPushProxyActivity
import com.quadabex.magpie.util.LogUtils

import app.network.ApiClient

import kotlinx.coroutines.rx2.awaitSingle as o

import vendorpush.VendorPush

object NotificationProvider: PageMaintenance() {
    val instance: NotificationProvider get() = this

    private fun log(msg: String) {
        Log.i("GEPUSH", msg)
    }

    var unread: NotificationUnread? = null
    val lastRefreshTime: MutableLiveData<Long> = MutableLiveData(0)

    override suspend fun trimCache() {
        val context = SmApplication.instance()
        PushManager.getInstance().initialize(context)
        PushManager.getInstance().turnOnPush(context)
        PushManager.getInstance().setScenePush(context, false)
        PushManager.getInstance().setIndividuationPush(context, false)
        PushManager.getInstance().setEmergencyPush(context, false)
        if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            HonorPushClient.getInstance().init(context, true)
        } else if (VendorPush.isSupported(context)) {
            VendorPush.init(context, true)
        } else {
            ActivityMgr.INST.init(context)
        }
    }

    override suspend fun syncPages() {
        UserMgr.user?.let { user ->
            PushManager.getInstance().unBindAlias(SmApplication.instance(), user.id, true)
        }
    }

    fun bindPushAlias() {
        UserMgr.user?.let { user ->
            val bindAliasResult = PushManager.getInstance().bindAlias(SmApplication.instance(), user.id)
            LogUtils.logTag("GEPUSH", "bindAliasResult: $bindAliasResult")
        }
    }

    fun getAppointmentCount(): Int {
        return unread?.appointment_by ?: 0
    }

    fun getNimUnread(): Int {
        return NimManager.getTotalUnreadCount2()
    }

    fun getAvChatOrderCount(): Int {
        return unread?.av_chat_order ?: 0
    }

    fun getPairCount(): Int {
        return unread?.pair ?: 0
    }

    fun getCombinedAppointmentCount(): Int {
        return NimManager.getTotalUnreadCount2() + (unread?.appointment_by ?: 0)
    }

    fun getSocialCount(): Int {
        return unread?.let {
            it.like + it.be_like + it.comment
        } ?: 0
    }

    fun markRefreshed() {
        lastRefreshTime.setValue(System.currentTimeMillis())
    }

    fun openPushLink(context: Context, model: PushModel) {
        val callActivity = CallManager.isInCall || LiveManager.isLiveActive()
        if (callActivity) {
            val noti = Intent(context, NimPushProxyActivity::class.java)
            noti.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(noti)
            return
        }

        try {
            val mainActivity = ActivityManager.mainActivityRef.get()
            if (mainActivity == null) {
                if (UserMgr.user != null) {
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("link", model.link)
                    context.startActivity(intent)
                } else {
                    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    if (launchIntent != null) {
                        context.startActivity(launchIntent)
                    }
                }
            } else {
                val activity = ActivityManager.currentActivityRef.get()
                if (activity != null) {
                    model.link?.let { Router.startUri(activity, it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshUnread(withGroup: Boolean = false) {
        if (UserMgr.user == null) {
            return
        }
        AppConfig.scope.launchWithCallbacks({
            val resBody = ApiClient.smApi.getUnreadNotifications(withGroup).o()
            resBody.data!!.let {
                if (!withGroup) {
                    it.group_apply_count = unread?.group_apply_count ?: 0
                    it.group_latest_apply = unread?.group_latest_apply
                }
                unread = it
                GroupManager.refreshGroupApplyRecent()
                markRefreshed()
            }
        })
    }
}
