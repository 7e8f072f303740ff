package com.quadabex.magpie.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.helper.ActivityManager

/**
 * Keeps a live room or a call going while the app is in the background. Its notification shows
 * the "title" and "content" extras, and a tap brings the room back.
 */
class LiveService : Service() {

    companion object {
        private const val CHANNEL_ID = "live_service"
        private const val NOTIFICATION_ID = 1001

        private var lastIntent: Intent? = null

        fun moveToBackground(title: String, content: String) {
            val context = SmApplication.instance
            val intent = Intent(context, LiveService::class.java)
                .putExtra("title", title)
                .putExtra("content", content)
            lastIntent = intent
            context.startService(intent)
        }

        fun resume() {
            lastIntent = null
            SmApplication.instance.stopService(Intent(SmApplication.instance, LiveService::class.java))
        }

        /**
         * Posts the running notification again, so a changed setting shows at once.
         */
        fun refresh() {
            lastIntent?.let { SmApplication.instance.startService(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "直播", NotificationManager.IMPORTANCE_LOW))
        }
        // The room that is still open is brought to the front again.
        val room = ActivityManager.broadcasterActivityRef.get() ?: ActivityManager.audienceActivityRef.get()
        val open = room?.let {
            PendingIntent.getActivity(this, 0, Intent(this, it.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(intent?.getStringExtra("title"))
            .setContentText(intent?.getStringExtra("content"))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }
}
