/*
 * Collects online or rank lists and pushes each one into the activity's header view.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataLiveRankOrOnline
import kotlinx.coroutines.flow.FlowCollector

class RankListCollector(private val activity: BaseStreamActivity)
	: FlowCollector<List<DataLiveRankOrOnline>?> {
	override suspend fun emit(value: List<DataLiveRankOrOnline>?) {
		// Null emissions are dropped, so the header keeps the last non-null list.
		if (value != null) {
			activity.headerView.setOnlineUsers(value)
		}
	}
}
