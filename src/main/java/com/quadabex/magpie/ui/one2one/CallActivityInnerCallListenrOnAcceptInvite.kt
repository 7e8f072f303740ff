/*
 * Accepts a call invite and joins the call. It cancels the pending job, then swaps the one-tap
 * order view for the chat UI and video panel if that view is still attached. It then fetches a
 * call token, configures local video and joins the RTC channel. A nonzero join result exits with
 * an error.
 */
package com.quadabex.magpie.ui.one2one

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.quadabex.magpie.ext.getActivityRootView
import com.quadabex.magpie.helper.ExitState
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

internal suspend fun CallActivity.acceptInvite(signalChannelId: String) { //设置频道 id
    pendingJob?.cancel()

    // 从一键接单切换到聊天界面
    if (callView.parent != null) {
        // 1, 移除一键接单界面
        rootLayout.removeView(callView)
        // 2, 填充聊天界面
        if (isRtcReady()) {
            onRtcReady();
        } else {
            showFastOrderUi()
        };
        // 3，添加视频界面
        getActivityRootView().addView(videoPanel, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    // Suspends until the token request emits. A null call or null data throws here, before any
    // channel is joined.
    val token = ApiClient.smApi
        .getCallToken(call!!.id, if (isInviter) "invite" else "")
        .o()
        .data!!.token
    rtcEngine.setLocalVideoConfig(NERtcVideoConfig().apply {
        videoProfile = 3
        mirrorMode = NERtcVideoConfig.NERtcVideoMirrorMode.VIDEO_MIRROR_MODE_ENABLED
    })
    rtcEngine.setStatsObserver(CallActivity.NetworkQualityCallback(this))

    val ret = rtcEngine.joinChannel(token, signalChannelId, selfUser.uid)
    if (ret != 0) {
        exit(ExitState.Error("joinRtcChannelFailed($ret)"))
    }
}
