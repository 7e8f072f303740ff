package com.quadabex.magpie.ui.stream

import android.content.Context
import android.content.Intent
import android.view.View
import app.network.ApiClient
import app.widget.DialogHelper
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.requestAudioVideoPermissions
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendLocalInvitation
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.ui.stream.connect.ConnectorsDialog
import com.quadabex.magpie.ui.stream.music.DubsManager
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o

class BroadcasterActivity : BaseStreamActivity(), StreamUserView, StreamInviteView {

    private lateinit var streamEntity: StreamEntity
    private var connectorState: ConnectorState? = null
    private var connectJob: Job? = null

    private lateinit var finishView: Lazy<View>
    private lateinit var rtmCallEventHandler: SafeRtmCallEventHandler

    private lateinit var dubsManager: DubsManager


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            // Without a host activity nothing is started; the screen opens only from the
            // audio/video permission callback.
            val activity = context.findActivity()
            if (activity != null) {
                activity.requestAudioVideoPermissions {
                    context.startActivity(Intent(context, BroadcasterActivity::class.java))
                }
            }
        }
    }

    //关闭连线
    private fun realCloseLine() {
        //主播关闭连线
        val liner = streamEntity.liner ?: return
        launchInActivity(
            { closeLiner(liner) }
        )
        ToastHelper.showCustomToast(this@BroadcasterActivity, "观众连线已结束")
        //连线数据清除
        streamEntity.liner?.user?.uid?.let {
            LiveManager.instance.removeUser(
                it
            )
        }
        streamEntity.liner = null
        //UI清除
        getGiftAdapter().resetUI()
        getGiftAdapter().mainLinerView.showLoading(0)
        showLineDialog()
        getControlPanel().resetUI()
        //状态更新
        getViewModel().syncRtmChannelAttrs()
        //重置混流布局
        resetTranscoding()
    }

    override fun randomPKInvite(streams: List<DataStream>) {
        if (isInviteBlocked()) {
            return
        }
        val liner = streamEntity.liner
        // A liner in state 1 has to be closed first; after the user confirms, it is closed before
        // the invites go out, so realRandomPKInvite runs with no liner.
        if (liner != null && liner.state == 1) {
            DialogHelper.showDialog(
                this,
                message = "发起随机pk会断开之前邀请的用户连线，确定发起随机pk吗？"
            ) {
                realCloseLine()
                realRandomPKInvite(streams)
            }
            return
        }
        // A liner in any other state only blocks random PK when it cannot relay media.
        if (streamEntity.liner != null) {
            if (streamEntity.liner?.media_relay_enable != true) {
                ToastHelper.showCustomToast(this, "连线观众版本过低，不能发起随机pk哦～")
                return
            }
        }
        val streamSetting = streamEntity.streamSetting
        // Invites go out directly only when random PK invites are accepted and not limited to
        // followed users; otherwise confirming the dialog sets both before inviting.
        if (streamSetting.pkRandomInvitedEnable && !streamSetting.pkInvitedFollowed) {
            realRandomPKInvite(streams)
            return
        }
        DialogHelper.showDialog(
            this,
            "提示",
            "发起随机PK需要\n1.关闭仅我关注的人才可邀请我\n2.打开接受随机PK邀请"
        ) {
            streamSetting.pkRandomInvitedEnable = true
            streamSetting.pkInvitedFollowed = false
            realRandomPKInvite(streams)
        }
    }

    fun realRandomPKInvite(streams: List<DataStream>) {
        connectJob = launchInActivity(
            {
                showLoading()
                val invites =
                    if (streams.isEmpty()) {
                        // An empty list means no streams were picked, so the server's "pk" list is
                        // fetched instead; a missing data or list throws here.
                        ApiClient.smApi.getStreamList("pk", null).o().data?.list!!
                    } else {
                        streams
                    }.filter {
                        it.connectStatus.isNullOrEmpty()
                    }
                    .take(20)
                if (invites.isEmpty()) {
                    ToastHelper.showCustomToast(
                        this@BroadcasterActivity,
                        "暂时没有可以邀请的人哦"
                    )
                    return@launchInActivity
                }
                streamEntity.connectState = 14
                // Keyed by uid string, so a repeated uid keeps only its last room.
                streamEntity.randomConnectRooms = invites.associate {
                    it.user.uid.toString() to ConnectRoom.forLocal(
                        streamEntity,
                        it,
                        1
                    )
                }.J0()
                // A failure for one user is printed and skipped, so the others still get their
                // invitation.
                streamEntity.randomConnectRooms.forEach { (k, v) ->
                    try {
                        val connectRoom = ConnectRoom.forRequest(streamEntity, 1)
                        val req = ConnectRequest(
                            "pk_v2",
                            connectRoom,
                            "random_pk"
                        ).toJson()
                        LiveManager.instance.createLocalInvitation(
                            k,
                            streamEntity.roomId,
                            req
                        ).apply {
                            LiveManager.instance.getRtmClient().rtmCallManager.suSendLocalInvitation(this)
                            v.pendingLocalInvitation = this
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                dismissLoading()
                ConnectorsDialog.dismiss(supportFragmentManager)
                getLineView().showPending()
                getGiftAdapter().connectorView.setPending(true)
                //等待随机PK应答，15秒倒计时
                repeat(15) { count ->
                    setPkState(count)
                    getConnectController2()?.updateCountdown(count)
                    getLineView().setCountdown(count, 15)
                    delay(1000L)
                }
                getConnectController2()?.dismiss()
            },
            {
                toastErrorMessage(it)
            },
            {
                resetConnectLine()
            })
    }
}
