/*
 * Holds the signed-in user, their settings and their noble info in observable holders, and keeps
 * these, along with assorted UI flags, in MMKV key-value storage. The PageMaintenance hooks drive
 * it. beforeLogin restores the cached user, afterLogin derives VIP and review state from that
 * user, loads cached settings and then refreshes settings and noble info from the server, and
 * syncPages clears the state and closes the chat database. modifyUser and suSyncUser both update
 * the user through saveUser. Network refreshes run via launchWithCallbacks on the app scope.
 */
package com.quadabex.magpie.storage

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.quadabex.magpie.ext.encodeJson
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.helper.LocationHelper
import com.quadabex.magpie.helper.NimManager
import com.quadabex.magpie.model.DataInReview
import com.quadabex.magpie.model.DataNobleInfo
import com.quadabex.magpie.model.FloatCoord
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.UserSetting
import com.quadabex.magpie.ui.group.GroupManager
import com.quadabex.magpie.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.awaitFirst

object UserMgr : PageMaintenance() {
    const val USER_KEY = "key_user"
    const val KEY_USER_SETTING = "key_user_setting"
    const val KEY_FLOAT_COORD = "key_float_coord"
    const val KEY_OVERLAY_DIALOG = "key_overlay_dialog"
    const val KEY_OVERLAY_DRAG_GUIDE = "key_overlay_drag_guide"
    const val KEY_ALINE_ENABLE = "key_aline_enable"
    const val KEY_TREK_GUIDE_READ = "key_trek_guide_read"
    const val KEY_FLOATING_DUB = "key_floating_dub"
    const val KEY_LAST_LIVE_VIDEO_SOURCE = "key_last_live_video_source"
    const val KEY_WISH_EXCHANGE_FOCUS_READ = "key_wish_exchange_focus_read"

    val userLiveData = MutableLiveData<User?>()
    val vipState = MutableStateFlow(false)
    val inReviewState = MutableStateFlow(DataInReview())
    val settingLiveData = MutableLiveData<UserSetting?>()
    val nobleLiveData = MutableLiveData<DataNobleInfo?>()

    override suspend fun beforeLogin() {
        // Reading and parsing the cached JSON happens on the IO dispatcher, but the assignment
        // runs back on the caller's context, which must be the main thread because LiveData.value
        // has that requirement.
        userLiveData.value = withContext(Dispatchers.IO) {loadCachedUser()}
    }
    override suspend fun syncPages() {
        // Resets every holder to its empty default, so observers see a signed-out state.
        userLiveData.value = null
        inReviewState.value = DataInReview()
        vipState.value = false
        settingLiveData.value = null
        ChatDatabaseHolder.closeDatabase()
    }

    override suspend fun afterLogin() {
        // These depend on the user restored by beforeLogin or saved since then; with no user they
        // fall back to false and a default DataInReview.
        vipState.value = user?.is_vip == true
        inReviewState.value = user?.in_review ?: DataInReview()
        settingLiveData.value = withContext(Dispatchers.IO) {
            val json = AppConfig.instance.kv.decodeString(KEY_USER_SETTING)
            // Missing, empty or unparseable JSON gives a null setting instead of an exception.
            json?.takeIf { it.isNotEmpty() }?.let {
                try {
                    JsonUtils.gson.fromJson(json, UserSetting::class.java)
                }catch (_: Exception) {
                    null
                }
            }
        }
        // syncSetting reads user!!.id, so it needs a user to be present at this point.
        syncSetting()
        syncNoble()
    }

    /**
     * Sets LiveData.value, so it must run on the main thread. The JSON stored here is what
     * afterLogin reads at the next login. Null push flags count as enabled.
     */
    private fun storeSetting(setting: UserSetting) {
        settingLiveData.value = setting
        MMKV.defaultMMKV().encode(KEY_USER_SETTING, JsonUtils.toJson2(setting))
        val notify = setting.push_enabled ?: true
        val msgDetail = setting.noti_summary ?: true
        NimManager.instance.updateNotificationConfig(notify, msgDetail)
    }

