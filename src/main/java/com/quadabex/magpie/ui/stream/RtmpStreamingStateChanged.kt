/*
 * Forwards an RTMP relay state change by emitting Unit on the handler's connectionFlow from
 * lifecycleScope.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.ext.safeLaunch

fun BroadcasterActivity.rtmpStreamingStateChanged(handler: BroadcasterActivity.SafeRtcEventHandler) {
    safeLaunch(lifecycleScope) {
        // 通知旁路推流状态已变化
        handler.connectionFlow.emit(Unit)
    }
}
