/*
 * Posts app notifications for push messages and manages notification channels and settings
 * screens. dispatchPush is the entry point: by push_type and whether LiveManager reports a live
 * room as active, it either drops the push, posts a ShiningEvent or ShoutCardEvent on EventBus,
 * loads a gift icon through Glide and then calls showPushNotification, or calls
 * showSimpleNotification. Both show methods create their channel on Android O and later, then
 * build a PendingIntent that broadcasts the PushModel to NotificationClickReceiver. Pushes other
 * than chat also trigger NotificationProvider.refreshUnread.
 */
package com.quadabex.magpie.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.app.NotificationChannel
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.DataPushGift
import com.quadabex.magpie.model.PushModel
import com.quadabex.magpie.push.NotificationClickReceiver
import com.quadabex.magpie.push.NotificationProvider
import event.ShiningEvent
import event.ShoutCardEvent
import org.greenrobot.eventbus.EventBus

/**
 * 消息通知帮助类
 */
object NotificationHelper {

    /**
     * 取消通知
     */
    fun cancelNotification(context: Context, id: Int) {
        // Removes a posted notification by the id it was posted with, such as the time-based id
        // used by the show methods.
        val nm = getNotificationManager(context)
        nm.cancel(id)
    }

    /**
     * 删除通知渠道
     */
    fun deleteChannel(activity: Context, channelId: String) {
        val notificationManager: NotificationManager = activity
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O on, so older versions do nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

    /**
     * 获取系统通知服务
     */
    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    /**
     * 检测通知渠道通知是否打开
     */
    fun isChannelEnabled(activity: Context, channelId: String): Boolean {
        val notificationManager: NotificationManager = activity
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Below Android O there are no channels to check, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = notificationManager.getNotificationChannel(channelId)
            if (!notificationManager.areNotificationsEnabled()) {
                return false
            }
            // Missing or blocked channels count as off, and any other channel counts as on only at
            // high importance or above, so a channel at default importance returns false.
            return if (notificationChannel == null ||
                notificationChannel.importance == NotificationManager.IMPORTANCE_NONE
            ) {
                false
            } else notificationChannel.importance >= NotificationManager.IMPORTANCE_HIGH
        }
        return true
    }