    fun shouldShowOverlayDialog(): Boolean {
        val timestamp = AppConfig.instance.kv.decodeLong(KEY_OVERLAY_DIALOG, 0)
        // The window is 1000*60*60*24 = 86,400,000 ms. With no saved time this returns true. After
        // a save it stays false until more than that span has passed.
        return timestamp == 0L || (System.currentTimeMillis() - timestamp) > 1000 * 60 * 60 * 24
    }
    fun saveOverlayDialogTime(): Boolean =
        AppConfig.instance.kv.encode(KEY_OVERLAY_DIALOG, System.currentTimeMillis())

    /**
     * This flag defaults to enabled, unlike the guide flags below, which default to false.
     */
    val isAlineEnable: Boolean get() =
        AppConfig.instance.kv.decodeBool(KEY_ALINE_ENABLE, true)
    fun setAlineEnable(enabled: Boolean): Boolean =
        AppConfig.instance.kv.encode(KEY_ALINE_ENABLE, enabled)

    val isOverlayDragGuide: Boolean get() =
        AppConfig.instance.kv.decodeBool(KEY_OVERLAY_DRAG_GUIDE, false)
    fun markOverlayDragGuideRead(): Boolean =
        AppConfig.instance.kv.encode(KEY_OVERLAY_DRAG_GUIDE, true)

    val isTrekGuideRead: Boolean get() =
        AppConfig.instance.kv.decodeBool(KEY_TREK_GUIDE_READ, false)
    fun saveTrekGuideRead(read: Boolean): Boolean =
        AppConfig.instance.kv.encode(KEY_TREK_GUIDE_READ, read)

    val isWishExchangeFocusRead: Boolean get() =
        AppConfig.instance.kv.decodeBool(KEY_WISH_EXCHANGE_FOCUS_READ, false)
    fun saveWishExchangeFocusRead(read: Boolean): Boolean =
        AppConfig.instance.kv.encode(KEY_WISH_EXCHANGE_FOCUS_READ, read)

    val floatingDub: Int get() {
        // Returns -1 when nothing has been saved.
        return AppConfig.instance.kv.decodeInt(KEY_FLOATING_DUB, -1)
    }
    fun saveFloatingDub(dub: Int): Boolean =
        AppConfig.instance.kv.encode(KEY_FLOATING_DUB, dub)

    val lastLiveVideoSource: Int get() {
        return AppConfig.instance.kv.decodeInt(KEY_LAST_LIVE_VIDEO_SOURCE, 0)
    }
    fun saveLastLiveVideoSource(source: Int): Boolean =
        AppConfig.instance.kv.encode(KEY_LAST_LIVE_VIDEO_SOURCE, source)

    /**
     * Each read parses a new object, so changes to it are not kept until saveFloatCoord is called.
     * Missing or bad JSON gives a default FloatCoord.
     */
    val floatCoord: FloatCoord get() {
        val json = AppConfig.instance.kv.decodeString(KEY_FLOAT_COORD)
        return json?.takeIf { it.isNotEmpty() }?.let {
            try {
                JsonUtils.gson.fromJson(json, FloatCoord::class.java)
            }catch (_: Exception) {
                null
            }
        } ?: FloatCoord()
    }

    fun saveFloatCoord(coord: FloatCoord) {
        AppConfig.instance.kv.encodeJson(KEY_FLOAT_COORD, coord)
    }

    fun syncNoble() {
        AppConfig.instance.scope.launchWithCallbacks {
            // If the response data is null, the !! throws inside the coroutine and the live value
            // stays as it was.
            nobleLiveData.value = ApiClient.smApi.getNobleInfo().awaitFirst().data!!
        }
    }

    fun syncSetting() {
        AppConfig.instance.scope.launchWithCallbacks {
            storeSetting(ApiClient.smApi.getUserSettings(user!!.id).awaitFirst().data!!)
        }
    }

    /**
     * Fire-and-forget. Callers that need the server's returned setting use suUpdateSetting.
     */
    fun updateSetting(setting: UserSetting) {
        AppConfig.instance.scope.launchWithCallbacks {
            suUpdateSetting(setting)
        }
    }

