package com.quadabex.magpie.ui.stream

import androidx.activity.viewModels
import com.quadabex.magpie.ext.isActivityGone
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.helper.RtmChannelListener2
import com.quadabex.magpie.helper.RtmInvitationListener
import com.quadabex.magpie.helper.parseRemoteInvitationContent
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.LiveEvent
import com.quadabex.magpie.ui.stream.music.DubsManager
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmChannelMember
import java.lang.ref.WeakReference

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {
    private val viewModel: BroadcasterViewModel by viewModels()

    /**
     * Lazy so that dubsManager, declared below, is already set when the panel is first built.
     */
    private val controlPanel: ControlPanel by lazy {
        ControlPanel(
            _binding,
            streamEntity,
            viewModel,
            this,
            this,
            this,
            dubsManager
        )
    }

    private val rtmCallEventHandler = SafeRtmCallEventHandler(WeakReference(this))

    private val dubsManager = DubsManager(this)

    /**
     * Holds the activity only weakly so a pending RTM callback cannot keep a destroyed activity
     * alive; callbacks arriving after that are dropped.
     */
    private class SafeRtmCallEventHandler(private val activityRef: WeakReference<BroadcasterActivity>) : RtmInvitationListener {
        override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {//被邀请加入频道
            val activity = activityRef.get()
            if (activity == null || isActivityGone(activity)) {
                return
            }

            try {
                // Invitation types this build does not know are refused with a reply rather than
                // ignored.
                remoteInvitation.parseRemoteInvitationContent().let { request->
                    if(!ConnectRequest.ALL_TYPES.contains(request.type)){
                        remoteInvitation.response = "对方版本过低"
                        refuseInvitation(remoteInvitation)
                        return@onRemoteInvitationReceived
                    }
                    // A repeat-PK invite is kept only during the PK punishment phase. It is parked
                    // unanswered as pendingRemoteInvitation for the line state to show; otherwise
                    // it is refused.
                    if(request.type == "pk_again"){
                        if(activity.streamEntity.isPKPunishing) {
                            activity.streamEntity.pendingRemoteInvitation = remoteInvitation
                            activity.refreshLineState()
                        }else{
                            remoteInvitation.response = "PK已结束"
                            refuseInvitation(remoteInvitation)
                        }
                        return@onRemoteInvitationReceived
                    }

                    // An invitation with no room is dropped without any reply.
                    val room = request.room ?: return@onRemoteInvitationReceived
                    val pk = if(request.isPK) 1 else 0

                    // Collect the reason to decline; the last matching check wins
                    val streamSetting = activity.streamEntity.streamSetting
                    var denyReason = ""
                    if (activity.streamEntity.isScreenShare) {
                        denyReason = "对方录屏直播中，无法连线"
                    }
                    // A line_to_pk request may arrive while already connected, so it skips the
                    // busy check.
                    if (activity.streamEntity.getConnectState() != 0 && request.source != "line_to_pk") {
                        if (activity.streamEntity.isInConnect) {
                            denyReason = "对方正在主播连线中，请稍后再试~"
                        }else{
                            denyReason = "对方正在PK中，请稍后再试~"
                        }
                    }
                    if (pk == 0 && !streamSetting.lineInvitedEnable) {
                        denyReason = "对方连线邀请尚未开启，请稍后再试~"
                    }
                    if (pk == 1 && !streamSetting.pkInvitedEnable) {
                        denyReason = "对方PK邀请尚未开启，请稍后再试~"
                    }
                    if (pk == 1 && request.source == "random_pk" && !streamSetting.pkRandomInvitedEnable) {
                        denyReason = "对方随机PK邀请尚未开启，请稍后再试~"
                    }
                    // Checked last, so an ongoing non-screen PK overrides every earlier reason.
                    if (activity.streamEntity.pk?.star != null) {
                        denyReason = "对方正在非连屏PK中，请稍后再试"
                    }
                    // An empty reason means no check failed and the invite goes on to be handled.
                    if (denyReason.isNotEmpty()) {
                        remoteInvitation.response = denyReason
                        refuseInvitation(remoteInvitation)
                        return@onRemoteInvitationReceived
                    }
                    // Acceptance runs in the activity's scope, so it cannot outlive the activity.
                    launchInActivity(activity, remoteInvitationBlock(activity, pk, streamSetting, room, request, remoteInvitation, this))
                }
            } catch (ignore: Exception) {
            }
        }
    }

    /**
     * Also weakly held; each callback does nothing once the activity is collected.
     */
    private class SafeRtmChannelEventHandler(ctx: BroadcasterActivity) : RtmChannelListener2 {
        private var activityRef = WeakReference(ctx)


        override fun onMemberJoined(member: RtmChannelMember) {
            activityRef.get()?.apply {
                refreshGiftRankAndOnline()
                streamEntity.onlineUids.remove(member.userId)
                streamEntity.removeWaitingLiner(member.userId)?.let {
                    //有人在排队中
                    refreshPkBar()
                }
                viewModel.addEvent(LiveEvent("leave_rtm", member.userId))
            }
        }

        override fun onMemberLeft(member: RtmChannelMember) {
            activityRef.get()?.apply {
                refreshGiftRankAndOnline()
                streamEntity.onlineUids.add(member.userId)
                viewModel.addEvent(LiveEvent("join_rtm", member.userId))
            }
        }

        override fun onAttributesUpdated(attributes: Map<String, String>) {
        }


    }

}
