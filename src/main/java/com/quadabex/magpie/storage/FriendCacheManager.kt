/*
 * Caches per-user remark names and the set of pinned chat ids, in memory and in the default MMKV
 * store as JSON lists. trimCache first fills both caches from disk and then asks the server
 * through ApiClient. The Rx callbacks replace or merge the cached data and write it back.
 * syncPages empties both in-memory caches but leaves the stored copies alone. Local edits through
 * saveUserRemark and setSticky change the memory copy and then rewrite the whole stored list.
 */
package com.quadabex.magpie.storage

import android.annotation.SuppressLint
import android.util.Log
import app.network.ApiClient
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.RemarkList
import com.quadabex.magpie.model.UserRemark
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.RxTransformers

object FriendCacheManager : PageMaintenance() {
    const val USER_REMARKS_KEY = "userRemarks"
    const val REFRESH_REMARK_TIME_KEY = "refreshRemarkTime"
    const val USER_STICKS_KEY = "userSticks"

    val userRemarkMap = HashMap<String, String>()
    /**
     * A LinkedHashSet keeps ids in insertion order, and that order is the one written to storage.
     */
    val stickyUserIds: MutableSet<String> = LinkedHashSet()

    override suspend fun trimCache() {
        loadUserRemarks()
        loadStickyUsers()
        fetchRemarks()
        fetchStickyUsers()
    }

    override suspend fun syncPages() {
        userRemarkMap.clear()
        stickyUserIds.clear()
    }

    /**
     * Adds to the set without clearing it first.
     */
    fun loadStickyUsers() {
        MMKV.defaultMMKV().decodeString(USER_STICKS_KEY)?.let {
            JsonUtils.fromJsonList(it, String::class.java).also {
                stickyUserIds.addAll(it)
            }
        }
    }
    
    fun loadUserRemarks() {
        MMKV.defaultMMKV().decodeString(USER_REMARKS_KEY)?.let { remarksJson ->
            val remarks: List<UserRemark> = JsonUtils.fromJsonList(remarksJson, UserRemark::class.java)
            for (remark in remarks) {
                // Blank remarks from storage are skipped.
                if (remark.remark.isNotEmpty()) {
                    userRemarkMap[remark.user_id] = remark.remark
                }
            }
        }
    }
    
    fun isStickyUser(imId: String) = stickyUserIds.contains(imId)

    @SuppressLint("CheckResult")
    fun fetchStickyUsers() {
        ApiClient.smApi.getAllChatSticks()
            .compose(RxTransformers.unwrapToMain())
            .subscribe(::saveStickyUsers, ::ignoreStickyError)
    }
    @SuppressLint("CheckResult")
    fun fetchRemarks() {
        // Sends the timestamp saved from the last successful response, or 0.0 when none was saved
        // or after a clear.
        val curTimestamp = MMKV.defaultMMKV().decodeDouble(REFRESH_REMARK_TIME_KEY, 0.0)
        ApiClient.smApi.getUserRemarks(curTimestamp)
            .compose(RxTransformers.unwrapToMain())
            .subscribe(::saveRemarks, ::logRemarkError)

    }

    private fun saveStickyUsers(stickyUsers: DataList<String>) {
        // A null list leaves both the set and the stored JSON as they were. Otherwise the server
        // list replaces them.
        stickyUsers.list?.let {
            MMKV.defaultMMKV().encode(USER_STICKS_KEY, JsonUtils.toJson2(it))
            stickyUserIds.clear()
            stickyUserIds.addAll(it)
        }
    }

    private fun ignoreStickyError(exception: Throwable) {}
    private fun logRemarkError(exception: Throwable) { Log.e("remark", exception.toString()) }

    private fun saveRemarks(remarkList: RemarkList) {
        for (remark in remarkList.list) {
            userRemarkMap[remark.user_id] = remark.remark
        }
        // On clear, the in-memory map is emptied along with the stored copy.
        if (remarkList.clear) {
            userRemarkMap.clear()
            MMKV.defaultMMKV().encode(REFRESH_REMARK_TIME_KEY, 0.0)
            MMKV.defaultMMKV().encode(USER_REMARKS_KEY, "")
        } else {
            MMKV.defaultMMKV().encode(REFRESH_REMARK_TIME_KEY, remarkList.timestamp)
            val remarks = userRemarkMap.map { UserRemark(it.key, it.value) }
            MMKV.defaultMMKV().encode(USER_REMARKS_KEY, JsonUtils.toJson2(remarks))
        }
    }

    fun saveUserRemark(userRemark: UserRemark) {
        // A null or empty remark removes the entry, and then the full map is written back. For
        // example, removing one of three remarks stores a two-item list.
        if (userRemark.remark.isNullOrEmpty()) {
            userRemarkMap.remove(userRemark.user_id)
        } else {
            userRemarkMap[userRemark.user_id] = userRemark.remark
        }
        val remarks = userRemarkMap.map { UserRemark(it.key, it.value) }
        MMKV.defaultMMKV().encode(USER_REMARKS_KEY, JsonUtils.toJson2(remarks))
    }

    fun setSticky(imId: String, sticky: Boolean) {
        if(sticky) stickyUserIds.add(imId)
        else stickyUserIds.remove(imId)
        MMKV.defaultMMKV().encode(USER_STICKS_KEY, JsonUtils.toJson2(stickyUserIds))
    }
}
