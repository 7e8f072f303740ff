/*
 * Runs a foreground service with an ongoing, low-importance notification whose tap reopens the
 * app's launch activity. Callers go through the companion: moveToBackground starts the service
 * with a title and content, resume stops it, and refresh starts it again with the stored text only
 * while running is set. onStartCommand stores the extras in companion fields, promotes the service
 * to the foreground and sets running; onDestroy clears it.
 */
package com.quadabex.magpie.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication

/**
 * Keeps a live room or a call going while the app is in the background, with an ongoing
 * notification that brings the app back.
 */
class LiveService : Service() {

    /**
     * There is no binding; the service is driven only by start and stop intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra keeps the title or content stored by the last start.
        intent?.getStringExtra("title")?.let { title = it }
        intent?.getStringExtra("content")?.let { content = it }
        startForeground(NOTIFICATION_ID, buildNotification())
        running = true
        // If the process is killed, the system does not recreate the service, and the companion's
        // running flag starts over as false with the new process.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only on Android 8.0 and later; creating one that already
            // exists only updates its name.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "直播与连线", NotificationManager.IMPORTANCE_LOW))
        }
        val open = packageManager.getLaunchIntentForPackage(packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // Android 12 and later require a mutability flag on every pending intent.
        val contentIntent = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Builder(this, CHANNEL)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .setContentIntent(contentIntent)
            .build()
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL = "live"
        private var running = false
        private var title = ""
        private var content = ""

        fun moveToBackground(title: String, content: String) {
            val app = SmApplication.instance
            app.startService(Intent(app, LiveService::class.java).putExtra("title", title).putExtra("content", content))
        }

        fun resume() {
            val app = SmApplication.instance
            app.stopService(Intent(app, LiveService::class.java))
        }

        /** Shows the notification again after a setting changed, while the service runs. */
        fun refresh() {
            if (running) moveToBackground(title, content)
        }
    }
}
