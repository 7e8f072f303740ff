package com.quadabex.magpie.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quadabex.magpie.model.PushModel

class NotificationClickReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val model = intent.getParcelableExtra<PushModel>("message")
        if (model != null) {
            NotificationProvider.openPushLink(context, model)
        }
    }
}
