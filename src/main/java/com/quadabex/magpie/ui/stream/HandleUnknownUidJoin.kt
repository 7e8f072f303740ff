/*
 * Binds a newly joined remote uid's video to either the connector view or the sub-liner view. It
 * polls every 100 ms until the current stream has a connect room, and for the sub-liner also its
 * line.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.util.LogUtils
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.delay

suspend fun handleUnknownUidJoin(activity: AudienceActivity, uid: Int) {
    var connectRoom: ConnectRoom
    // Wait until the stream knows its connect room
    while (activity.currentStream?.connectRoom == null) {
        delay(100)
    }
    // The elvis return covers the stream becoming null after the loop ends.
    connectRoom = activity.currentStream?.connectRoom ?: return
    if (activity.matchesId(uid, connectRoom.user.uid)) {
        LogUtils.logTag("LiveManager", "handleUnknownUidJoin connector: " + connectRoom.user.nickname)
        activity.giftAdapter.connectorView.setPending(false)
        LiveManager.rtcEngine.setupRemoteVideo(VideoCanvas(activity.giftAdapter.connectorView.surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    } else {
        // Waits with no limit; a uid that matches neither user still waits here before being
        // ignored.
        while (connectRoom.line == null) {
            delay(100)
        }
        // With no match, no view is bound.
        if (activity.matchesId(uid, connectRoom.line?.user?.uid)) {
            LogUtils.logTag("LiveManager", "handleUnknownUidJoin subLiner: " + connectRoom.line?.user?.nickname)
            activity.giftAdapter.subLinerView.setPending(false)
            LiveManager.rtcEngine.setupRemoteVideo(VideoCanvas(activity.giftAdapter.subLinerView.surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        }
    }
}
