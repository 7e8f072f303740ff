package com.quadabex.magpie.ui.one2one

import kotlinx.coroutines.delay

/**
 * 远端停止视频采集
 */
internal suspend fun CallActivity.stopUserVideo() {
    // 防抖
    delay(200)
    // 显示远端视频静止画面
    remoteVideoView.setVideoEnabled(false)
    // 显示开启摄像头
    callControls.updateState(videoEnabled = false)
}
