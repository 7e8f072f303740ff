/*
 * Keeps the set of online user ids by polling the server and notifies weakly held listeners after
 * each refresh. trimCache starts a single polling job. syncPages cancels that job and clears the
 * ids and listeners, so isOnline returns false for everyone until polling runs again. Every access
 * to the listener list takes its lock.
 */
package com.quadabex.magpie.helper

import com.quadabex.magpie.ext.launchJob
import com.quadabex.magpie.ext.tick
import com.quadabex.magpie.storage.PageMaintenance
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

/*
 在线用户管理
 */
object LivingUserManager : PageMaintenance() {

    private var pollJob: Job? = null
    private var onlineUserIds: Set<String> = emptySet()
    private var listeners = arrayListOf<WeakReference<CompletionListener>>()

    override suspend fun syncPages() {
        onlineUserIds = emptySet()
        synchronized(listeners) { listeners.clear() }
        pollJob?.cancel()
        pollJob = null
    }

    override suspend fun trimCache() {
        startPolling()
    }

    fun isOnline(userId: String?): Boolean {
        if (userId.isNullOrEmpty()) return false
        return onlineUserIds.contains(userId)
    }

    fun addListener(listener: CompletionListener) {
        synchronized(listeners) { listeners.add(WeakReference(listener)) }
    }

    private fun startPolling() {
        if (pollJob != null) return
        pollJob = AppConfig.scope.launchJob {
            tick(30000L, true) {
                // Skips the request while the app is not in the foreground, keeping the last known
                // set.
                if (!ActivityManager.isForeground) return@tick
                // Any exception from the request or a listener is swallowed, so the previous set
                // stays.
                try {
                    val response = ApiClient.smApi.getLivingUsers().o()
                    val data = response.data
                    val userIds = data?.list ?: emptyList()
                    onlineUserIds = userIds.toSet()
                    val list = ArrayList<WeakReference<CompletionListener>>()
                    // Listeners are called on a copy, so one that adds or removes listeners during
                    // onComplete does not change the list being iterated.
                    val snapshot = synchronized(listeners) { ArrayList(listeners) }
                    snapshot.forEach {
                        it.get()?.onComplete()
                        // References whose listener has been collected are gathered and removed
                        // after notifying.
                        if (it.get() == null) {
                            list.add(it)
                        }
                    }
                    synchronized(listeners) { listeners.removeAll(list) }
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * Removes only the first reference whose referent equals the listener.
     */
    fun removeListener(listener: CompletionListener) = synchronized(listeners) {
        var index = -1
        for ((i, v) in listeners.withIndex()) {
            if (v.get() != listener) continue
            index = i
            break
        }
        if (index > -1) listeners.removeAt(index)
    }
}
