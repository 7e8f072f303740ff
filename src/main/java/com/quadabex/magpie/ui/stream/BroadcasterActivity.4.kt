package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.beauty.ui.BeautyDialog
import app.widget.DialogHelper
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.requestStreamPermissions
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendLocalInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.connect.ConnectSettingDialog
import com.quadabex.magpie.ui.stream.connect.ConnectorsDialog
import com.quadabex.magpie.ui.stream.connect.RandomPkInviteDialog
import com.quadabex.magpie.ui.stream.music.AudioMixManager
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.ui.stream.star.PkStarLayout2
import com.quadabex.magpie.util.ToastHelper

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {
    private var connectorState: ConnectorState? = null

    private lateinit var streamEntity: StreamEntity

    private lateinit var finishView: Lazy<BFinishView>
    private lateinit var controlPanel: Lazy<StreamBFuncBarView>
    private lateinit var createStreamView: Lazy<CreateStreamView>
    private lateinit var viewModel: Lazy<BroadcasterViewModel>
    private lateinit var rtmCallEventHandler: SafeRtmCallEventHandler
    private lateinit var rtcEventHandler: SafeRtcEventHandler
    private lateinit var callback: SafeRtmChannelEventHandler

    private lateinit var dubsManager: DubsManager
    private lateinit var audioMixManager: AudioMixManager

    private var connectController2: RandomPkInviteDialog? = null

    fun showPkAgainDialog() {
        DialogHelper.showConfirmDialog(
            context = this,
            msg = "对方邀请您再来一局",
            cancelText = "拒绝",
            confirmText = "接受",
            dismissOnTouchOutside = false,
            onCancel = {
                streamEntity.recoverConnectState()
                getControlPanel().updateConnectState()
            },
            onConfirm = {
                onInviteAccepted()
            }
        )
    }

    /**
     * Stops the stream and marks it status 2 before the connector state is released and the
     * content is replaced by the finish view.
     */
    fun finishStream() {
        getViewModel().stopStream()
        streamEntity.status = 2
        LiveManager.updateStream(streamEntity)
        connectorState?.release()
        getContentLayout().removeAllViews()
        getContentLayout().addView(getFinishView())
        BeautyManager.release()
    }

    /**
     * Only works while connected to another broadcaster; converts that connection into a PK by
     * sending a type 1 request to the same remote user.
     */
    fun changeConnectToPk() {
        if (!streamEntity.isConnecting) return
        val connectRoom = streamEntity.connectRoom ?: return

        val roomRequest = ConnectRoom.forRequest(streamEntity, 1)
        val request = ConnectRequest("pk_v2", roomRequest, "line_to_pk")
        launchInActivity({
            val localInvite = LiveManager.createInvitation(
                connectRoom.user.uid.toString(), streamEntity.roomId, request.toJson()
            )
            // The pending invitation is recorded before sending, so onInviteAccepted treats a PK
            // as already requested even if the send throws.
            connectRoom.pendingLocalInvitation = localInvite
            LiveManager.getRtm().rtmCallManager.suSendLocalInvitation(localInvite)
        }, {
            ToastHelper.showToast(this, "无法再次PK[${it.message}]")
        })
    }

    override fun inviteConnect(stream: DataStream, type: Int, anchorId: String?) {
        if (isInviteBlocked()) return
        ConnectorsDialog.dismiss(supportFragmentManager)

        val connectRoom = ConnectRoom.forLocal(streamEntity, stream, type)
        // Type 0 is an audience line request; any other type is sent as a PK.
        val command = if (type == 0) "line_v2" else "pk_v2"
        val roomRequest = ConnectRoom.forRequest(streamEntity, type)
        val request = ConnectRequest(command, roomRequest, anchorId)

        launchInActivity({
            // The room is assigned inside the launched block, right before the invitation is
            // created and sent.
            streamEntity.connectRoom = connectRoom
            val localInvite = LiveManager.createInvitation(
                stream.uid.toString(), streamEntity.roomId, request.toJson()
            )
            connectRoom.pendingLocalInvitation = localInvite
            LiveManager.getRtm().rtmCallManager.suSendLocalInvitation(localInvite)
        }, {
            val message = if (type == 0) {
                "无法邀请观众连线[${it.message}]"
            } else {
                "无法邀请观众PK[${it.message}]"
            }
            ToastHelper.showToast(this, message)
        })
    }

    /**
     * Returns whether a dialog was shown; the dialog lists the users of every random-connect room.
     */
    fun showRandomConnectDialog(): Boolean {
        if (streamEntity.randomConnectRooms.isNotEmpty()) {
            val users = streamEntity.randomConnectRooms.values.map { it.user }.toMutableList()
            val dialog = RandomPkInviteDialog(this, users)
            connectController2 = dialog
            dialog.setOnShowListener { getControlPanel().updateConnectState() }
            connectController2?.show()
            return true
        }
        return false
    }

    override fun showCloseLineDialog() {
        val liner = streamEntity.liner ?: return
        DialogHelper.showConfirmDialog(this,
            msg = "确认断开观众连线吗？",
            onConfirm = { getViewModel().closeLine(liner) })
    }

    /**
     * Pairs with isInviteBlocked below: a non-null match_seconds means random matching is running
     * and a non-null star means a non-connected PK is running, and either one blocks new
     * invitations.
     */
    fun isInviteBlocked(): Boolean {
        // Checks PK state and shows its own toast, so callers just return when this is true.
        if (streamEntity.pk?.match_seconds != null) {
            ToastHelper.showInfo(this, "当前正在非连屏匹配中，暂无法邀请")
            return true
        }
        if (streamEntity.pk?.star != null) {
            ToastHelper.showInfo(this, "当前正在非连屏PK中，暂无法邀请")
            return true
        }
        return false
    }

    /**
     * Returns the connecting flag, so a caller knows whether a dialog was shown; the stop PK and
     * cancel PK methods below follow the same pattern.
     */
    fun showStopConnectDialog() = streamEntity.isConnecting.also {
        if (it) {
            DialogHelper.showConfirmDialog(this,
                msg = "确定断开主播连线吗？",
                dismissOnTouchOutside = false,
                onConfirm = { getViewModel().closeConnect() })
        }
    }

    fun showCancelPkInviteDialog() = streamEntity.isPKPending.also {
        if (it) {
            DialogHelper.showConfirmDialog(this,
                msg = "确定取消PK邀请?",
                dismissOnTouchOutside = false,
                onConfirm = { getViewModel().cancelPkInvite() })
        }
    }

    fun showStopPkDialog() = streamEntity.isPKing.also {
        if (it) {
            DialogHelper.showConfirmDialog(
                context = this,
                title = "确定结束PK?",
                msg = "PK时间内提前结束视为认输",
                cancelText = "取消",
                confirmText = "直接结束",
                dismissOnTouchOutside = false,
                onConfirm = { getViewModel().stopPK() }
            )
        }
    }

    override fun hideGiftPanel() {
        BeautyDialog.show(this) {
            getControlPanel().isVisible = true
        }
    }

    override fun showConnectSetting() {
        ConnectSettingDialog.show(supportFragmentManager)
    }

    override fun attachPkController(pkController: PkStarLayout2) {
        getContentLayout().addView(
            pkController,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Refuses a new line while an audience invitation is pending or a line is active; seats are
     * refreshed only for the pending case or after confirming.
     */
    override fun setUserFollowed(user: User, refreshAfter: Boolean) {
        // liner state 1: an invitation to the audience is still pending
        if (streamEntity.liner?.state == 1) {
            ToastHelper.showToast(this, "当前正在邀请观众连线，请先取消邀请")
            if (refreshAfter) refreshSeats()
            return
        }

        if (streamEntity.isInLine) {
            ToastHelper.showToast(this, "当前正在与观众连线，请先取消连线")
            return
        }
        // A null lineEnable is treated as enabled; only an explicit false blocks.
        if (streamEntity.remoteAttrs.lineEnable == false) {
            ToastHelper.showToast(this, "开启连线功能才能与观众进行连线哦~")
            return
        }
        DialogHelper.showConfirmDialog(this,
            msg = "确认与该用户连线？",
            onConfirm = {
                getViewModel().inviteLine(user)
                if (refreshAfter) refreshSeats()
            })
    }

    /**
     * A visible create view means the camera preview is still running, so it is stopped before
     * leaving without a stream.
     */
    override fun onBackPressedHook() {
        if (getCreateStreamView().isVisible) {
            LiveManager.getRtcEngine().stopPreview()
            finish()
        } else close()
    }

    override fun getCurrentStream() = streamEntity

    override fun onFollowed() {
        streamEntity.liner?.takeIf { it.state == 1 } ?: return

        DialogHelper.showConfirmDialog(this,
            title = "确定取消观众连线邀请？", onConfirm = { getViewModel().cancelLineInvite() })
    }

    fun setConnectDialog(dialog: RandomPkInviteDialog?) {
        this.connectController2 = dialog
    }

    override fun dismissInvite() {
        streamEntity.recoverConnectState()
        getControlPanel().updateConnectState()
    }

    override fun onLineEnableChanged() {
        // A null value changes nothing; otherwise it is stored locally, pushed to the room
        // attributes and announced to the channel.
        val lineEnable = streamEntity.remoteAttrs.lineEnable ?: return
        UserMgr.setLineEnable(lineEnable)
        getViewModel().updateRoomAttrs()
        getSettingPanel().setLineEnable(lineEnable)
        val message = MessageEntity(
            "system",
            content = "直播通知：主播已经" + (if (lineEnable) "开启" else "禁用") + "连线功能"
        )
        sendChannelMessage(streamEntity.roomId, message)
        // Also added to this broadcaster's own message list.
        getMessageView().addMessage(message)
        getControlPanel().updateLineState()
    }

    /**
     * Does nothing without a connected room; a second PK is refused while one runs or while an
     * earlier invitation is still pending.
     */
    override fun onInviteAccepted() {
        val seatConnectRoom = streamEntity.connectRoom ?: return

        when {
            streamEntity.isPKing -> ToastHelper.showToast(this, "请等待PK结束")
            seatConnectRoom.pendingLocalInvitation != null -> ToastHelper.showToast(this, "邀请已发出")

            else -> {
                launchInActivity({
                    val roomRequest = ConnectRoom.forRequest(streamEntity, 1)
                    val request = ConnectRequest("pk_again", roomRequest)
                    val invitation = LiveManager.createInvitation(
                        seatConnectRoom.user.uid.toString(), streamEntity.roomId, request.toJson()
                    )
                    LiveManager.getRtm().rtmCallManager.suSendLocalInvitation(invitation)
                    // Recorded only after the send returns, so a failed send leaves it null and
                    // the next accept can retry.
                    seatConnectRoom.pendingLocalInvitation = invitation
                    ToastHelper.showToast(this@BroadcasterActivity, "邀请已发出")
                }, {
                    ToastHelper.showToast(this, "无法再次PK[${it.message}]")
                })
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Nothing starts if the context has no activity; the screen opens only from the
            // permission callback.
            context.findActivity()?.requestStreamPermissions {
                context.startActivity(Intent(context, BroadcasterActivity::class.java))
            }
        }
    }
}
