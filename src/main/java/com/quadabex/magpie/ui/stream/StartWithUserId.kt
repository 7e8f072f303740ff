/*
 * Fetches the user's current live stream and opens AudienceActivity on it; it throws when the
 * response has no data.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.ui.BaseActivity
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun startWithUserId(userId: String, thisApply: BaseActivity) {
    val resBody = ApiClient.smApi.currentLive(userId).await()
    val stream: DataStream = resBody.data!!
    AudienceActivity.start(thisApply, stream)
}
