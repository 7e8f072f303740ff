/*
 * Asks the server to notify fans about the entity's current liner, then shows a toast.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun sendFansNotice(entity: StreamEntity, activity: AudienceActivity) {
    // Throws before any request when the entity has no liner.
    val liner = entity.liner!!
    ApiClient.smApi.notifyFansViewerLine(entity.id, liner.id).await()
    ToastUtil.showCustomToast(activity, "粉丝通知成功")
}
