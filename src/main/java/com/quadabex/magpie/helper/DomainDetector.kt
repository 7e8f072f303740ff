package com.quadabex.magpie.helper

import app.prefs.SimuPrefs
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.SentryReporter
import kotlinx.coroutines.delay

/**
 * Picks the API host. The system property "magpie.baseUrl" (the host root, ending in "/") wins;
 * otherwise the last host that answered, then this machine.
 */
object DomainDetector {
    const val BASE_URL_PROPERTY = "magpie.baseUrl"
    const val LOCAL_BASE_URL = "http://127.0.0.1:8000/"

    fun getBaseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY)
            ?: SimuPrefs.getLastReachableDomain(SmApplication.instance).ifEmpty { LOCAL_BASE_URL }

    /** Gives the splash one second before it leaves. */
    suspend fun delayOneSecond() = delay(1000)

    /** Reports a failed login with the host it went to. */
    fun uploadLog(phone: String) {
        SentryReporter.reportMessage("login failed: phone=$phone host=${getBaseUrl()}")
    }
}
