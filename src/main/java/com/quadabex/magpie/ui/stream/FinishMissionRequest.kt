/*
 * Reports an expired mission to the server for the shown room, then redraws the header missions
 * from the returned list.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ext.launchInContext
import kotlinx.coroutines.rx2.awaitSingle as await

/** Reports a mission whose countdown ran out, for the room that is shown. */
fun AudienceActivity.finishMission(mission: DataStreamMission) {
    // With no room entity, nothing is sent.
    val entity = streamEntity ?: return
    launchInContext({ finishMissionRequest(entity, mission) })
}

private suspend fun AudienceActivity.finishMissionRequest(entity:StreamEntity, mission:DataStreamMission) {
    val rdata = ApiClient.smApi.liveTask(entity.id, mapOf(
        "packet_id" to mission.packet_id,
        "task_id" to mission.id
    )).await().data as DataList<DataStreamMission>?
    val listData = rdata?.list ?: arrayListOf()
    headerView.updateHeader(missions = listData)
}
