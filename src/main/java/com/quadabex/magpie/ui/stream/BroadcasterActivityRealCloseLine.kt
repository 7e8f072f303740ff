/*
 * Ends a viewer line on the server by its id, suspending until the response arrives.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataLiner
import kotlinx.coroutines.rx2.awaitSingle

internal suspend fun realCloseLine(liner: DataLiner){
    ApiClient.smApi.endViewerLine(liner.id).awaitSingle()
}
