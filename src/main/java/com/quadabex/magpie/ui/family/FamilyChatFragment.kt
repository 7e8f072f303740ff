/*
 * Shows a full-screen chat dialog for a family during a live session. It pages in history, renders
 * system, text, image and audio messages, and sends recorded audio and picked images to the
 * server. Hold-to-talk recording works like this: ACTION_DOWN posts a delayed handler message,
 * which asks for the microphone permission and starts the recorder. The recorder callbacks and the
 * main-looper handler then drive the level meter and the countdown, and lifting or sliding the
 * finger ends or cancels the recording. touchFlag and fingerDown are shared state between the
 * touch handler, the handler messages and the recorder callbacks. onShown resets paging and must
 * run before any load-more request.
 */
package com.quadabex.magpie.ui.family

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.config.SelectMimeType
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingItemProvider
import com.quadabex.magpie.ext.pickMedia
import com.quadabex.magpie.ext.requestPermissionsWithRationale
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.finishLoadMore
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.ext.toJpegDataUrl
import com.quadabex.magpie.model.FamilyMsg
import com.quadabex.magpie.model.MyFamilyInfo
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.BasePresentViewDialog
import com.quadabex.magpie.ui.chat.TouchFlag
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import com.quadabex.magpie.widget.viewer.ImageViewerLauncher
import com.quadabex.magpie.widget.viewer.ViewerItem
import app.databinding.ChatAudioItemBinding
import app.databinding.ChatMessageBinding
import app.databinding.LiveRoomBinding3
import app.databinding.MessageItemBinding
import app.databinding.MessageItemBinding2
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import java.io.File

/**
 * The dialog is its own recorder callback, so the recorder built below reports back here.
 * family.family must be non-null, because it is dereferenced with !! for the title, reviews and
 * text input.
 */
class FamilyChatFragment(var family: MyFamilyInfo,var liveId:String) : BasePresentViewDialog() ,IAudioRecordCallback{


    /**
     * Paging cursor for history requests. It is null before the first page, is set from each
     * response and is reset to null in onShown.
     */
    var next:String?=null

    /**
     * Sends audio only when touchFlag is not none, meaning recording was started by the long-press
     * path. hide() resets the flag inside the same synchronized block, so a second success
     * callback finds none and sends nothing.
     */
    override fun onRecordSuccess(file: File?, audioLength: Long, type: RecordType?) {
        synchronized(this) {
            if (touchFlag != TouchFlag.none) {
                hide();
                if (file?.exists() == true) {
                    // sendAudioMessage still rejects clips shorter than 1000.
                    sendAudioMessage(file,audioLength)
                }
            }
        }
    }


    /**
     * Every failure takes the recording panel down and clears the touch state.
     */
    override fun onRecordFail() {
        hide();
    }

    override fun onRecordReady() {
    }

    /**
     * Switches the panel to its recording look and starts the level-meter loop.
     */
    override fun onRecordStart(file: File?, type: RecordType?) {
        binding.cvSpeaker.show()
        binding.flRecorder.show()
        binding.ivRecorderLogo.hideIfVisible()
        binding.ivRecorderLogo.setImageResource(R.drawable.ic_recorder_logo)
        binding.tvRecorderTip.text=activity.getString(R.string.recorder_tip_recording)
        binding.tvRecorderTip.setBackgroundColor(Color.TRANSPARENT)
        binding.tvNumber.hideIfVisible()
        binding.btnSpeaker.setSelected(true);
        // The first arg1=1 message. Handler case 1 reposts itself every 100 ms while
        // recorder.isRecording is true.
        handler.sendMessageDelayed(handler.obtainMessage(0, 1, 0),100)
    }

    override fun onRecordCancel() {
        hide()
    }

