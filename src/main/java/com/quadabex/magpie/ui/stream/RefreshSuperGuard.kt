/*
 * Requests the guard rank for the stream with a final argument of 1 and shows its first entry in
 * the header.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.StreamEntity
import kotlinx.coroutines.rx2.awaitSingle as await

/**
 * 刷新超级守护的信息
 */
suspend fun refreshSuperGuard(entity: StreamEntity, activity: BaseStreamActivity) {
	// Throws if data or list is null, and first() throws if the list is empty.
	val guard = ApiClient.smApi.getGuardRank(entity.id, null, null, 1).await().data!!
	activity.headerView.setGuardRank(guard.list!!.first())
}
