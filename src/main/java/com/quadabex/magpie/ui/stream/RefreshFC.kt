/*
 * Fetches fans-club data for the stream's id and stores it in the entity's fc field.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.StreamEntity
import kotlinx.coroutines.rx2.awaitSingle as await

/**
 * 刷新守护团信息
 */
suspend fun refreshFC(entity: StreamEntity) {
	entity.fc = ApiClient.smApi.getFansClub(entity.id).await().data
}
