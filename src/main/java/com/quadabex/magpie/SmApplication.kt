package com.quadabex.magpie

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.tencent.mmkv.MMKV

/**
 * The Application: holds the singleton that the rest of the app reaches under several names. Its start-up work
 * (the session hooks of every PageMaintenance, the router, the activity callbacks) joins when those files compile.
 */
class SmApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
    }

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: SmApplication
            private set

        private var ready = false
        private var sdkReady = false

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
        fun isReady() = ready

        /** The agreement was accepted and the SDKs were started. */
        fun isSdkReady() = sdkReady

        val isLoggedIn: Boolean @JvmName("isLoggedInValue") get() = loggedIn

        /** Set while a user is stored (stage 1: the session objects are not in the build yet). */
        var loggedIn = false
        fun isLoggedIn() = isLoggedIn

        /** The device id sent in the DID header. */
        val bdeviceId: String
            get() = Settings.Secure.getString(instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /** The advertising id sent in the oaid header; no provider on this build. */
        var oaid: String? = null
    }
}
