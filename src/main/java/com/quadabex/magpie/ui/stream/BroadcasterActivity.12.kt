package com.quadabex.magpie.ui.stream

import com.google.gson.internal.LinkedTreeMap
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.RtmChannelListener2
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.ui.stream.music.AudioMixManager
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.ToastHelper
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.lang.ref.WeakReference

class BroadcasterActivity : BaseStreamActivity(R.layout.activity_broadcaster_no_converge),
    StreamUserView, StreamInviteView {

    private lateinit var controlPanel: Lazy<StreamControlPanelView>

    /**
     * Held through a WeakReference so this handler does not keep a finished activity alive.
     */
    private val rtmCallEventHandler = SafeRtmCallEventHandler(WeakReference(this))

    private val callback = SafeRtmChannelEventHandler(WeakReference(this))

    // RTM channel listener that routes incoming messages to the stream panels, gift views and counters.
    class SafeRtmChannelEventHandler(var activityRef: WeakReference<BroadcasterActivity>) : RtmChannelListener2 {

        override fun onMessageReceived(message: MessageEntity) {
            // Messages arriving after the activity is collected or gone are ignored.
            activityRef.get()?.run {
                if (isActivityGone().not()) {
                    // Any exception, such as a failed cast of the ext payload or an uninitialized
                    // lateinit, ends handling of this one message and is not passed on.
                    try {
                        // The stream's time offset is copied onto the message before
                        // connectorState or any panel sees it.
                        message.timeOffset = streamEntity.timeOffset

                        connectorState?.handleMessage(message)

                        // Read once per message; only the entrance animation depends on it.
                        val needForeground = ActivityManager.isForeground()

                        when (message.type) {
                            "live_data" -> {
                                if ((message.ext?.get("type") == "update_online_user")) {
                                    refreshOnlineUsers()
                                }

                                message.ext?.let { ext ->
                                    (ext["live_data"] as LinkedTreeMap<String, Any?>?)?.let {
                                        // Gson stores JSON numbers in a LinkedTreeMap as Double,
                                        // so they are cast to Double and truncated, e.g. 1250.0
                                        // becomes 1250.
                                        val todayRank = (it["today_rank"] as Double).toInt()
                                        val liveCoins = (it["live_coins"] as Double).toInt()
                                        currentStream.remoteAttrs.income = liveCoins

                                        headerView.update(
                                            coins = liveCoins,
                                        )

                                        (it["user"] as LinkedTreeMap<String, Any?>?)?.let { user ->
                                            val hostLevelData = (user["host_level_data"] as Double).toInt()
                                            val badges = (user["badges"] as ArrayList<String>)
                                            // The last badge of the form "host_<level>" carries the host level
                                            val hostLevel = badges.listIterator(badges.size).run {
                                                while (hasPrevious()) {
                                                    val badge = previous()
                                                    if (badge.matches("host_\\d+".toRegex())) {
                                                        return@run badge
                                                    }
                                                }
                                                return@run null
                                            }?.split("_")?.get(1)?.toInt() ?: 0

                                            headerView.updateRankAndLevel(todayRank, hostLevel, hostLevelData)
                                        }
                                    }
                                }
                            }
                            "sprite" -> {
                                connectorPanel.addMessage(message)

                                streamEntity.updateLatestMessages(message)
                            }
                            "toast" -> {
                                ToastHelper.showCustomToast(this, message.text)
                            }
                            "follow" -> {
                                streamEntity.localAttrs.newFollow += 1

                                streamEntity.updateLatestMessages(message)

                                connectorPanel.addMessage(message)
                            }
                            "join" -> {
                                streamEntity.updateLatestMessages(message)

                                // Checked before the increment below, so the greeting shows on the
                                // join that moves the count from 1 to 2.
                                if (streamEntity.remoteAttrs.joinCount == 1) {
                                    connectorPanel.addMessage(
                                        MessageEntity(
                                            type = "system",
                                            text = "第一位观众进入直播间了，快跟TA主动Say Hi!"
                                        )
                                    )
                                }

                                streamEntity.remoteAttrs.joinCount++

                                headerView.update(
                                    newJoin = streamEntity.remoteAttrs.joinCount,
                                )

                                connectorPanel.addMessage(message)

                                if (needForeground) {
                                    mountEffectsView.playEntrance(message)
                                }

                            }
                            "text" -> {
                                connectorPanel.addMessage(message)

                                streamEntity.updateLatestMessages(message)
                            }
                            "barrage" -> {
                                streamEntity.updateLatestMessages(message)

                                giftPanel.showBarrage(message)
                            }
                            "gift" -> {
                                message.gift?.let { gift ->
                                    //礼物展示
                                    if (!streamEntity.localAttrs.clearGiftEffect) {
                                        message.fromUser?.let { sender ->
                                            gift.count = message.giftCount

                                            giftEffectsView.showGift(
                                                sender,
                                                gift, message.gift_bg?.img
                                            )
                                        }
                                    }

                                    //亮照
                                    streamEntity.liner?.let {
                                        // Only gifts addressed to the liner's user add to its coin
                                        // total; other gifts still show and go to the chat list.
                                        if (message.toUser?.id == it.user.id) { //有效送礼
                                            // A null coin_count counts as 0 and a null giftCount
                                            // as 1, e.g. 10 coins sent 3 times adds 30.
                                            it.coinCount += (gift.coin_count
                                                ?: 0) * (message.giftCount ?: 1)
                                            giftAdapter.mainLinerView.updateCoins(it.coinCount)

                                            rtmCallEventHandler.syncMainLinerToConnector(false)
                                        }
                                    }

                                    streamEntity.updateLatestMessages(message)

                                    // only_effect true keeps the gift out of the chat list; null
                                    // or false adds it.
                                    if (message.only_effect != true)
                                        connectorPanel.addMessage(message)
                                }
                            }
                            "system" -> {
                                when(message.ext?.get("type")) {
                                    "new_red_packet" -> {
                                        viewModel.refreshRedPackets()

                                        // Compared with the Boolean true, so a missing or non-true
                                        // value sends the packet notice to the chat list instead
                                        // of the header.
                                        if (message.ext?.get("global_type") == true) {
                                            headerView.update(
                                                message = message
                                            )
                                        } else {
                                            connectorPanel.addMessage(message)
                                        }
                                    }
                                    "live_join_fans_club" -> {
                                        streamEntity.localAttrs.newFC += 1

                                        headerView.update(
                                            message = message
                                        )

                                        connectorPanel.addMessage(message)
                                    }
                                    "fans_update" -> {
                                        headerView.update(
                                            message = message
                                        )
                                    }
                                    "text" -> {
                                        WalletManager.instance.refreshBalance()

                                        connectorPanel.addMessage(message)
                                    }
                                     "live_guard_new_super" -> {
                                         val live_id = message.ext?.get("live_id")
                                         // The header changes only for guards of this stream,
                                         // while the guard refresh and chat entry happen for every
                                         // such message.
                                         if (live_id == streamEntity.id) {
                                             headerView.update(
                                                 message = message
                                             )
                                         }

                                         refreshSuperGuard()

                                         connectorPanel.addMessage(message)
                                    }
                                    "live_guard_new", "lord_update" -> {
                                        headerView.update(
                                            message = message
                                        )

                                        connectorPanel.addMessage(message)
                                    }
                                    "lover_suit_countdown" -> {
                                        // Refreshed only while the gift dialog is open.
                                        if (giftDialog.isOpen()) {
                                            giftDialog.refresh()
                                        }
                                    }
                                    "lover_suit_complete" -> {
                                        giftEffectsView.stopBackground()

                                        connectorPanel.addMessage(message)
                                    }
                                    "effect_play" -> {
                                        mountEffectsView.playEffect(message)
                                    }
                                    "global_type" -> {
                                        headerView.update(
                                            message = message
                                        )

                                        connectorPanel.addMessage(message)
                                    }
                                    else -> {
                                        connectorPanel.addMessage(message)
                                    }
                                }
                            }
                            "cmd_pk_invite" -> {
                                message.pk_invite?.let {
                                    // An invite dialog opens only when star invites are enabled,
                                    // no star PK is running and connectState is 0; otherwise it is
                                    // dropped.
                                    if (streamEntity.streamSetting.pk_star_invited_enable) {
                                        if (streamEntity.pk?.star == null) {
                                            if (streamEntity.connectState == 0) {
                                                starPkDialog.showInvite(it)
                                            }
                                        }
                                    }
                                }
                            }
                            "cmd_pk_cancel" -> {
                                message.pk_invite?.let {
                                    if (starPkDialog.currentInvite()?.id == it.id) {
                                    }
                                }
                                // Dismissed whatever invite id the message carries.
                                starPkDialog.dismiss()
                            }
                            "cmd_pk" -> {
                                // streamEntity is lateinit, so it is checked before the PK state
                                // is stored and applied.
                                if (this::streamEntity.isInitialized) {
                                    streamEntity.pk = message.pk

                                    updatePkRoom(streamEntity.pk)
                                }
                            }
                        }
                    } catch (ignore: Exception) {}
                }
            }
        }
    }

    private lateinit var encoderConfig: VideoEncoderConfiguration

    private lateinit var dubsManager: DubsManager
    private lateinit var audioMixManager: AudioMixManager
}
