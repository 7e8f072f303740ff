/*
 * Starts PK matching on the server, suspending until the response arrives.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle

internal suspend fun startPkMatch() {
    ApiClient.smApi.startPkMatch().awaitSingle()
}
