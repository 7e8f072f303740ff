/*
 * Holds app-wide shared objects and settings in one object: an MMKV store, a main-thread coroutine
 * scope and Handler, mutable flags, and colour ints read from resources. The lazy properties
 * resolve their resource once on first access and then reuse it, while the four functions read
 * their colour again on each call. Initialisation reads SmApplication.instance, so the application
 * instance must already exist when this object is first accessed.
 */
package com.quadabex.magpie.helper

import android.os.Handler
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.getColor
import com.quadabex.magpie.ext.getScreenHeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppConfig{
    val instance: AppConfig get() = this
    val kv: MMKV = MMKV.defaultMMKV()
    /**
     * SupervisorJob keeps one failing child from cancelling the rest, and Main.immediate runs at
     * once when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Taken once from getScreenHeight when the object initialises, not recomputed on read.
     */
    var screenDensityPx = getScreenHeight(SmApplication.instance)
    var queueType = "mq"
    var pendingText = ""
    var pending = false
    val lazyText: String by lazy {
        SmApplication.instance.getString(R.string.t2)
    }
    const val convertTag = "convert"
    const val largeImageTag = "large_image"

    private val app = SmApplication.instance

    /**
     * Despite the dimen names, these hold colour ints returned by getColor, each cached after its
     * first read.
     */
    val dimenTiny: Int by lazy {
        getColor(app,  R.color.Q)
    }
    val dimenHuge: Int by lazy {
        getColor(app, R.color.i0)
    }
    val dimenSpacing: Int by lazy {
        getColor(app, R.color.F)
    }
    val dimenBorder: Int by lazy {
        getColor(app, R.color.L)
    }
    val dimenSection: Int by lazy {
        getColor(app, R.color.M)
    }
    val dimenSmall: Int by lazy {
        getColor(app, R.color.r0)
    }
    val dimenMedium: Int by lazy {
        getColor(app, R.color.p0)
    }
    val dimenLarge: Int by lazy {
        getColor(app, R.color.z)
    }
    val dimenXLarge: Int by lazy {
        getColor(app, R.color.D)
    }
    val dimenXXLarge: Int by lazy {
        getColor(app, R.color.accent)
    }

    /** Colour of links such as the agreements on the login screen. */
    val primaryColor: Int by lazy {
        getColor(app, R.color.agreement_link)
    }

    /**
     * Not cached, so each call returns the colour resolved at that moment.
     */
    fun warnColor(): Int = getColor(app, R.color.color_red_start)

    fun textPrimaryColor(): Int = getColor(app, R.color.title_text)

    fun textSecondaryColor(): Int = getColor(app, R.color.subtitle_text)

    fun dividerColor(): Int = getColor(app, R.color.divider)
}
