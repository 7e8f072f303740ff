/*
 * Accepts an incoming RTM line invitation and switches the current stream into lining mode, doing
 * nothing when there is no current stream. The invitation is accepted first, then the stream's
 * liner and connect room are recorded. After that the local camera is bound, beauty, publishing
 * and preview start, the RTC channel is joined, and the UI is refreshed.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suAcceptRemoteInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtm.RemoteInvitation

suspend fun acceptLineInvite(
        activity: AudienceActivity,
        remoteInvitation: RemoteInvitation,
        request: ConnectRequest
) {
    activity.currentStream?.run {
        val callManager = LiveManager.rtmClient.rtmCallManager
        // Suspends until the accept completes; if it throws, no state below is changed.
        callManager.suAcceptRemoteInvitation(remoteInvitation)

        liner = DataLiner(activity.user, request.id, 0, System.currentTimeMillis(), 0, DataLiner.STATE_LINING, true)
        connectRoom = request.room
        ToastUtil.showCustomToast(activity, "主播已确认与你连线，请做好准备")
        // Pager dragging stays off while the viewer is lining.
        activity.pager.setDragEnable(false)
        activity.giftAdapter.mainSurfaceView.hideIfVisible()
        // The local video is bound to the liner surface before the preview starts.
        LiveManager.rtcEngine.setupLocalVideo(VideoCanvas(activity.giftAdapter.mainLinerView.surfaceView))
        BeautyManager.enableBeauty()
        LiveManager.setPublishing(true)
        LiveManager.rtcEngine.startPreview()
        activity.joinRtcChannel(roomId)
        activity.giftAdapter.refreshStream()
        activity.giftAdapter.btnLineVisible = false
        activity.refreshLiner()
    }
}
