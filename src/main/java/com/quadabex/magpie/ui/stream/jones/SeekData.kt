/*
 * Starts a treasure hunt for the current map with the given count, suspending until the first
 * response arrives.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.DataJonesSeekResult
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

suspend fun JonesSeekDialog.fetchSeekResult(count: Int): DataJonesSeekResult {
    val resp = ApiClient.smApi.startTreasureHunt(
        getCurrentMap().id, mapOf("count" to count)
    ).awaitFirst()
    return resp.data!!
}