    /**
     * Switches the panel to a countdown. The first tick shows 10, and the message with arg2=9
     * arrives 1 s later. Case 2 counts down to 0 at about 10 s, then posts arg1=3 one second later
     * to end the recording.
     */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        binding.ivRecorderLogo.hideIfVisible()
        binding.flRecorder.hideIfVisible()
        binding.tvNumber.show()
        binding.tvNumber.text = "10"
        val msg = handler.obtainMessage(0, 2, 9)
        handler.sendMessageDelayed(msg,1000)
    }

    /**
     * none means no active gesture. longPress means recording with the finger in place.
     * releaseCancel means the finger slid more than 100dp upward.
     */
    private var touchFlag=TouchFlag.none
    /**
     * Raw Y of the ACTION_DOWN, used to measure the upward slide on each move.
     */
    private var touchStartY=0.0F
    /**
     * Checked when the permission is granted, so recording never starts after the finger has
     * already lifted during the 300 ms wait or the permission prompt.
     */
    private var fingerDown=false

    /**
     * Lazy, so createContentView reuses the same view tree and rebinds its listeners each time the
     * dialog is shown.
     */
    private val binding:LiveRoomBinding3 by lazy { DataBindingUtil.inflate(activity.layoutInflater,R.layout.fragment_family_chat, null, false) }


    /**
     * All handler messages use what=0, so this one call cancels a pending recording start, the
     * level polling and the countdown.
     */
    fun hide(){
        handler.removeMessages(0)
        binding.cvSpeaker.hideIfVisible()//取消录音界面
        touchFlag = TouchFlag.none
        binding.btnSpeaker.setSelected(false);
    }


    // arg1: 1 = refresh amplitude, 2 = countdown tick, 3 = end recording, 4 = start recording after long press
    private val handler:Handler=object : Handler(Looper.getMainLooper()){
        // arg1 selects the action and arg2 carries the remaining countdown seconds.
        override fun handleMessage(msg: Message) {
            when(msg.arg1){
                1->{
                    // While the finger is in the cancel zone the meter freezes, but polling
                    // continues.
                    if (touchFlag != TouchFlag.releaseCancel) {
                        val ratio = recorder.currentRecordMaxAmplitude
                        // An amplitude of 0 is handled separately because log10(0) is negative
                        // infinity.
                        if (ratio == 0) binding.progressBar.progress = 0;
                        else {
                            // Converts the peak amplitude to decibels. For example, 1000 gives
                            // 20*3 = 60, and 32767 gives about 90.3, which is stored as 90.
                            val db = (20 * Math.log10(ratio.toDouble()));
                            binding.progressBar.progress = db.toFloat().toInt()
                        }
                    }
                    // Polling stops by itself once the recorder is no longer recording.
                    if (recorder.isRecording  ){
                            var m = obtainMessage(0, 1, 0);
                            sendMessageDelayed(m, 100);
                    }
                }
                2->{
                    var i=msg.arg2
                    binding.tvNumber.text=i.toString();
                    // Each tick above zero schedules the next tick 1 s later with one less second.
                    if (i>0) {
                        var m = obtainMessage(0, 2, i-1);
                        sendMessageDelayed(m, 1000)
                    }else{
                        binding.ivRecorderLogo.show()
                        binding.flRecorder.hideIfVisible()
                        binding.tvNumber.hideIfVisible()
                        binding.ivRecorderLogo.setImageResource(R.drawable.ic_recorder_timeout)
                        binding.tvRecorderTip.text=activity.getString(R.string.recorder_tip_time_up)
                        binding.tvRecorderTip.setBackgroundColor(Color.TRANSPARENT)
                        // Leaves the time-up notice visible for one second before case 3 ends the
                        // recording.
                        val message = obtainMessage(0, 3, 0)
                        sendMessageDelayed(message,1000)
                    }
                }
                3->{
                    // Keeps the clip unless the finger is in the cancel zone at that moment.
                    recorder.handleEndRecord(touchFlag!= TouchFlag.releaseCancel, 60000);
                }
                4->{
                    // Runs 300 ms after ACTION_DOWN. On a grant, touchFlag is set to longPress
                    // before startRecord, so the later success callback sees a non-none flag. A
                    // denial only shows an error toast.
                    activity.requestPermissionsWithRationale(
                        Manifest.permission.RECORD_AUDIO,
                        desc = "为满足您语音互动，APP将向您申请录音权限", denyBlock = {
                            ToastUtil.showError(activity,"获取录音权限失败，请在设置中授予权限")
                        }, grantedBlock = {
                            if (fingerDown) {
                                touchFlag = TouchFlag.longPress
                                recorder.startRecord();
                            }
                        }
                    )
                }
            }
        }
    }
    /**
     * Lazy, because the inner adapter builds an AudioPlayer from activity.
     */
    private val adapter by lazy{FamilyMsgAdapter()}


    /**
     * Created on first use. The fragment itself is passed as the callback.
     */
    private val recorder:AudioRecorder by lazy {AudioRecorder(activity, RecordType.AAC,60,this) }







    /**
     * Uses only the first selected item and decodes it at full size from its real path. If
     * decoding returns null, nothing is sent.
     */
    fun pickImage() {
        activity.pickMedia(
            SelectMimeType.ofImage(), success = {
               list->
                val media = list.firstOrNull()
                if (media != null) {
                    val bitmap = BitmapFactory.decodeFile(media.realPath)
                    bitmap?.let { sendImgMessage(it) }
                }
            })
    }

    /**
     * Appends a fixed suffix to the number, so for example 5 shows as "5人在线".
     */
    fun setOnlineCount(count: Int) {
        binding.tvOnlineCount.setText(""+count+"人在线")
    }


    /**
     * A clip under 1000 is rejected with a toast, so 800 is refused and 1500 is sent. The whole
     * file is read into memory as base64 and sent as an audio/aac data URL, together with the
     * duration and liveId. The second block passed to launchCatching is empty, so nothing further
     * happens here after the request.
     */
    fun sendAudioMessage(file: File,duration:Long){
        if (duration<1000){
            ToastUtil.showError(activity,"录制时间过短")
            return
        }
        (activity as BaseActivity).launchCatching({
            ApiClient.smApi.sendFamilyMessage(mapOf("audio_url" to "data:audio/aac;base64,"+FileUtil.fileToBase64(file),"audio_duration" to duration,"live_id" to  liveId)).o()

        },{

        })
    }


    /**
     * Sends the bitmap as a JPEG data URL along with its pixel width and height. As with audio,
     * the second block is empty.
     */
    fun sendImgMessage(bitmap: Bitmap){
        (activity as BaseActivity).launchCatching({
                ApiClient.smApi.sendFamilyMessage(mapOf("img" to bitmap.toJpegDataUrl(),"img_width" to bitmap.width,"img_height" to  bitmap.height,"live_id" to  liveId)).o()
        },{

        })
    }

    /**
     * The adapter keeps newer messages at lower indexes: new ones go to index 0 and older pages
     * are appended at the end. The scroll to position 0 runs 300 ms later, after the insert has
     * had time to lay out.
     */
    fun addMessage(msg: FamilyMsg) {
        adapter.addData(0,msg)
        binding.recyclerView.postDelayed({ scrollToTop() }, 300)

    }

    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Called from onShown each time the dialog appears. Because the binding is shared, it
     * reattaches every listener to the same views.
     */
    override fun createContentView(): View {
        binding.tvTitle.setText(family.family!!.name)
        binding.btnExpand.setOnClickListener{toggleExpanded()}
        binding.etContent.background= GradientDrawable().apply { setColor(Color.parseColor("#4c000000"));cornerRadius=dpToPxFloat(17f) }
        binding.btnSpeaker.background= GradientDrawable().apply { setColor(Color.WHITE);cornerRadius=dpToPxFloat(17f) }
        binding.ivMoreLive.setOnClickListener{showFamilyMembers()}
        binding.btnGift.setOnClickListener{openGiftPanel()}
        binding.btnAdd.setOnClickListener{showShareFamily()}
        binding.btnWrite.setOnClickListener{showReview()}
        binding.recyclerView.adapter=adapter
        // Fetches the next older page using the current next cursor.
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // onRecordTouch always returns true, so the button receives the whole gesture, including
        // MOVE, UP and CANCEL.
        binding.btnSpeaker.setOnTouchListener{ v, event ->
            onRecordTouch(v, event)
        }
        binding.etContent.setOnClickListener{
            openTextInput()
        }
        binding.ivVoice.setOnClickListener{
            onSpeakerToggle()
        }
        // btnCall opens the image picker.
        binding.btnCall.setOnClickListener{
           pickImage()
        }
        return binding.root
    }

    private fun showFamilyMembers(){
        FamilyInLiveFragment().show(activity.supportFragmentManager,"")
    }

    /**
     * Requires the hosting activity to be a BaseOp. Any other host makes this cast throw.
     */
    private fun openGiftPanel(){
        (activity as BaseOp).showSendGiftDialog(-1, null)
    }

    private fun showShareFamily(){ //分享家族
        ShareFamilyFragment.show(activity,family,liveId)
    }

    private fun showReview(){
        FamilyReviewTabFragment.newInstance(family.family!!.id).show(activity.supportFragmentManager,"")
    }

    /**
     * Chooses between the hold-to-talk button (true) and the text entry field (false).
     */
    var speakerOn:Boolean=false


    /**
     * Each tap flips the mode, swaps the icon and shows exactly one of the two input controls.
     */
    private fun onSpeakerToggle(){
        speakerOn=!speakerOn
        if (speakerOn){
            binding.ivVoice.setImageResource(R.drawable.ic_voice_mode_on)
            binding.btnSpeaker.show()
            binding.etContent.hideIfVisible()
        }else{
            binding.ivVoice.setImageResource(R.drawable.ic_voice_mode_off)
            binding.btnSpeaker.hideIfVisible()
            binding.etContent.show()
        }
    }

    private fun onRecordTouch(v:View,event: MotionEvent):Boolean{
        handleTouchEvent(event)
        return true
    }


    /**
     * A tap on the root view closes the dialog.
     */
    private fun onRootClick(view: View){
        dismiss()
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Example with 100dp equal to 200 px. DOWN at rawY 1000 schedules the start in 300 ms. Lifting
     * before then removes that message and ends with cancel false while nothing is recording.
     * After recording starts, moving to 750 (250 px up) enters releaseCancel, and moving back to
     * 900 returns to longPress.
     */
    fun handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                fingerDown = true
                touchFlag = TouchFlag.none
                touchStartY = event.rawY
                // The 300 ms delay separates a hold from a quick tap.
                handler.sendMessageDelayed(handler.obtainMessage(0, 4, 0), 300)
            }
            MotionEvent.ACTION_CANCEL -> {
                fingerDown = false
                // Drops any pending start, level or countdown message before the recording is
                // ended.
                handler.removeMessages(0)
                // A cancelled gesture is treated like a release, and the clip is discarded only if
                // the finger was in the cancel zone.
                stopRecording(touchFlag == TouchFlag.releaseCancel)
            }
            MotionEvent.ACTION_UP -> {
                fingerDown = false

                handler.removeMessages(0)
                stopRecording(touchFlag == TouchFlag.releaseCancel)

            }
            MotionEvent.ACTION_MOVE -> {
                // Moves before recording has begun are ignored, so the flag stays none.
                if (touchFlag == TouchFlag.none) return
                var flag: TouchFlag
                // The slide is measured upward only. Moving down never enters the cancel zone.
                if (touchStartY - event.rawY > dpToPx(100)) {
                    flag = TouchFlag.releaseCancel;
                } else {
                    flag = TouchFlag.longPress;
                }
                // The tip, colors and icons are rebuilt only when the zone changes, not on every
                // move.
                if (flag != touchFlag) {
                    if (flag == TouchFlag.releaseCancel) {
                        binding.tvRecorderTip.text=binding.tvRecorderTip.context.getString(R.string.recorder_tip_release_cancel)
                        binding.tvRecorderTip.setBackgroundColor(Color.parseColor("#C2514E"))
                        // The cancel icon appears only while the recorder is actually running.
                        binding.ivRecorderLogo.showOrHide(recorder.isRecording)
                        binding.flRecorder.hideIfVisible()
                    } else {
                        binding.tvRecorderTip.text=activity.getString(R.string.recorder_tip_recording)
                        binding.tvRecorderTip.setBackgroundColor(Color.TRANSPARENT)
                        binding.flRecorder.showOrHide(recorder.isRecording)
                        binding.ivRecorderLogo.hideIfVisible()
                    }
                }
                touchFlag = flag;
            }
        }

    }

    /**
     * A running recorder is finished through completeRecord with the cancel flag. Otherwise
     * handleEndRecord is called with the inverse flag, so it keeps the clip when not cancelled.
     */
    private fun stopRecording(cancel: Boolean) {
        if (recorder.isRecording) {
            recorder.completeRecord(cancel);
        } else {
            recorder.handleEndRecord(!cancel, 60000);
        }
    }

    private fun onLoadMore() {
        loadMessages()
    }

    /**
     * Selected animates flContent from 156dp to 412dp, and unselected animates from 412dp back to
     * 156dp. Each frame converts the animated dp value to pixels for the layout height.
     */
    fun toggleExpanded() {
        binding.btnExpand.isSelected = !binding.btnExpand.isSelected

        val valueAnimator = ValueAnimator.ofInt(if (binding.btnExpand.isSelected) 156 else 412, if (!binding.btnExpand.isSelected) 156 else 412)
        valueAnimator.start()
        valueAnimator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            binding.flContent.updateLayoutParams { height = dpToPx(animatedValue) }
        }

    }

    /**
     * Text is written in a separate dialog that receives the family id and liveId. This dialog
     * does not send text itself.
     */
    fun openTextInput(){
        InputFamilyTextFragment.newInstance(family.family!!.id,liveId).show(activity.supportFragmentManager,"")

    }


    /**
     * Rebuilds and rebinds the content on every show. next is cleared before the list is emptied
     * and the first page is loaded, so the request starts from the newest page rather than from a
     * stale cursor.
     */
    override fun onShown() {
        super.onShown()
        val view = createContentView()
        // The root fills the dialog height.
        view.layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT
        view.setOnClickListener{
            onRootClick(it)
        }
        next = null
        adapter.setList(null)
        loadMessages()
    }

    /**
     * Asks for the page after next and appends it in reversed order at the end of the list. It
     * then stores the new cursor and hands it to finishLoadMore. If data or list is missing, the
     * !! throws inside the first block.
     */
    private fun loadMessages(){
        activity.launchInActivity({
            val d = ApiClient.smApi.getFamilyHistoryMessages(next).o().data!!

            adapter.addData(d.list!!.reversed())
            next = d.next
            adapter.finishLoadMore(next)
        },{
            onLoadError(it)
        },{
            onLoadComplete()
        })
    }

    /**
     * Shows the error text. When a non-empty cursor remains, finishLoadMore is called again with
     * that unchanged cursor.
     */
    private fun onLoadError(it: Throwable){
        ToastUtil.showError(activity, it.message);
        if (next!=null && next!!.isNotEmpty()){
            adapter.finishLoadMore(this.next!!)
        }
    }

    private  fun onLoadComplete(){

    }


    /**
     * Renders four item types chosen by getItemType: 1 system, 2 image, 3 text and 4 audio. One
     * AudioPlayer is shared by all audio rows, and playingMsg and playingAnimation track which row
     * is currently playing.
     */
    inner class FamilyMsgAdapter : BaseProviderMultiAdapter<FamilyMsg>(), OnPlayListener,LoadMoreModule {

        private val player = AudioPlayer(activity)

        /**
         * Compared by id when an audio row is rebound, so a recycled view restarts its animation
         * only for the message that is playing.
         */
        private var playingMsg:FamilyMsg?=null
        /**
         * The animation of the row started most recently. It is stopped when another row starts or
         * when playback completes.
         */
        private var playingAnimation: AnimationDrawable?=null

        init {
            addItemProvider(object : BindingItemProvider<FamilyMsg, MessageItemBinding>(1,
                R.layout.item_family_msg_system){

                override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
                    super.onViewHolderCreated(viewHolder, i)
                    val tvWidth = viewHolder.itemView.findViewById<TextView>(R.id.tv_msg)
                    // Caps the bubble at 80% of the screen width, for example 864 px on a 1080 px
                    // screen.
                    tvWidth.maxWidth=(tvWidth.context.getScreenWidth()*0.8f).toInt()
                }

                override fun convertBinding(binding: MessageItemBinding, holder: BaseViewHolder, item: FamilyMsg) {
                    // With more than one bg_color entry the bubble gets a right-to-left gradient,
                    // and with exactly one it gets a solid color. A null or empty list falls back
                    // to translucent black.
                    if (item.bg_color != null && item.bg_color!!.isNotEmpty()){

                        val drawable =  GradientDrawable()
                        if (item.bg_color!!.size>1){
                            drawable.orientation=GradientDrawable.Orientation.RIGHT_LEFT
                            drawable.colors= arrayListOf<Int>().apply { item.bg_color!!.forEach { add(Color.parseColor(it)) } }.toIntArray()
                        }else{
                            drawable.setColor(Color.parseColor(item.bg_color!!.first()))
                        }
                        binding.tvContent.background=  drawable.apply {
                            cornerRadius=dpToPxFloat(4f)
                        }
                    }else{
                        binding.tvContent.background=  GradientDrawable().apply { setColor(Color.parseColor("#4c000000"));cornerRadius=dpToPxFloat(4f) }
                    }
                    // The system message text is rendered as HTML.
                    binding.tvContent.text=Html.fromHtml(item.msg)
                    updateTimeLabel(binding.tvTime,holder.bindingAdapterPosition)
                    // The row routes through Router only when link is non-empty. Otherwise a tap
                    // does nothing.
                    binding.root.setOnClickListener {
                        val link = item.link
                        if (link != null && link.isNotEmpty()) {
                            Router.startUri(context, item.link)
                        }
                    }

                }
            })

            addItemProvider(object : BindingItemProvider<FamilyMsg,ChatMessageBinding>(3,R.layout.item_family_msg_text){

                override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
                    super.onViewHolderCreated(viewHolder, i)
                    val i = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_msg_content)
                    i.maxWidth=(i.context.getScreenWidth()*0.8f).toInt()
                }

                // All binding happens inside from_member?.let, so when from_member is null none of
                // the row's views or listeners are updated.
                override fun convertBinding(na: ChatMessageBinding, holder: BaseViewHolder, msg: FamilyMsg) {
                    msg.from_member?.let { it -> ImageLoader2.loadImage(context,na.ivAvatar,it.user.avatar,it.user.gender,ImageLoader2.smallThumbSize)
                        na.tvNickname.text=it.user.nickname
                        na.badgeView.setBadge(UserBadge.from(it.user).apply { familyMemberRole=it.role;familyMemberLevel=it.level },arrayOf("family_member","wealth"))
                        na.tvText.text = Html.fromHtml(msg.msg?: "")
                        updateTimeLabel(na.tvTime,holder.bindingAdapterPosition)
                        // Both the avatar and the nickname open the sender's profile through the
                        // BaseOp host.
                        for (view in arrayOf(na.ivAvatar, na.tvNickname)) {
                            view.setOnClickListener {
                                (this@FamilyChatFragment.activity as BaseOp).showUserInfo(msg.from_member!!.user)
                            }
                        }
                    }
                }
            })
            addItemProvider(object : BindingItemProvider<FamilyMsg, MessageItemBinding2>(2, R.layout.item_family_msg_image){
                override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
                    super.onViewHolderCreated(viewHolder, i)
                    val ivBg = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_msg_content)

                    ivBg.background=  GradientDrawable().apply { setColor(Color.parseColor("#4c000000"));cornerRadius=dpToPxFloat(4f) }
                }

                override fun convertBinding(
                    va1: MessageItemBinding2, holder: BaseViewHolder, msg: FamilyMsg) {
                    msg.from_member?.let { it ->
                        val context = context
                        val avatar = it.user.avatar
                        val gender = it.user.gender
                        ImageLoader2.loadImage(context,va1.avatarImage, avatar, gender, ImageLoader2.smallThumbSize)
                        va1.nicknameText.text=it.user.nickname
                        va1.badgeLabels.setBadge(UserBadge.from(it.user).apply { familyMemberRole=it.role;familyMemberLevel=it.level },arrayOf(
                            "family_member","wealth"))
                        // Int.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the image is requested
                        // at its source dimensions.
                        ImageLoader2.loadImageWithOptions(context,va1.picImage,msg.img!!.url,ImageLoader2.smallThumbSize, requestOptions = RequestOptions.overrideOf(Int.MIN_VALUE))
                        updateTimeLabel( va1.timeText,holder.bindingAdapterPosition)
                        for (view in arrayOf(va1.avatarImage,va1.nicknameText)) {
                            view.setOnClickListener {
                                (this@FamilyChatFragment.activity as BaseOp).showUserInfo(msg.from_member!!.user)
                            }
                        }
                        // Opens the viewer with the HD and thumbnail URLs, the stored dimensions,
                        // and the on-screen bounds of the tapped thumbnail.
                        va1.picImage.setOnClickListener {
                            val item = ViewerItem(
                                ImageLoader2.buildUrl(msg.img!!.url, ImageLoader2.hdSize),
                                ImageLoader2.buildUrl(msg.img!!.url, ImageLoader2.smallThumbSize),
                                type = 0,
                                width = msg.img!!.width,
                                height = msg.img!!.height
                            )
                            ImageViewerLauncher.show(context, listOf(item.withViewBounds(va1.picImage)))
                        }
                    }
                }
            })
            addItemProvider(object : BindingItemProvider<FamilyMsg, ChatAudioItemBinding>(4, R.layout.item_family_msg_audio){

                override fun onViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
                    super.onViewHolderCreated(viewHolder, i)
                    viewHolder.itemView.findViewById<View>(R.id.audio_bubble).background=GradientDrawable().apply { setColor(Color.parseColor("#282837"));cornerRadius=dpToPxFloat(9f) }
                }


                override fun convertBinding(
                    ra1: ChatAudioItemBinding,
                    holder: BaseViewHolder,
                    msg: FamilyMsg) {

                    msg.from_member?.let { it ->
                        ImageLoader2.loadImage(context,ra1.ivAvatar, it.user.avatar, it.user.gender, ImageLoader2.smallThumbSize)
                        ra1.tvNickname.text=it.user.nickname
                        ra1.userBadge.setBadge(UserBadge.from(it.user).apply { familyMemberRole=it.role;familyMemberLevel=it.level },arrayOf("family_member","wealth"))
                        updateTimeLabel( ra1.tvTime,holder.bindingAdapterPosition)
                        // Converts the duration to whole seconds with integer division, so 5800
                        // shows as 5″. A missing audio or duration shows 0″.
                        ra1.tvDur.text="${(msg.audio?.duration?:0)/1000}″"
                        for (view in arrayOf(ra1.ivAvatar,ra1.tvNickname)) {
                            view.setOnClickListener {
                                (this@FamilyChatFragment.activity as BaseOp).showUserInfo(msg.from_member!!.user)
                            }
                        }
                        (ra1.ivVoice.background as AnimationDrawable).stop()
                        // The animation is always stopped first, because a recycled view may still
                        // be animating for another message. It is restarted only if this row's
                        // message is the one playing.
                        if (playingMsg?.id== msg.id && player.isPlaying)(ra1.ivVoice.background as AnimationDrawable).start()

                        ra1.llAudio.setOnClickListener{
                            // Tapping the row that is currently playing stops playback and its
                            // animation.
                            if (player.isPlaying && msg.id==playingMsg?.id){
                                player.stop()
                                (ra1.ivVoice.background as AnimationDrawable).stop()
                                return@setOnClickListener
                            }
                            // Stops the previous row's animation before playing this one.
                            // getItemType assigns type 4 only when audio.url is non-empty.
                            playingAnimation?.stop()
                            player.setDataSource(msg.audio!!.url!!)
                            player.start(AudioManager.STREAM_MUSIC)
                            playingAnimation= ra1.ivVoice.background as AnimationDrawable
                            playingAnimation!!.start()
                            playingMsg=msg
                        }
                    }


                }
            })

            // The adapter receives the player's error and completion callbacks.
            player.setOnPlayListener(this)
        }
        /**
         * The oldest item, which is last in the list, always shows its time. Any other item shows
         * its time only when its ts exceeds the next older item's by more than 300000. For
         * example, 1000000 against 800000 is hidden, while 1000000 against 600000 is shown.
         */
        private fun updateTimeLabel(view: TextView,position:Int){
            if (position==data.size-1){
                view.show()
                view.text = TimeFormatter.formatDateTime(data[position].ts)
            }else if (data[position].ts-data[position+1].ts <= 300000L){
                view.hideIfVisible()
            }else{
                view.show()
                view.text = TimeFormatter.formatDateTime(data[position].ts)
            }
        }
        /**
         * The order of the checks matters. A user_msg with both an image and an audio URL is
         * treated as an image. A user_msg with neither is text, and any unknown msg_type is
         * rendered as a system message.
         */
        override fun getItemType(data: List<FamilyMsg>, position: Int): Int {
            return when {
                data[position].msg_type=="system_msg" -> 1
                data[position].msg_type=="user_msg" && data[position].img?.url?.isNotEmpty() == true -> 2
                data[position].msg_type=="user_msg" && data[position].audio?.url?.isNotEmpty() == true -> 4
                data[position].msg_type=="user_msg" -> 3
                else -> 1
            }
        }

        override fun onPlaying(position: Long) {
        }

        /**
         * A playback error only shows a toast.
         */
        override fun onError(error: String?) {
            ToastUtil.showError(context,"播放错误")
        }

        override fun onPrepared() {
        }

        /**
         * playingMsg is kept after completion, but player.isPlaying becomes false, so rebinding
         * that row does not restart its animation.
         */
        override fun onCompletion() {
            playingAnimation?.stop()
        }

        override fun onInterrupt() {
        }
    }

}
