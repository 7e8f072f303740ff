/*
 * Joins a packet through the API, signed with its own sign, and marks it joined locally with the
 * server's join count.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataPacket
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun checkNeedJoinPackage(firstPacket: DataPacket) {
    val resBody = ApiClient.smApi.joinPacket(firstPacket.id, mapOf("sign" to firstPacket.getSign())).await()
    // Throws when the response has no data, leaving the packet's flags untouched.
    val resData = resBody.data!!
    firstPacket.run {
        task_status = true
        is_join = true
        join_count = resData.join_count
    }
}
