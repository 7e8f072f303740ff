/*
 * create keeps the application context, so the helper does not hold on to the calling screen.
 * start registers a main-thread observer on external images that runs latestScreenshot on each
 * change, and stop unregisters it. latestScreenshot reads startedAt and lastPath, which reset
 * moves forward and clears.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new screenshots and reports each one's path once.
 */
class ScreenShotHelper private constructor(private val context: Context) {

    interface OnShotListener {
        fun onShot(imagePath: String)
    }

    companion object {
        fun create(context: Context) = ScreenShotHelper(context.applicationContext)
    }

    /**
     * Held in milliseconds. latestScreenshot divides it by 1000 because DATE_ADDED is in seconds,
     * so 5500 becomes 5.
     */
    private var startedAt = System.currentTimeMillis()
    private var lastPath: String? = null
    private var observer: ContentObserver? = null

    /**
     * Only images added after this call count as new screenshots.
     */
    fun reset() {
        startedAt = System.currentTimeMillis()
        lastPath = null
    }

    fun start(listener: OnShotListener) {
        // Calling start again first drops the earlier observer, so only one is registered at a
        // time.
        stop()
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                latestScreenshot()?.let { listener.onShot(it) }
            }
        }
        this.observer = observer
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stop() {
        observer?.let { context.contentResolver.unregisterContentObserver(it) }
        observer = null
    }

    private fun latestScreenshot(): String? {
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED),
                "${MediaStore.Images.Media.DATE_ADDED} >= ?",
                arrayOf((startedAt / 1000).toString()),
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )
        } catch (e: SecurityException) {
            // Without permission to read media the query throws; that counts as no screenshot
            // rather than a crash.
            null
        } ?: return null
        cursor.use {
            if (!it.moveToFirst()) return null
            val path = it.getString(0) ?: return null
            // Paths without "screenshot" are skipped, and lastPath drops repeated changes for the
            // same file.
            if (!path.lowercase().contains("screenshot") || path == lastPath) return null
            lastPath = path
            return path
        }
    }
}
