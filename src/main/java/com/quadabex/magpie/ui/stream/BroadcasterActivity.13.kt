package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.helper.MessageActionListener
import com.quadabex.magpie.helper.RtmChannelListener2
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.LiveEvent
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.ToastHelper
import java.lang.ref.WeakReference

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {
    // ==================== Handler 类 ====================
    class SafeRtmChannelEventHandler : RtmChannelListener2 {
        lateinit var activityRef: WeakReference<BroadcasterActivity>

        override fun onMemberCountUpdated(count: Int) {
            val activity = activityRef.get()
            if (activity == null || activity.isActivityGone) return
            try {
                activity.updateHeaderCount(count)
                val event = LiveEvent("rtm_member_count", params = mapOf("count" to count))
                activity.viewModel.addEvent(event)
            } catch (_: Exception) {}
        }
    }

    private val rtmCallEventHandler: SafeRtmCallEventHandler
    private val controlPanel: Lazy<StreamControlPanelManager>
    private val dubsManager: DubsManager

    class SafeRtmClientEventHandler(ctx: BroadcasterActivity) : MessageActionListener {
        private val activityRef: WeakReference<BroadcasterActivity> = WeakReference(ctx)
        override fun onMessageAction(message: MessageEntity, peerId: String) {
            val activity = activityRef.get()
            if (activity == null || activity.isActivityGone) return
            try {
                if (message.type == "mute2") {
                    ToastHelper.showToast(activity, message.text)
                    activity.sendRtmMessage(activity.streamEntity.roomId, message)
                    return
                }
                if (message.type == "remote_aline") {
                    val se = activity.streamEntity
                    val connectRoom = se.connectRoom ?: return
                    val remoteLine = message.remote_aline
                    val liner = remoteLine?.liner ?: return
                    if (connectRoom.line?.id != liner.id){
                        connectRoom.line = liner
                        activity.giftAdapter.subLinerView.showLiner(liner.user)
                    }
                    connectRoom.line?.coinCount = liner.coinCount
                    activity.giftAdapter.subLinerView.updateCoinCount(liner.coinCount)
                    return
                }

                if (activity.streamEntity.remoteAttrs.lineEnable != true) return

                val waitingLiners = activity.streamEntity.waitingLiners
                var index = -1
                for ((pi, item) in waitingLiners.withIndex()) {
                    if (item.user.id == message.fromUser?.id){
                        index = pi
                        break
                    }
                }

                when(message.type) {
                    "request_line"  -> {
                        if (index == -1) {
                            val user = message.fromUser!!
                            waitingLiners.add(0, DataLiner(user = user))
                            activity.connectorPanel.addWaitingUser(user)
                            activity.sendRtmMessage(activity.streamEntity.roomId,
                                MessageEntity(type="system", text="直播通知：${user.nickname}申请上麦"))
                        }
                    }
                    "cancel_line" -> {if (index > -1) waitingLiners.removeAt(index)}
                }
                activity.refreshPkBar()
            } catch (_: Exception) {}
        }
    }


}
