/*
 * Does the same as rtmpStreamingStateChanged: it launches in lifecycleScope and emits Unit on the
 * handler's connectionFlow.
 */
package com.quadabex.magpie.ui.stream

import androidx.lifecycle.lifecycleScope
import com.quadabex.magpie.ext.safeLaunch

fun BroadcasterActivity.rtmpStreamingStateChangedAlt(handler: BroadcasterActivity.SafeRtcEventHandler) {
    safeLaunch(lifecycleScope) {
        // 通知旁路推流状态已变化
        handler.connectionFlow.emit(Unit)
    }
}
