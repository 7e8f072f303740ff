/*
 * Keeps small pieces of app state in the private "simu" SharedPreferences file: one-shot tip
 * flags, domain strings, a group update timestamp, a set of read alert ids and a JSON-encoded song
 * list. Each getter and setter opens the file by name on its own, so no instance state is kept
 * here. Setters commit with apply(), which writes to disk in the background. Getters fall back to
 * false, an empty string, 0 or an empty collection when a key was never written.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.util.JsonUtils

object SimuPrefs {
    /**
     * Every accessor opens the file under this name, so renaming it would leave values stored
     * under the old name unread.
     */
    const val PREFS_NAME = "simu"
    /**
     * Works as a one-way flag: setSwipeTipShown only ever writes true, and nothing here clears it.
     */
    const val SWIPE_TIPS_KEY = "swipe_tips"
    const val LAST_MSG_TAB_KEY = "last_msg_tab"
    const val LAST_GROUP_UPDATE_KEY = "last_group_conversation_update"

    const val GROUP_ALERT_READ_IDS_KEY = "group_chat_alert_read_ids"

    /**
     * The list is stored as one JSON string written with toJson2 and parsed back with Gson in
     * getLiveSongs.
     */
    const val LIVE_SONG_KEY = "key_live_song"

    const val SPLASH_TIP_KEY = "key_splash_tip"
    /**
     * Stored as one opaque string; its format is whatever callers pass to setCacheDomains.
     */
    const val CACHE_DOMAINS_KEY = "key_cache_domains"
    const val LAST_REACHABLE_DOMAIN_KEY = "key_last_reachable_domain"

    fun getSwipeTipShown(context: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(SWIPE_TIPS_KEY, false)
    }

    fun setSwipeTipShown(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(SWIPE_TIPS_KEY, true).apply()
    }

    fun getCacheDomains(context: Context): String {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The elvis operator covers a null from getString, so callers get an empty string when
        // nothing is stored.
        return sharedPreferences.getString(CACHE_DOMAINS_KEY, "") ?: ""
    }

    fun setCacheDomains(context: Context, domains: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(CACHE_DOMAINS_KEY, domains).apply()
    }

    fun setLiveSongs(context: Context, songs: MutableList<DataSong>) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(LIVE_SONG_KEY, JsonUtils.toJson2(songs)).apply()
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<DataSong> type at runtime, so Gson builds
     * DataSong elements instead of generic maps.
     */
    private class SongListType : TypeToken<ArrayList<DataSong>>()

    fun getLiveSongs(context: Context): ArrayList<DataSong> {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = sharedPreferences.getString(LIVE_SONG_KEY, "")
        /**
         * A missing or empty value returns a fresh empty list without calling the parser.
         */
        if (json.isNullOrEmpty()) return ArrayList()
        val type = SongListType().type
        /**
         * Any parse failure, including a null result hitting the !! assertion, is caught and
         * turned into an empty list instead of throwing to the caller.
         */
        return try {
            JsonUtils.gson.fromJson<ArrayList<DataSong>>(json, type)!!
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun getReadGroupIds(context: Context): Set<String> {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The !! relies on the non-null default set being returned when the key is absent.
        return sharedPreferences.getStringSet(GROUP_ALERT_READ_IDS_KEY, HashSet<String>())!!
    }

    fun setReadGroupIds(context: Context, ids: Set<String>) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putStringSet(GROUP_ALERT_READ_IDS_KEY, ids).apply()
    }

    fun getLastGroupConversationUpdate(context: Context): Long {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns 0 when no update time has been stored.
        return sharedPreferences.getLong(LAST_GROUP_UPDATE_KEY, 0)
    }

    fun setLastGroupConversationUpdate(context: Context, update: Long) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putLong(LAST_GROUP_UPDATE_KEY, update).apply()
    }


    fun getLastReachableDomain(context: Context): String {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(LAST_REACHABLE_DOMAIN_KEY, "") ?: ""
    }

    fun setLastReachableDomain(context: Context, domain: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(LAST_REACHABLE_DOMAIN_KEY, domain).apply()
    }

    fun isSplashTipShown(context: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(SPLASH_TIP_KEY, false)
    }

    fun setSplashTipShown(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(SPLASH_TIP_KEY, true).apply()
    }
}
