/*
 * Suspends while the live manager leaves its RTM channel.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager

private suspend fun disconnectLiveManager() {
    LiveManager.suLeaveLiveRtmChannel()
}
