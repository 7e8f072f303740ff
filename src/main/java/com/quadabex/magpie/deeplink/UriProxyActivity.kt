package com.quadabex.magpie.deeplink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.ui.main.SplashActivity
import com.sankuai.waimai.router.Router

/**
 * Takes a link opened from outside the app. With the app running, the screen on top routes it;
 * otherwise the app starts and the splash routes it once the main screen is up.
 */
class UriProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.data?.toString()
        val current = ActivityManager.currentActivityRef.get()
        if (link != null) {
            if (ActivityManager.mainActivityRef.get() != null && current != null) {
                Router.startUri(current, link)
            } else {
                startActivity(Intent(this, SplashActivity::class.java).putExtra("link", link))
            }
        }
        finish()
    }
}
