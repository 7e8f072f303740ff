/*
 * Provides a base RTC engine listener for stream activities, with most callbacks left empty for
 * subclasses, and manages cross-channel media relay. relayState is set by the onUserMuteAudio
 * callback and read by scheduleRelayUpdate, which takes the subclass's channelList and starts,
 * updates or stops the relay through LiveManager's engine. While relayState is 1, the update waits
 * in a coroutine for up to 5 seconds, and any earlier waiting job is cancelled so only the newest
 * request applies. Subclasses supply activityRef and channelList.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.launchInContext
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.RtcEngineEventListener
import com.quadabex.magpie.helper.createChannelRelayConfig
import com.quadabex.magpie.util.LogUtils
import com.quadabex.magpie.util.ToastHelper

import io.agora.rtc2.Constants

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay

import java.lang.ref.WeakReference
import java.util.ArrayList

abstract class BaseRTCEventHandler<A : BaseStreamActivity> : RtcEngineEventListener {
    /**
     * 0 means reset, 1 makes scheduleRelayUpdate wait, 2 is checked before an update, and 3 is
     * handled as a failure.
     */
    var relayState = 0
    private var relayJob: Job? = null
    /**
     * Holds the channel list last passed to the engine, compared before each apply to skip
     * redundant calls.
     */
    private var relayChannels = arrayListOf<String>()

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {


    }

    override fun onUserOffline(uid: Int) {

    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int, lastMileDelay: Int) {


    }

    override fun onVideoSourceStateChanged(
        source: Constants.VideoSourceType,
        state: Int,
        error: Int
    ) {


    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    open fun resetRelay() {
        relayState = 0
        relayChannels.clear()
    }

    /**
     * Stores its first argument as the relay state. If the activity is collected or gone it
     * returns before any toast, though the state is already stored. On state 3 it shows an error,
     * reports it, and resets.
     */
    override fun onUserMuteAudio(state: Int, error: Int) {

        this.relayState = state
        LogUtils.logTag("LiveManager", "onRelayStateChanged$state, $error")
        val activity = activityRef.get() ?: return
        if (activity.isActivityGone()) {
            return
        }
        if (state == 3) {
            try {
                ToastHelper.showError(
                    activity,
                    "流转发异常，请稍后再试($state, $error)"
                )
                SentryReporter.reportError("relay failed: $state $error")
                resetRelay()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A weak reference lets the handler outlive the activity without keeping it in memory.
     */
    abstract val activityRef: WeakReference<A>

    abstract val channelList: ArrayList<String>
    fun scheduleRelayUpdate() {
        fun applyRelayChannels() {

            val channels = channelList
            // An empty channel list stops the relay and clears both the state and the remembered
            // channels.
            if (channels.isNotEmpty()) {

                // Skips the engine call when toSet() of the new list matches the last applied one.
                if (this.relayChannels.toSet() == channels.toSet()) {
                    return
                }
                this.relayChannels = channels
                val relayConfig = createChannelRelayConfig(channels)
                if (this.relayState == 2) {
                    LogUtils.logTagError("LiveManager", "updateRtcRelay: ${channels.joinToString(",")}")
                    LiveManager.instance.rtcEngine.startOrUpdateChannelMediaRelay(relayConfig)
                } else {
                    LogUtils.logTagError("LiveManager", "startRtcRelay: ${channels.joinToString(",")}")
                    LiveManager.instance.rtcEngine.startOrUpdateChannelMediaRelay(relayConfig)
                }
            } else {

                this.relayState = 0
                this.relayChannels.clear()
                LiveManager.instance.rtcEngine.stopChannelMediaRelay()
            }
        }
        // For example, if the state turns 2 after 300ms, the poll exits within a few 100ms delays
        // and applies; if it is still 1 after 5000ms, the timeout triggers resetRelay. channelList
        // is read only when applying, so the latest list is used.
        if (this.relayState == 1) {
            this.relayJob?.cancel()
            this.relayJob = activityRef.get()?.launchInContext(block = {
                try {
                    // Wait for the pending relay connection to settle before applying the channels
                    withTimeout(5000) {
                        while (this@BaseRTCEventHandler.relayState == 1) {
                            delay(100)
                        }
                    }
                    applyRelayChannels()
                } catch (e: Exception) {
                    if (e is CancellationException && e !is TimeoutCancellationException) throw e
                    // A timeout or other failure while waiting or applying resets the relay state;
                    // cancellation by a newer request does not.
                    resetRelay()
                }
            }, onFinish = {
                this.relayJob = null
            })
        } else {

            // In any state other than 1, the channels are applied immediately on the caller's
            // thread.
            applyRelayChannels()
        }
    }
}
