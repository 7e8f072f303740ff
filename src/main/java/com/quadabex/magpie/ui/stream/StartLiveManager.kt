/*
 * Prepares, then starts, the live session in that order.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager

suspend fun startLiveManager() {
    LiveManager.prepareLive()
    LiveManager.startLive()
}
