/*
 * Routes a tap on a chat push notification to the matching chat screen. onCreate first checks
 * whether a live session or call is active and closes without navigating if so. It then rebuilds
 * MainActivity under the chat screen when no main activity is referenced, or otherwise opens only
 * the chat screen. buildNotifyIntent turns the notification's first message into a ChatActivity
 * intent, and any problem along the way yields null.
 */
package com.quadabex.magpie.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.CallManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.toNimUser
import com.quadabex.magpie.ui.chat.ChatActivity

/**
 * 通知跳转代理页面
 */
class NimPushProxyActivity : AppCompatActivity() {


    companion object {

        /**
         * Returns null when the extra is missing, the list is empty, the first message has no
         * user, or any step throws (for example a failed cast).
         */
        private fun buildNotifyIntent(activity: NimPushProxyActivity): Intent? {
            return try {
                if (!activity.intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    return null
                } else {
                    val notifyContent: ArrayList<*>? =
                        activity.intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as java.util.ArrayList<*>?
                    if (notifyContent == null || notifyContent.size <= 0) return null
                    // Only the first message of the list decides which chat opens.
                    val msg: IMMessage = notifyContent[0] as IMMessage
                    val nimUser = msg.toNimUser() ?: return null
                    return ChatActivity.createIntent(activity, msg.sessionId, nimUser)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaves an active live session or call undisturbed by closing without navigating.
        if (LiveManager.isLiveActive() || CallManager.isCalling()) {
            finish()
            return
        }
        val mainActivity = ActivityManager.mainActivityRef.get()
        when {
            // With no main activity alive, MainActivity is started first so that going back from
            // the chat lands on it.
            mainActivity == null -> {
                val targetIntent = buildNotifyIntent(this)
                if (targetIntent != null) {
                    this.startActivities(
                        arrayOf(Intent(this, MainActivity::class.java), targetIntent)
                    )
                } else {
                    this.startActivities(arrayOf(Intent(this, MainActivity::class.java)))
                }
            }
            buildNotifyIntent(this) != null -> {
                startActivity(buildNotifyIntent(this))
            }
        }
        // Finishes in every branch, so this screen never stays in the back stack.
        finish()
    }

}
