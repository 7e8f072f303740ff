/*
 * Re-emits every value of the activity's online-user flow through the calling collector,
 * suspending until that flow completes.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataLiveRankOrOnline
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 拉取在线列表
 */
suspend fun FlowCollector<List<DataLiveRankOrOnline>?>.emitOnlineUsers(activity: BaseStreamActivity) {
	emitAll(activity.requestOnlineUser())
}