    // 记录完善资料提醒时间
    fun saveCompleteProfileTime(time: Long) {
        MMKV.defaultMMKV().encode("key_complete_profile_time", time)
    }

    // 获取完善资料提醒时间
    fun getCompleteProfileTime(): Long {
        return MMKV.defaultMMKV().decodeLong("key_complete_profile_time", 0L)
    }

    /**
     * Reads the current LiveData value, so it is null before beforeLogin and after syncPages.
     */
    val user: User? get() = userLiveData.value

    val compassIgnoreTime: Long get() =
        MMKV.defaultMMKV().decodeLong("key_compass_ignore_time", 0L)

    fun saveCompassIgnoreTime(time: Long) {
        MMKV.defaultMMKV().encode("key_compass_ignore_time", time)
    }

    /**
     * The current user is changed in place and then saved. With no user, the block never runs.
     */
    fun modifyUser(block: (User) -> Unit) {
        user?.let {
            block(it)
            saveUser(it)
        }
    }

    fun saveUser(user: User, store: Boolean = true) {
        // 沿用当前用户的登录凭证
        this.user?.auth_token?.let { user.auth_token = it }
        this.user?.im_token?.let { user.im_token = it }
        userLiveData.value = user
        // By this point this.user is already the new user, so VIP and review state come from the
        // argument.
        vipState.value = this.user?.is_vip ?: false
        inReviewState.value = this.user?.in_review ?: DataInReview()
        if (store) {
            // The JSON write runs on IO off the caller's thread. suSyncUser passes store = false,
            // so a fetched profile is not written here.
            AppConfig.instance.scope.launch(Dispatchers.IO) {
                MMKV.defaultMMKV().encode(USER_KEY, JsonUtils.toJson2(user))
            }
        }
    }

    fun loadCachedUser(): User? {
        val json = AppConfig.instance.kv.decodeString(USER_KEY)
        // Parsing follows the same rules as settings: missing, empty or bad JSON gives null.
        return json?.takeIf { it.isNotEmpty() }?.let {
            try {
                JsonUtils.gson.fromJson(json, User::class.java)
            }catch (_: Exception) {
                null
            }
        }
    }

    fun fetchUser() {
        // Without a user there is nothing to refresh, so no request is made.
        if (user == null) return
        AppConfig.instance.scope.launchWithCallbacks {
            suSyncUser()
        }
    }

    suspend fun suSyncUser() {
        val latLng = LocationHelper.instance.cachedLocation
        // Coordinates are sent only when a cached location exists; otherwise both are null.
        val user = ApiClient.smApi.userInfo(latLng?.latitude, latLng?.longitude).awaitFirst().data
        // The user is stored before the websocket, chat database and analytics sign-in run. A null
        // data field throws here before any of them start.
        saveUser(user!!, false)
        GroupManager.connectWebSocket()
        ChatDatabaseHolder.openUserDatabase()
        MobclickAgent.onProfileSignIn(user.id)
    }

    suspend fun suUpdateSetting(setting: UserSetting): UserSetting {
        // The server's response is stored and returned, not the argument, so any changes the
        // server makes are kept.
        val newSetting = ApiClient.smApi.updateUserSettings(
            user!!.id, setting
        ).awaitFirst().data!!
        storeSetting(newSetting)
        return newSetting
    }

    val isFamilyRead: Boolean
        get() = AppConfig.instance.kv.decodeBool("familyRead", false)
    fun setFamilyRead(read: Boolean) {
        AppConfig.instance.kv.encode("familyRead", read)
    }

    val isGuardRead: Boolean
        get() = AppConfig.instance.kv.decodeBool("guardRead", false)
    fun setGuardRead(guard: Boolean) {
        AppConfig.instance.kv.encode("guardRead", guard)
    }

    val isJonesHint: Boolean
        get() = MMKV.defaultMMKV().decodeBool("key_jones_hint", false)
    fun setJonesHint(jones: Boolean) {
        MMKV.defaultMMKV().encode("key_jones_hint", jones)
    }

    /**
     * Reads the user directly, whereas vipState changes only through afterLogin, saveUser and
     * syncPages.
     */
    val isVip: Boolean get() = user?.is_vip == true
}
