package com.quadabex.magpie

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ProcessLifecycleOwner
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.deeplink.DeepLinkRouter
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.LivingUserManager
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.CopsMgr
import com.quadabex.magpie.storage.FriendCacheManager
import com.quadabex.magpie.storage.PageMaintenance
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.group.GroupManager
import com.quadabex.magpie.util.ToastHelper
import com.sankuai.waimai.router.Router
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * The Application: holds the singleton that the rest of the app reaches under several names, and runs the
 * session hooks of every PageMaintenance at start, after the splash, after login and at logout.
 */
class SmApplication : Application() {

    private var ready = false
    private var sdkReady = false
    @Volatile private var loggingOut = false

    /** The per-session objects, in the order their hooks run (at logout, the reverse: the user goes last). */
    private val sessions: List<PageMaintenance>
        get() = listOf(UserMgr, CopsMgr, FriendCacheManager, LivingUserManager, LiveManager, NimManager,
            GroupManager, WalletManager, CallManager, NotificationProvider)

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(ActivityManager)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ActivityManager)
        Router.init(DeepLinkRouter(this))
        AppConfig.scope.launch {
            sessions.forEach { it.beforeLogin() }
            ready = true
        }
    }

    /** The user accepted the agreement: the SDKs may start, and a stored user logs in again. */
    fun onSplashFinished() {
        AppConfig.scope.launch {
            sessions.forEach {
                it.trimCache()
                it.preloadPages()
            }
            BeautyManager.initSdk()
            sdkReady = true
            if (UserMgr.user != null) suAfterLogin()
        }
    }

    suspend fun suAfterLogin() {
        sessions.forEach {
            it.afterLogin()
            it.loadPages()
        }
    }

    /**
     * Ends the session and starts the app again from its launcher, which finds no user and opens the login screen;
     * [expired] (an HTTP 401) does nothing once logged out.
     */
    fun logout(expired: Boolean = false) {
        if (expired && (UserMgr.user == null || loggingOut)) return
        loggingOut = true
        AppConfig.scope.launch {
            try {
                sessions.asReversed().forEach {
                    it.logout()
                    it.syncPages()
                }
                MMKV.defaultMMKV().remove(UserMgr.USER_KEY)
            } finally {
                loggingOut = false
            }
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    fun showInfo(message: String) = ToastHelper.showInfo(this, message)

    fun showError(message: String) = ToastHelper.showError(this, message)

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: SmApplication
            private set


        fun instance() = instance
        fun getInstance() = instance
        fun requireInstance() = instance
        val app: SmApplication get() = instance
        fun requireApp() = instance

        val appContext: Context @JvmName("appContextValue") get() = instance
        fun appContext(): Context = instance
        fun getAppContext(): Context = instance
        val context: Context @JvmName("contextValue") get() = instance
        fun context(): Context = instance
        fun getContext(): Context = instance

        /** The stored session has been read back (deep links wait for it). */
        fun isReady() = instance.ready

        /** The agreement was accepted and the SDKs were started. */
        fun isSdkReady() = instance.sdkReady

        val isLoggedIn: Boolean @JvmName("isLoggedInValue") get() = UserMgr.user != null
        fun isLoggedIn() = isLoggedIn

        /** The device id sent in the DID header. */
        val bdeviceId: String
            get() = Settings.Secure.getString(instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /** The advertising id sent in the oaid header; no provider on this build. */
        var oaid: String? = null
    }
}
