package com.quadabex.magpie.push

import android.content.Context

import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.igexin.sdk.message.GTTransmitMessage
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.model.PushModel
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.NotificationHelper

class SmIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientId: String) {
        NotificationProvider.bindPushAlias()
        val tags = arrayOf(Tag().apply {
            name = "production"
        }, Tag().apply {
            name = "android"
        })
        val setTagResult = PushManager.getInstance().setTag(context, tags, System.currentTimeMillis().toString())
        LogUtils.logTag("GEPUSH", "setTagResult: $setTagResult")
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val payload = msg.payload
        val bodyString = String(payload, Charsets.UTF_8)
        val taskId = msg.taskId
        val messageId = msg.messageId
        val feedbackResult = PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001)
        LogUtils.logTag("GEPUSH", "feedback: $feedbackResult body: $bodyString")

        try {
            val message = Gson().fromJson(bodyString, PushModel::class.java)
            if (!message.quite) {
                AppConfig.mainHandler.post {
                    NotificationHelper.dispatchPush(applicationContext, message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
