package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.StreamEntity

/**
 * 实际加入房间
 */
suspend fun AudienceActivity.joinStream(entity: StreamEntity) {
    /**
     * 本地api加入房间
     */
    LiveManager.createAndJoinLiveRtmChannel(entity.roomId, createRtmChannelEventHandler())
    //更新显示内容
    loadStreamViews()
}
