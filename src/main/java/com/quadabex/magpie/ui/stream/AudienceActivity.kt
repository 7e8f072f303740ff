/*
 * Runs the viewer's side of a live room inside a vertical pager. The companion puts a list of
 * streams and a start index into the intent. The pager calls switchRoom as pages settle, and the
 * view model's streamLiveData then drives onStreamLoaded, which starts playback and joins the
 * stream. Once the channel is joined, loadStreamViews fills the header and panels, and the channel
 * listener keeps remote attributes, PK state and chat in step. The current StreamEntity is the
 * shared state: leaveRoom clears it between rooms, and most actions return early while it is null.
 */
package com.quadabex.magpie.ui.stream

import androidx.fragment.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.updateLayoutParams
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.network.ApiClient
import com.quadabex.magpie.ext.collectFlow
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.launchInContext
import com.quadabex.magpie.helper.ActivityManager
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.PlaybackListener
import com.quadabex.magpie.helper.PlayerManager
import com.quadabex.magpie.helper.RtmChannelListener2
import com.quadabex.magpie.helper.RtmInvitationListener
import com.quadabex.magpie.model.ConnectRequest
import com.quadabex.magpie.model.DataStream
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.RemoteAttrs
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.club.AudienceFCDialog
import com.quadabex.magpie.ui.club.FCIntimateTaskDialog
import com.quadabex.magpie.ui.stream.connect.RecordMoreDialog
import com.quadabex.magpie.ui.stream.line.LineApplyDialog
import com.quadabex.magpie.ui.stream.line.LineResultDialog
import com.quadabex.magpie.ui.stream.star.PkStarLayout2
import com.quadabex.magpie.util.JsonUtils
import com.quadabex.magpie.util.ToastHelper
import app.widget.DialogHelper
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmChannelMember
import java.lang.ref.WeakReference
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 观众直播间：上下滑动切换房间，拉流或回放，聊天、弹幕、送礼与申请连线。
 */
class AudienceActivity : BaseStreamActivity(), AudienceOp, RecordOP {

