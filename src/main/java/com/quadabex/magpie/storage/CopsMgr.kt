/*
 * Holds the cops configuration in a LiveData that observers and the copsConfig getter read. After
 * login it first publishes any copy cached in AppConfig.kv, so observers get a value at once. It
 * then replaces that with the config fetched from ApiClient and saves the new config back to the
 * cache. syncPages clears the value.
 */
package com.quadabex.magpie.storage

import androidx.lifecycle.MutableLiveData
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.CopsConfig
import com.quadabex.magpie.util.JsonUtils as GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle as o
import kotlinx.coroutines.withContext
import app.network.ApiClient

object CopsMgr : PageMaintenance() {
    val instance: CopsMgr get() = this
    const val CONFIG_KEY = "key_cops_1"

    val configLiveData = MutableLiveData<CopsConfig?>()

    override suspend fun afterLogin() {
        AppConfig.scope.launchInScope({
            configLiveData.value = withContext(Dispatchers.IO) {
                // Cached config from the last session; unreadable data counts as none
                val str = AppConfig.kv.decodeString(CONFIG_KEY)
                // A missing or empty entry yields null without parsing.
                if (str.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        GsonUtil.gson.fromJson(str, CopsConfig::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            val config = ApiClient.smApi.getCopsConfig().o().data!!
            configLiveData.value = config
            AppConfig.scope.launchInScope({
                // Saving runs in its own launch, so the outer coroutine does not wait on storage.
                withContext(Dispatchers.IO) { AppConfig.kv.encode(CONFIG_KEY, config) }
            })
        })
    }

    public val copsConfig: CopsConfig? get() = configLiveData.value
    val currentConfig: CopsConfig? get() = copsConfig

    /**
     * False when there is no config or when its amap_key is null or empty.
     */
    public fun hasAmapKey(): Boolean = copsConfig?.amap_key?.isNotEmpty() == true

    override suspend fun syncPages() {
        configLiveData.value = null
    }
}
