/*
 * Starts LiveService with title and content extras when the app leaves the foreground, and stops
 * it when the app returns, reacting to each Boolean this collector receives.
 */
package com.quadabex.magpie.ui.one2one

import android.content.Intent
import com.quadabex.magpie.service.LiveService
import kotlinx.coroutines.flow.FlowCollector

class BackgroundServiceCollector(private val activity: CallActivity) : FlowCollector<Boolean> {
    override suspend fun emit(isForeground: Boolean) {
        toggleService(isForeground)
    }

    /**
     * Each emitted value triggers exactly one start or stop call, so repeated identical values
     * repeat that call.
     */
    private suspend fun toggleService(isForeground: Boolean) {
        if (isForeground)
            activity.stopService(Intent(activity, LiveService::class.java))
        else
            activity.startService(
                Intent(activity, LiveService::class.java).apply {
                    putExtra("title", "一对一连线进入后台")
                    putExtra("content", "点击返回连线")
                }
            )
    }
}