    /**
     * 使用自定义布局展示的重要通知
     */
    fun showPushNotification(context: Context, model: PushModel, bitmap: Bitmap? = null) {
        val notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel has high importance and turns on lights and vibration.
            val channel = NotificationChannel(
                "high_system",
                "重要通知",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            // 渠道初始化不会覆盖原来的相同id的渠道
            notifyManager.createNotificationChannel(channel)
        }

        // 随机值，用于区分通知
        val random = System.currentTimeMillis().toInt()

        val intent = Intent(context, NotificationClickReceiver::class.java)
        intent.putExtra("message", model)
        // A distinct request code keeps each PendingIntent separate, so FLAG_UPDATE_CURRENT does
        // not overwrite the PushModel extra of another notification.
        val contentIntent = PendingIntent.getBroadcast(
            context,
            random,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder =
            NotificationCompat.Builder(context, "high_system").run {
                val notificationView =
                    RemoteViews(context.packageName, R.layout.layout_push_notification).apply {
                        // The custom layout shows the content and a relative time for now; the
                        // icon view is set only when a bitmap is passed.
                        setTextViewText(R.id.tv_content, model.content)
                        setTextViewText(
                            R.id.tv_time,
                            TimeFormatter.formatRelativeTime(System.currentTimeMillis())
                        )
                        if (bitmap != null) {
                            setImageViewBitmap(R.id.iv_icon, bitmap)
                        }
                    }
                setCustomContentView(notificationView)
                setWhen(System.currentTimeMillis())
                // Only the default sound is requested; on Android O and later the channel settings
                // govern sound and lights.
                setDefaults(NotificationCompat.DEFAULT_SOUND)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setAutoCancel(true)
                setContentIntent(contentIntent)
                setSmallIcon(
                    R.drawable.ic_notification
                )
            }
        // A failure in posting is printed and ignored, so dispatching goes on.
        try {
            notifyManager.notify(random, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 普通展示的通知
     */
    fun showSimpleNotification(context: Context, model: PushModel) {

        val notifyManager = getNotificationManager(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel uses default importance and hides the launcher badge.
            val channel = NotificationChannel(
                "simu",
                "一般通知",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true)
            channel.setShowBadge(false)
            notifyManager.createNotificationChannel(channel)
        }

        // 使用随机数做参数，可以取到不同的通知数据
        val random = System.currentTimeMillis().toInt()

        val intent = Intent(context, NotificationClickReceiver::class.java)
        intent.putExtra("message", model)
        val contentIntent = PendingIntent.getBroadcast(
            context,
            random, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val text = model.content
        val tickerText =
            text

        val builder = NotificationCompat.Builder(context, "simu")
        builder.run {
            setWhen(System.currentTimeMillis())
            // An empty title falls back to AppConfig.lazyText.
            setContentTitle(
                if (StringUtil2.isEmpty(model.title)) AppConfig.lazyText else model.title
            )
            setContentText(text)
            // setDefaults replaces the earlier value, so a muted push keeps only the lights
            // default and any other push gets sound, vibration and lights.
            setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setAutoCancel(true)
            setTicker(tickerText)
            setContentIntent(contentIntent)
            if (!model.mute) {
                setDefaults(NotificationCompat.DEFAULT_ALL)
            }

            setSmallIcon(
                R.drawable.ic_notification
            )
        }
        val notification: Notification = builder.build()
        try {
            notifyManager.notify(random, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据推送类型发送直播间事件或展示通知
     */
    fun dispatchPush(context: Context, pushModel: PushModel) {

        // While a live room is active these two types are dropped, with no event, notification or
        // unread refresh; otherwise they fall through to the default simple notification.
        if ((pushModel.push_type == "lord_update" ||
                pushModel.push_type == "new_red_packet") &&
            (LiveManager.isLiveActive())
        ) {
            return
        }

        // 大礼物：直播中发事件，否则加载礼物图标后展示通知
        if (pushModel.push_type == "big_gift") {
            val liveGift = pushModel.live_gift
            if (liveGift != null) {
                if (LiveManager.isLiveActive()) {
                    EventBus.getDefault().post(ShiningEvent(pushModel))
                } else {
                    // The icon is loaded as a 34 dp square bitmap, and NotificationImageListener
                    // posts the notification when it arrives.
                    Glide.with(context).asBitmap()
                        .load(liveGift.icon)
                        .listener(NotificationImageListener(context, pushModel))
                        .submit(34.dpToPx(), 34.dpToPx())
                }
            }
            return
        }

        // shout_card and family_upgrade share one rule: post an event while live, otherwise a
        // custom-layout notification without an icon.
        if (pushModel.push_type == "shout_card") {
            if (LiveManager.isLiveActive()) {
                EventBus.getDefault().post(ShoutCardEvent(pushModel))
            } else {
                showPushNotification(context, pushModel)
            }
        } else if (pushModel.push_type == "family_upgrade") {
            // 家族升级
            if (LiveManager.isLiveActive()) {
                EventBus.getDefault().post(ShiningEvent(pushModel))
            } else {
                showPushNotification(context, pushModel)
            }
        } else {
            // 默认推送
            showSimpleNotification(context, pushModel)
        }

        // Only group_apply pushes pass true to refreshUnread.
        if (pushModel.push_type != "chat") {
            NotificationProvider.refreshUnread(
                pushModel.push_type == "group_apply"
            )
        }
    }

    /**
     * 发送一条测试用的大礼物推送
     */
    fun sendTestGiftPush(context: Context) {
        // Runs a hard-coded big_gift push through dispatchPush, so it takes the same
        // event-or-notification path as a real gift push.
        dispatchPush(
            context, PushModel(
                null,
                "李明在测试主播的直播间送出 豪华游轮! 速来围观👉",
                "simu://live/z8kieK3dxz2KJLLo1/",
                "big_gift",
                live_gift = DataPushGift(
                    "http://gift-images.example/app/gift/cruises.png",
                    "李明在测试主播的直播间送出 豪华游轮! 速来围观👉",
                    "9RVO7ubvZVqnRn0vnJDez6BA",
                    "kokROSNDbJ4P0PmDP2q31jxp",
                    "李明",
                    "all"
                )
            )
        )
    }

    /**
     * 打开APP通知设置页，支持打开某个Channel通知设置页
     */
    fun openNotificationSettings(context: Context, channelId: String? = null) {
        try {
            val intent = Intent()

            // From Android O on, the package goes in EXTRA_APP_PACKAGE; a given channel id opens
            // that channel's page, and otherwise the app's notification page opens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                channelId?.let {
                    intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                } ?: run {
                    // When no channel id is given and the manufacturer string is exactly "huawei",
                    // the channel page for a channel named "huawei" opens instead.
                    if (Build.MANUFACTURER == "huawei") {
                        intent.action =
                            Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, "huawei")
                    } else {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    }
                }
                context.startActivity(intent)
            } else {
                // API 26 以下的版本
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Glide callback for the gift icon load started in dispatchPush.
     */
    class NotificationImageListener(
        private val context: Context,
        private val pushModel: PushModel
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide go on with its normal failure handling; no notification
            // is posted for this push.
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true after posting means Glide does not also hand the bitmap to the
            // target.
            showPushNotification(context, pushModel, resource)
            return true
        }
    }
}
