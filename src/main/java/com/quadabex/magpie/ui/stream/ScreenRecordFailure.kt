/*
 * After a 3-second wait, reports a screen recording failure to the user and Sentry, then stops the
 * broadcast and closes the activity.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.delay

suspend fun BroadcasterActivity.screenRecordFailure(errorCode: Int) {
    // 延时3秒后提示录屏失败并关闭直播间
    delay(3000)
    // Code 2 gets the permission message; any other code is shown in the text.
    if (errorCode == 2) {
        ToastHelper.showError(this@screenRecordFailure, "无法获取录屏权限，请重新创建直播间")
    } else {
        ToastHelper.showError(this@screenRecordFailure, "录屏失败$errorCode，请重新创建直播间")
    }
    SentryReporter.reportMessage("录屏失败($errorCode)(${streamEntity.id})")
    // Status is set before stopBroadcast so the stopped stream carries it.
    streamEntity.status = 3
    LiveManager.stopBroadcast(streamEntity)
    finish()
}
