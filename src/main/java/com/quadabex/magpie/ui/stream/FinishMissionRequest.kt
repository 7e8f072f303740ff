package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.model.StreamEntity
import kotlinx.coroutines.rx2.awaitSingle as await

private suspend fun AudienceActivity.finishMissionRequest(entity:StreamEntity, mission:DataStreamMission) {
    val rdata = ApiClient.smApi.liveTask(entity.id, mapOf(
        "packet_id" to mission.packet_id,
        "task_id" to mission.id
    )).await().data as DataList<DataStreamMission>?
    val listData = rdata?.list ?: arrayListOf()
    // When the data or its list is null, the header is still updated, with an empty list.
    headerView.updateHeader(missions = listData)
}
