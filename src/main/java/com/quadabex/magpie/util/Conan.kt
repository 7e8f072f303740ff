/*
 * Gathers device and screen-capture signals into one parameter map for reporting. On first use the
 * object starts an async check for root, ADB and developer settings and reads the real screen
 * size. startScreenRecordListener then records non-default display ids, and checkLatestVideo
 * scores the five newest videos by path keyword and size. getParams reads these fields, and
 * stopScreenRecordListener unregisters the listener and clears the state.
 */
package com.quadabex.magpie.util

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.Display
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.PermissionManager
import com.quadabex.magpie.helper.hasAllPermissions
import com.quadabex.magpie.util.LogUtils.logTag
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Conan {

    private val app = SmApplication.instance
    private val TAG = "Conan"

    private val mainHandler = Handler(Looper.getMainLooper())
    private val internalObserver = MediaContentObserver(MediaStore.Video.Media.INTERNAL_CONTENT_URI, mainHandler)
    private val externalObserver = MediaContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mainHandler)
    val displayManager = app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    /**
     * Maps row position in the latest video query (0 = newest) to whether that video looks like a
     * screen recording; written from the coroutine in checkLatestVideo and read by getParams.
     */
    private val recordConfidence: HashMap<Int, Boolean> = hashMapOf()

    var privacyReadPercent = 0f
    var privacyReadTime = 0

    var otherDisplayId = 0 //可能的录屏对象
    private val displayListener = ScreenRecordDisplayListener() //实时监听显示设备的变化
    private var screenSize: Point? = null
    /**
     * Matched as substrings against the lower-cased path; either one alone is enough.
     */
    private val keywords = arrayOf("screen", "record")

    var isRoot: Boolean = false
    var isAdbEnabled: Boolean = false // ADB开关状态
    var isDeveloperModeEnabled: Boolean = false // 开发者模式状态

    init {
        val scope = AppConfig.scope
        // Root detection runs on the IO dispatcher; the three flags stay false until this
        // finishes, so an early getParams reports false for them.
        scope.launchInScope({
            isRoot = withContext(Dispatchers.IO) { RootBeer(app).isRooted }
            isAdbEnabled = Settings.Secure.getInt(app.contentResolver,  Settings.Global.ADB_ENABLED, 0) != 0
            isDeveloperModeEnabled = Settings.Secure.getInt(app.contentResolver,  Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
            logTag(TAG, "isRoot: $isRoot, isAdbEnabled: $isAdbEnabled, isDeveloperModeEnabled: $isDeveloperModeEnabled")
        })
        try {
            val p = Point()
            // Assigned before getRealSize runs, so if the size read throws this stays a Point at
            // 0,0, and matchesKeywordRegion then rejects any video with a positive width or
            // height.
            screenSize = p
            val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(p)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkLatestVideo() {
        // The Bundle-based query overload with QUERY_ARG_LIMIT needs API 26, so older devices skip
        // the scan and keep the previous recordConfidence.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val neededPermissions = PermissionManager.getMediaPermissions()
        if (!app.hasAllPermissions(*neededPermissions)) return
        AppConfig.scope.launchInScope({
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.DATE_TAKEN
            )
            // Newest five rows by DATE_ADDED, so key 0 is the most recently added video.
            val queryArgs = Bundle().apply {
                putInt(ContentResolver.QUERY_ARG_LIMIT, 5)
                putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Video.Media.DATE_ADDED)
                )
            }
            val contentResolver: ContentResolver = app.contentResolver
            val cursor = contentResolver.query(
                uri,
                projection,
                queryArgs,
                null
            )
            // Returning before the clear leaves the previous results in place.
            if (cursor == null) {
                logTag(TAG, "cursor null")
                return@launchInScope
            }
            recordConfidence.clear()
            var count = 0
            try {
                while (cursor.moveToNext()) {
                    val idColumn = cursor.getColumnIndex(projection[0])
                    val addColumn = cursor.getColumnIndex(projection[1])
                    val widthColumn = cursor.getColumnIndex(projection[2])
                    val heightColumn = cursor.getColumnIndex(projection[3])
                    val takenColumn = cursor.getColumnIndex(projection[4])
                    val data = cursor.getString(idColumn)
                    val dateAdd = cursor.getLong(addColumn)
                    val width = cursor.getInt(widthColumn)
                    val height = cursor.getInt(heightColumn)
                    val dateTaken = cursor.getLong(takenColumn)
                    logTag(TAG, "lastVideo --> data: $data dateAdd: $dateAdd width: $width height: $height dateTaken: $dateTaken current: ${System.currentTimeMillis()}")
                    // Keys are cleared at the start of each run and refilled from the rows returned.
                    recordConfidence[count] = matchesKeywordRegion(data!!, width, height)
                    count++
                }
            } finally {
                // Closing in finally releases the cursor even if a column read or the non-null
                // assertion on the path throws.
                cursor.close()
            }
        })
    }

    // 视频尺寸需在屏幕范围内（任一方向），且路径包含录屏关键字
    private fun matchesKeywordRegion(path: String, width: Int, height: Int): Boolean {
        if (path.isEmpty()) return false
        screenSize?.apply {
            // Rejects a video that fits the screen in neither orientation: with a 1080x2400
            // screen, 1920x1080 passes as landscape (1080 is not over 1080, 1920 is not over
            // 2400), while 3840x2160 fails both and returns false.
            if ((width > x || height > y) && (height > x || width > y)) return false
        }
        return path.lowercase().run { keywords.any { k -> contains(k) } }
    }

    /**
     * The map holds the same recordConfidence instance, so a later clear or query run changes what
     * a caller holding the result sees.
     */
    fun getParams(): Map<String, Any>? {
        return mapOf(
            "isRoot" to isRoot,
            "isAdbEnabled" to isAdbEnabled,
            "isDeveloperModeEnabled" to isDeveloperModeEnabled,
            "privacyReadPercent" to privacyReadPercent,
            "privacyReadTime" to privacyReadTime,
            "otherDisplayId" to otherDisplayId,
            "recordConfidence" to recordConfidence
        ).also { logTag(TAG, "params: $it") }
    }

    fun startScreenRecordListener() {
        logTag(TAG, "ScreenRecordListener: start")
        // Callbacks arrive on the main looper through mainHandler.
        displayManager.registerDisplayListener(displayListener, mainHandler)
    }

    fun stopScreenRecordListener() {
        displayManager.unregisterDisplayListener(displayListener)
        privacyReadPercent = 0f
        privacyReadTime = 0
        otherDisplayId = 0
        recordConfidence.clear()
    }

    /**
     * Each callback for a non-default display overwrites otherDisplayId, removals included, so the
     * field holds the most recent id seen rather than one still attached.
     */
    class ScreenRecordDisplayListener : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            if (displayId != Display.DEFAULT_DISPLAY) {
                otherDisplayId = displayId
            }
            logTag(TAG, "onDisplayAdded: $displayId")
        }

        override fun onDisplayChanged(displayId: Int) {
            logTag(TAG, "onDisplayChanged: $displayId")
            if (displayId != Display.DEFAULT_DISPLAY) {
                otherDisplayId = displayId
            }
        }

        override fun onDisplayRemoved(displayId: Int) {
            logTag(TAG, "onDisplayRemoved: $displayId")
            if (displayId != Display.DEFAULT_DISPLAY) {
                otherDisplayId = displayId
            }
        }
    }

    /**
     * Only logs each onChange variant under the shared tag; it keeps no state and starts no scan.
     */
    class MediaContentObserver(private val mContentUri: Uri, handler: Handler?) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            logTag(TAG, "MediaContentObserver: onChange1 $selfChange")
        }

        @RequiresApi(Build.VERSION_CODES.R)
        override fun onChange(selfChange: Boolean, uris: Collection<Uri>, flags: Int) {
            super.onChange(selfChange, uris, flags)
            logTag(TAG, "MediaContentObserver: onChange2")
        }

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            logTag(TAG, "MediaContentObserver: onChange3 $uri")
        }

        override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
            super.onChange(selfChange, uri, flags)
            logTag(TAG, "MediaContentObserver: onChange4 $uri flag: $flags")
        }
    }
}