    companion object {
        /**
         * Intent extra keys: startWithStreams writes them, and the lazy fields, switchRoom and
         * onStreamLoaded read them back.
         */
        private const val KEY_STREAMS = "streams"
        private const val KEY_INDEX = "index"
        private const val KEY_FROM = "from"
        private const val KEY_PORTAL = "portal"

        /**
         * from names the page that opened the room; a guard page opens the guard panel on entry.
         */
        fun start(context: Context, stream: DataStream, from: String? = null, isPortal: Boolean = false) {
            // A single stream becomes a one-page pager that starts at index 0.
            startWithStreams(context, arrayListOf(stream), 0, from, isPortal)
        }

        fun start(context: Context, userId: String) = startWithUserId(context, userId)

        fun start(context: Context, user: User) {
            val live = user.live
            // A user who is already live opens straight into that live; otherwise the live is
            // looked up by id.
            if (live != null) start(context, live) else startWithUserId(context, user.id)
        }

        /**
         * Same as start(context, user).
         */
        fun launch(context: Context, user: User) = start(context, user)

        /**
         * Looks up the user's current live first; nothing opens without a hosting activity.
         */
        fun startWithUserId(context: Context, userId: String) {
            val activity = context.findActivity() as? BaseActivity ?: return
            // The lookup is a suspending call, so it runs through the hosting activity's
            // launchInContext rather than on the context passed in.
            activity.launchInContext({ startWithUserId(userId, activity) })
        }

        fun startWithStreams(
            context: Context,
            streams: ArrayList<DataStream>,
            index: Int,
            from: String? = null,
            isPortal: Boolean = false
        ) {
            // The streams travel as a parcelable list, and index picks the first page. from and
            // isPortal are read back later by onStreamLoaded and switchRoom.
            val intent = Intent(context, AudienceActivity::class.java)
                .putParcelableArrayListExtra(KEY_STREAMS, streams)
                .putExtra(KEY_INDEX, index)
                .putExtra(KEY_FROM, from)
                .putExtra(KEY_PORTAL, isPortal)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance lives as long as the
     * activity's ViewModelStore.
     */
    private val viewModel by lazy { ViewModelProvider(this)[AudienceViewModel::class.java] }

    private val streams by lazy {
        // An absent extra gives an empty list, which means the pager has zero pages and
        // streams[index] in switchRoom would throw.
        intent.getParcelableArrayListExtra<DataStream>(KEY_STREAMS) ?: arrayListOf()
    }

    /**
     * The room on screen. It is null between leaveRoom and the next onStreamLoaded, and the
     * actions below check it before using it.
     */
    var streamEntity: StreamEntity? = null

    /**
     * The room's render view: it owns the playerView that PlayerManager plays into, and
     * streamLayout() returns it.
     */
    val giftAdapter by lazy { StreamARenderView(this) }

    val funcBar by lazy { StreamAFuncBarView(this) }

    /**
     * One layout for every room, handed to the pager. initViews adds its children in drawing
     * order: the render view at the bottom, then rootLayout with the panels, then gift and mount
     * effects on top.
     */
    private val contentLayout by lazy { FrameLayout(this) }

    val pager by lazy {
        // The page count is the stream count, and the first page is the intent index (0 if
        // absent). SwitchRoomFunction is how the pager reaches switchRoom.
        StreamPager(this, contentLayout, streams.size, intent.getIntExtra(KEY_INDEX, 0), SwitchRoomFunction(this))
    }

    /**
     * Flipped by onStart2 to pause or resume the players. leaveRoom resets it, so a new room
     * starts out playing.
     */
    private var playPaused = false

    private val endedView by lazy { LiveEndedView(this) }

    /**
     * Retry reloads the current page with switched = true, so the failed room is left before it is
     * joined again.
     */
    private val errorView by lazy { AErrorView(this) { switchRoom(pager.currentItem, true) } }

    private val playbackListener = object : PlaybackListener {
        // Vod time updates feed the view model's play position; the other callbacks are ignored.
        override fun onTimeUpdated(time: Long) = viewModel.onPlayProgress(time)
        override fun onProgress(current: Int, total: Int) {}
        override fun onStart() {}
        override fun onStop() {}
    }

    /**
     * The host's invitation to join on camera is answered here; other invitations are not for
     * viewers.
     */
    private val invitationListener = object : RtmInvitationListener {
        override fun onLocalInvitationAccepted(invitation: LocalInvitation) {}
        override fun onLocalInvitationFailure(invitation: LocalInvitation, errorCode: Int) {}
        override fun onLocalInvitationReceivedByPeer(invitation: LocalInvitation) {}
        override fun onRemoteInvitationCanceled(invitation: RemoteInvitation) {}
        override fun onRemoteInvitationReceived(invitation: RemoteInvitation) {
            val request = JsonUtils.fromJson2(invitation.content, ConnectRequest::class.java)
            if (request.type != "aline_v2") return
            // Both buttons run their suspend call in a coroutine. The right button accepts and
            // passes along the parsed ConnectRequest.
            DialogHelper.createConfirmDialog(
                this@AudienceActivity, desc = "主播邀请你连线", txtLeft = "拒绝", txtRight = "接受",
                leftClick = { launchInContext({ refuseLineInvite(this@AudienceActivity, invitation) }) }
            ) {
                launchInContext({ acceptLineInvite(this@AudienceActivity, invitation, request) })
            }
        }
    }

    override fun streamViewModel() = viewModel

    override fun currentStream() = streamEntity

    override fun streamLayout() = giftAdapter

    override fun addPkView(pkController: PkStarLayout2) {
        // Added full size on top of whatever contentLayout holds at that moment.
        contentLayout.addView(pkController, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun initViews() {
        // A weak reference lets other code reach this room without keeping a destroyed activity
        // alive.
        ActivityManager.audienceActivityRef = WeakReference(this)
        rootLayout.addView(headerView)
        rootLayout.addView(giftPanel)
        rootLayout.addView(connectorPanel)
        rootLayout.addView(funcBar)
        // Later children draw over earlier ones, so the effects views added last cover the room
        // UI.
        contentLayout.addView(giftAdapter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        contentLayout.addView(rootLayout)
        contentLayout.addView(giftEffectsView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        contentLayout.addView(mountEffectsView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The pager, not rootLayout, is the content view; rootLayout reaches the screen only
        // inside contentLayout.
        setContentView(pager)
        // These observers are tied to this activity's lifecycle. A loaded stream, a load error and
        // message batches each go to their own handler.
        viewModel.streamLiveData.observe(this) { onStreamLoaded(it) }
        viewModel.errorLiveData.observe(this) { onConnectFailed() }
        viewModel.messagesLiveData.observe(this) { connectorPanel.appendMessages(it) }
        collectFlow(viewModel.missionsFlow) { headerView.updateHeader(missions = it) }
        PlayerManager.addVodListener(playbackListener)
        // LiveManager holds a single invitation listener, and the last activity to set it receives
        // invitations. onDestroy clears it only if it is still this one.
        LiveManager.invitationListener = invitationListener
    }

    /**
     * Called by the pager each time a page settles; the room view moves along with it.
     */
    fun switchRoom(index: Int, switched: Boolean) {
        // With switched false the previous room is not left; with true, players, channel and PK
        // state are torn down first.
        if (switched) leaveRoom()
        // Overlays from the previous room come off; removeView does nothing for a view that is not
        // attached.
        contentLayout.removeView(endedView)
        contentLayout.removeView(errorView)
        // The portal flag comes from the launching intent and applies to every page.
        viewModel.joinRoom(streams[index], true, intent.getBooleanExtra(KEY_PORTAL, false))
    }

    private fun onStreamLoaded(data: DataStream) {
        val entity = StreamEntity.fromDataStream(data)
        streamEntity = entity
        // The view model switches to the new id before the UI below is rebuilt.
        viewModel.switchStream(entity.id)
        // Dragging is turned back on both here and in onConnectFailed, so the user can swipe past
        // a room whether it loaded or failed.
        pager.setDragEnable(true)
        // The previous room's chat is cleared before this room's latest messages are put in front.
        connectorPanel.resetMessages()
        connectorPanel.prependMessages(entity.latestMessages)
        // Any status other than 1 shows the ended view and stops here, unless the room is a
        // recording. No playback starts and joinStream does not run.
        if (entity.status != 1 && !entity.isRecord) {
            contentLayout.addView(endedView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            return
        }
        PlayerManager.startPlay(giftAdapter.playerView, entity)
        // All three flags follow isRecord: they are all on for a recording and all off for a live
        // room.
        funcBar.updateState(barrageOn = entity.isRecord, recording = entity.isRecord, recordOn = entity.isRecord)
        launchInContext({ joinStream(entity) })
        // The guard panel opens once, for the room the guard page asked for.
        intent.getStringExtra(KEY_FROM)?.let {
            intent.removeExtra(KEY_FROM)
            launchInContext({ showGuard(entity.id) })
        }
    }

    /**
     * Shows the room once its RTM channel is joined.
     */
    fun loadStreamViews() {
        // Does nothing once leaveRoom has cleared streamEntity.
        val entity = streamEntity ?: return
        headerView.updateHeader(user = entity.broadcaster, joinCount = entity.remoteAttrs.joinCount,
            gain = entity.remoteAttrs.income, streamTitle = entity.remoteAttrs.title)
        giftAdapter.refreshStream()
        giftAdapter.refreshConnectState()
        // Set on every load, whatever the room.
        giftAdapter.btnFirstPayVisible = true
        updatePk(entity.pk)
        refreshFC()
        refreshSuperGuard()
        refreshGiftRankAndOnline()
        viewModel.loadPackets()
    }

    fun createRtmChannelEventHandler(): RtmChannelListener2 = object : RtmChannelListener2 {
        /** The host rewrites the room's attributes as they change and on each heartbeat, so a late viewer has them too. */
        override fun onAttributesUpdated(attr: Map<String, String>) {
            val entity = streamEntity ?: return
            // Only the "basic" key is read, and a missing key keeps the old attributes. The JSON
            // replaces the whole RemoteAttrs object, not single fields.
            entity.remoteAttrs = JsonUtils.fromJson2(attr["basic"] ?: return, RemoteAttrs::class.java)
            headerView.updateHeader(joinCount = entity.remoteAttrs.joinCount, gain = entity.remoteAttrs.income)
            // The button shows only when lineEnable is exactly true and the viewer is not already
            // in a line; a null lineEnable hides it.
            giftAdapter.btnLineVisible = entity.remoteAttrs.lineEnable == true && !entity.isInLine
        }
        // A count update only changes the number, while a join or leave re-fetches the gift rank
        // and online list.
        override fun onMemberCountUpdated(memberCount: Int) = updateOnlineCount(memberCount)
        override fun onMemberJoined(member: RtmChannelMember) = refreshGiftRankAndOnline()
        override fun onMemberLeft(member: RtmChannelMember) = refreshGiftRankAndOnline()
        override fun onMessageReceived(message: MessageEntity) = onRoomMessage(message)
    }

    private fun onRoomMessage(message: MessageEntity) {
        val entity = streamEntity ?: return
        // Every message is recorded in latestMessages before its type is handled, including types
        // the switch ignores.
        entity.updateLatestMessages(message)
        when (message.type) {
            "gift" -> message.gift?.let { gift ->
                message.fromUser?.let { if (!entity.localAttrs.clearGiftEffect) giftEffectsView.addGiftBullet(it, gift) }
            }
            "barrage" -> giftPanel.showBarrage(message)
            "join" -> mountEffectsView.enqueueIfEligible(message)
            "cmd_pk" -> {
                // The PK state in the message replaces the room's PK, even when it is null, and
                // the PK view is redrawn from it.
                entity.pk = message.pk
                updatePk(entity.pk)
            }
        }
        // Barrages appear only on the gift panel; every other type, unknown ones included, is
        // posted to chat.
        if (message.type != "barrage") connectorPanel.postMessage(message)
    }

    /**
     * Clears the room's state but leaves endedView and errorView attached; switchRoom removes
     * them.
     */
    private fun leaveRoom() {
        PlayerManager.stopPlayers()
        launchInContext({ LiveManager.suLeaveLiveRtmChannel() })
        streamEntity = null
        playPaused = false
        updatePk(null)
    }

    override fun onExit() {
        close()
    }

    override fun close() {
        // The room is left before finish, so playback and the channel stop even if onDestroy is
        // delayed.
        leaveRoom()
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super. The identity check leaves a newer room's listener in place.
        PlayerManager.removeVodListener(playbackListener)
        if (LiveManager.invitationListener === invitationListener) LiveManager.invitationListener = null
        super.onDestroy()
    }

    override fun onConnectFailed() {
        // Removed first, because adding a view that already has a parent throws. Repeated failures
        // therefore show one error view.
        contentLayout.removeView(errorView)
        contentLayout.addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        pager.setDragEnable(true)
    }

    override fun pauseStream() {
        val entity = streamEntity ?: return
        // The line result dialog shows once for the current liner. liner is then cleared, so a
        // second call shows nothing before the RTC preview and channel are left.
        entity.liner?.let { LineResultDialog.show(supportFragmentManager, it) }
        entity.liner = null
        LiveManager.rtcEngine.stopPreview()
        LiveManager.rtcEngine.leaveChannel()
        giftAdapter.refreshStream()
    }

    override fun showCompass() {
        val entity = streamEntity ?: return
        // Opens the guard panel for the current room.
        launchInContext({ showGuard(entity.id) })
    }

    override fun showProfile() {
        val entity = streamEntity ?: return
        // Opens AudienceFCDialog for the current room.
        AudienceFCDialog.show(supportFragmentManager, entity)
    }

    /**
     * Opens the beauty panel.
     */
    override fun hideGiftPanel() = showBeauty()

    // region AudienceOp

    override fun hideKeyboard() = showSettings()

    override fun stopStream() {
        val entity = streamEntity ?: return
        // Hands the current room to requestOrCancelLine in a coroutine; nothing happens without a
        // room.
        launchInContext({ requestOrCancelLine(entity) })
    }

    /** The bar turns to its input row while the input has focus (sending clears it). */
    override fun bindInput(input: EditText) {
        // The bar switches to its input row first.
        funcBar.setStaticMode(true)
        // Only losing focus switches the bar back. This listener replaces any earlier focus
        // listener on the EditText.
        input.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) funcBar.setStaticMode(false) }
        // Focus comes before the keyboard request, since showSoftInput acts on a focused view.
        input.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(input, 0)
    }

    override fun showFollowTip() {
        if (streamEntity == null) return
        // Runs likeBroadcasterAndFinish in a coroutine once a room is loaded.
        launchInContext({ likeBroadcasterAndFinish() })
    }

    override fun showNotice(content: String, img: String) {
        // The content shows as a system message in the header notice.
        headerView.updateHeader(notice = MessageEntity("system", text = content))
    }

    /**
     * type is the bomb state of the bar; a barrage goes through the server, plain text to the
     * channel.
     */
    override fun sendMessage(msg: String, type: Int) {
        val entity = streamEntity ?: return
        if (funcBar.isBarrageOn()) {
            launchInContext({
                // The bar's type goes to the server as a string, e.g. 3 is sent as "3". The input
                // is cleared only after the call returns, so a failed call leaves the text in
                // place.
                ApiClient.smApi.barrage(entity.id, mapOf("content" to msg, "type" to type.toString())).awaitSingle()
                funcBar.clearInputText()
            })
        } else {
            // The message is sent on the room's RTM channel and posted to the local chat at once.
            val message = MessageEntity("text", text = msg, fromUser = user)
            sendRtmMessage(entity.roomId, message)
            connectorPanel.postMessage(message)
            funcBar.clearInputText()
        }
    }

    override fun showError(msg: String) = ToastHelper.showError(this, msg)

    /**
     * Opens the first-pay dialog from liveResource.
     */
    override fun refreshList() = liveResource.showFirstPayDialog()

    /**
     * Opens the gift dialog with type -1 and no recipient.
     */
    override fun dismissDialog() = showGiftDialog(-1, null)

    /**
     * Opens LineApplyDialog.
     */
    override fun clearInput() = LineApplyDialog.show(supportFragmentManager)

    override fun updateStatus() {
        val entity = streamEntity ?: return
        launchInContext({
            // liked and the header change only after suLike returns; if it throws, the code after
            // it does not run.
            suLike(entity.broadcaster.id)
            entity.broadcaster.liked = true
            headerView.updateHeader(user = entity.broadcaster)
        })
    }

    /** Closes the fan-club dialogs open over the room. */
    fun dismissFCDialogs() {
        // Dismisses every DialogFragment held by supportFragmentManager, whatever its kind.
        // Dismissal that allows state loss also works after onSaveInstanceState.
        supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /** The fan-club "watch live" task: the room is already playing, so its dialogs close. */
    fun watchLive() = dismissFCDialogs()

    fun clearAllFCDialogs(block: (AudienceActivity) -> Unit) {
        // The dialogs go first, so whatever block opens is not dismissed along with them.
        dismissFCDialogs()
        block(this)
    }

    fun openTaskPanel() {
        val entity = streamEntity ?: return
        dismissFCDialogs()
        // Opens the intimacy task dialog after clearing the other dialogs, so it is the only one
        // showing.
        FCIntimateTaskDialog.show(supportFragmentManager, entity)
    }

    /**
     * Opens the gift dialog with no recipient.
     */
    fun showGiftPanel(type: Int) = showGiftDialog(type, null)

    /** Keeps the room's chat just above a bottom panel of this height; 0 puts it back. */
    fun updateBottomMargin(height: Int) {
        // The margin is the panel height minus the bar's own height, floored at 0. A 600 px panel
        // over a 120 px bar gives 480; a height of 0 gives 0.
        funcBar.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = (height - funcBar.height).coerceAtLeast(0) }
    }

    /** After the viewer sends a gift: the fan club and the gift rank move with it. */
    fun refreshMatchState() {
        refreshFC()
        refreshGiftRankAndOnline()
    }

    override fun showGiftPanel() {
        // Sends the whole task to the background; passing true allows this even when the activity
        // is not the task root.
        moveTaskToBack(true)
    }

    override fun resetState() {
        // Toggles the room overlay between VISIBLE and INVISIBLE, which keeps its layout space; a
        // GONE overlay becomes VISIBLE.
        rootLayout.visibility = if (rootLayout.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    }

    // endregion

    // region RecordOP

    override fun onStart2() {
        // Each call flips the flag: the first pauses the players, the next resumes live play.
        playPaused = !playPaused
        if (playPaused) PlayerManager.pausePlayers() else PlayerManager.resumeLivePlay()
    }

    override fun onStop2() {
        val entity = streamEntity ?: return
        // The third argument is true unless removedFromHome is true, so null counts as not
        // removed.
        RecordMoreDialog(this, entity.id, entity.stream.removedFromHome != true).show()
    }

    /**
     * Only zero and non-zero matter: 0 mutes, anything else unmutes.
     */
    override fun setVolume(percent: Int) = PlayerManager.setMute(percent == 0)

    // endregion
}
