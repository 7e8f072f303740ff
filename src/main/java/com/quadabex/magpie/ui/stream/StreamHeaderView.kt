/*
 * Draws and drives the top overlay of a live-stream screen: host info, follow button, gain and
 * join counters, daily rank chip, online-user strip, packet countdown, connecting hint and a queue
 * of animated notices. Callers push state through updateHeader, updateRank, setOnlineUsers and
 * setGuardRank. Clicks are routed to the hosting activity, cast to BaseOp, StreamActions or
 * AudienceOp. Notices go into the messages queue, and updateNotice plays them one at a time:
 * nobleAnimJob marks the one on screen, and each animated view's onNext callback calls finishAnim
 * to start the next. Ending the stream hides the control views, which makes the notice-adding
 * paths drop new input, and resetState empties the queue.
 */
package com.quadabex.magpie.ui.stream

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import app.databinding.StreamPanelBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getColorCompat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideAll
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showAll
import com.quadabex.magpie.ext.fadeIn
import com.quadabex.magpie.ext.fadeOut
import com.quadabex.magpie.ext.awaitAnimationEnd
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.DataLiveRankOrOnline
import com.quadabex.magpie.model.DataPacket
import com.quadabex.magpie.model.DataPortal
import com.quadabex.magpie.model.DataStreamMission
import com.quadabex.magpie.model.EnumNoble
import com.quadabex.magpie.model.GuardRank
import com.quadabex.magpie.model.MessageEntity
import com.quadabex.magpie.model.PushModel
import com.quadabex.magpie.model.User
import com.quadabex.magpie.util.ImageLoader2

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class StreamHeaderView(context: Context) : FrameLayout(context) {

    /**
     * Inflates the header layout straight into this FrameLayout (attachToRoot is true), then sets
     * backgrounds and click listeners once. Every click handler looks up the activity at click
     * time instead of holding a reference to it.
     */
    private val binding = DataBindingUtil.inflate<StreamPanelBinding>(
            LayoutInflater.from(context),
            R.layout.layout_stream_header,
            this,
            true
    ).apply {
        userInfoBg.background = createSolidRoundRect(dpToPx(17), 0x50000000)
        reportButton.background = dpToPx(11).createStrokedDrawable(0xBBFFFFFF.toInt())
        onlineCountText.background = createSolidRoundRect(dpToPx(18), 0x50000000)

        val greenPointDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setBounds(0, 0, dpToPx(5), dpToPx(5))
            setColor(context.getColorCompat(R.color.green_point))
        }

        // The safe cast means a report click does nothing when the activity does not implement
        // StreamActions. The other listeners use hard casts, so they require the activity to
        // implement BaseOp or StreamActions.
        reportButton.run {
            setOnClickListener {
                (this@StreamHeaderView.getAppCompatActivity() as? StreamActions)?.report(null)
            }
        }
        streamTitleText.background = createGreenGradient(dpToPx(12))
        userInfoBg.setOnClickListener {
            (this@StreamHeaderView.getAppCompatActivity() as BaseOp).showUserInfo(null)
        }
        closeButton.run {
            setOnClickListener {
                (this@StreamHeaderView.getAppCompatActivity() as BaseOp).close()
            }
        }
        onlineCountText.run {
            setOnClickListener {
                (this@StreamHeaderView.getAppCompatActivity() as StreamActions).showOnlineList()
            }
        }
        guardHeader.run {
            setOnClickListener {
                (this@StreamHeaderView.getAppCompatActivity() as BaseOp).showCompass()
            }
        }

        todayRankLayout.run {
            setOnClickListener {
                // Reads the header's stored rank, which updateRank writes last. A rank of -1 (not
                // on the daily list) opens list dialog 2, and any other rank opens dialog 0.
                when (rank) {
                    -1 -> {
                        (this@StreamHeaderView.getAppCompatActivity() as StreamActions).showListDialog(2)

                    }

                    else -> {
                        (this@StreamHeaderView.getAppCompatActivity() as StreamActions).showListDialog(0)

                    }
                }
            }
        }
        // Each animated view reports the end of its animation here, which clears nobleAnimJob and
        // lets updateNotice play the next queued message.
        normalNobleView.onNext = { finishAnim() }
        highNobleView.onNext = { finishAnim() }
        shoutCardView.onNext = { finishAnim() }
        guardView.onNext = { finishAnim() }
    }

    /**
     * These views are shown or hidden together when the stream ends or resumes. gainText among
     * them doubles as the flag that isGainHidden reads.
     */
    private val ctrlViews = listOf(
            binding.gainText,
            binding.likeButton,
            binding.joinCountText,
            binding.todayRankLayout,
            binding.onlineRecycler,
            binding.onlineCountText,
            binding.packetCountDown,
            binding.guardHeader
    )

    /**
     * Created lazily and attached to onlineRecycler only on the first setOnlineUsers call. Tapping
     * an item opens that user's info.
     */
    private val adapter by lazy {
        OnlineRankAdapter().apply {
            setOnItemClickListener { _, _, i ->
                val user = getItem(i).user
                (this@StreamHeaderView.getAppCompatActivity() as BaseOp).showUserInfo(user)
            }
        }
    }
    /**
     * Last gain value received by updateHeader, kept so the gain text can be redrawn when
     * joinCount changes.
     */
    private var gainCoins = 0
    /**
     * Daily rank written by updateRank. It is -1, meaning not ranked, until the first update
     * arrives.
     */
    private var rank: Int = -1
    private var diamonds: Int = 0
    private var level: Int = 0


    fun setOnlineUsers(onlineUsers: List<DataLiveRankOrOnline>) {
        // The adapter is attached only while the recycler has none, so later calls just replace
        // the list instead of re-attaching it.
        if (binding.onlineRecycler.adapter == null) {
            binding.onlineRecycler.setAdapter(adapter)
        }
        adapter.setList(onlineUsers)
    }

    private inner class OnlineRankAdapter : BaseQuickAdapter<DataLiveRankOrOnline, BaseViewHolder>(
            R.layout.item_stream_online_rank
    ) {

        /**
         * Binds one online rank row: the avatar, the coin label and a badge whose gradient, stroke
         * and text color depend on item.rank.
         */
        override fun convert(holder: BaseViewHolder, item: DataLiveRankOrOnline) {
            ImageLoader2.loadImage(
                    context,
                    holder.getView<ImageView>(R.id.iv_avatar),
                    item.user.avatar,
                    item.user.gender,
                    ImageLoader2.smallThumbSize
            )
            val textView = holder.getView<TextView>(R.id.tv_coin)
            // Counts above 10000 are shown in units of 万 with one decimal, so 25300 becomes
            // "2.5万", while exactly 10000 still prints as "10000".
            if (item.coin > 10000) {
                textView.text = "${"%.1f".format(item.coin / 10000.0)}万"
            } else {
                textView.text = "${item.coin}"

            }

            textView.background = GradientDrawable().apply {
                this.cornerRadius = dpToPxFloat(6f)
                this.gradientType = GradientDrawable.RADIAL_GRADIENT
                this.gradientRadius = dpToPxFloat(12f)

                // Ranks 0, 1 and 2 each get their own radial gradient with a 1dp white stroke and
                // a matching text color. Every other rank gets a flat translucent fill, no stroke
                // and white text.
                when (item.rank) {
                    0 -> {
                        this.colors = intArrayOf(-2953, -940219)
                        setStroke(dpToPx(1), 0xFFFFFFFF.toInt())
                        textView.setTextColor(Color.parseColor("#9B410B"))
                    }
                    1 -> {
                        this.colors = intArrayOf(-131331, -8020053)
                        setStroke(dpToPx(1), 0xFFFFFFFF.toInt())
                        textView.setTextColor(Color.parseColor("#3F6075"))
                    }
                    2 -> {
                        this.colors = intArrayOf(-141380, -2787534)
                        setStroke(dpToPx(1), 0xFFFFFFFF.toInt())
                        textView.setTextColor(Color.parseColor("#945000"))
                    }
                    else -> {
                        this.colors = intArrayOf(0x4c000000.toInt(), 0x4c000000.toInt())
                        setStroke(0, 0xFFFFFFFF.toInt())
                        textView.setTextColor(0xFFFFFFFF.toInt())
                    }
                }


            }
        }
    }



    fun setGuardRank(rank: GuardRank?) {
        binding.guardHeader.guardRank = rank
    }

    /**
     * Renders the daily rank chip and only then stores rank, level and diamonds, so the chip's
     * click listener sees the values from the latest call.
     */
    fun updateRank(rank: Int, level: Int, diamonds: Int) {
        when (rank) {
            -1 -> {
                // With rank -1 the chip shows the live level and how many diamonds remain to the
                // next level, as computed by User.nextLevelValue.
                binding.todayRankText.run {
                    text = "${level}"

                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_live_level, 0, 0, 0)
                    background = User.liveLevelBg(level)
                }
                binding.rankInfoText.run {
                    text = "差${User.nextLevelValue(level, diamonds)}钻石升级"
                    setTextColor(0xFFFFFFFF.toInt())
                }
                binding.todayRankLayout.background = createSolidRoundRect(dpToPx(2), 1290865139)

            }
            // Rank 0 is first place and gets its own layout background and dark text. The other
            // ranks share the translucent background and white text.
            0 -> {
                binding.todayRankText.run {
                    text = "日榜"

                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(-253762, -316172)).apply {
                        cornerRadius = dpToPxFloat(2f)
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        setGradientCenter(0.7f, 0.5f)

                    }
                }
                binding.rankInfoText.run {
                    text = "当前第1名"
                    setTextColor(Color.parseColor("#100E1C"))
                }
                binding.todayRankLayout.background = createSolidRoundRect(dpToPx(2), -75210)

            }
            else -> {
                binding.todayRankText.run {
                    text = "日榜"

                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(-253762, -316172)).apply {
                        cornerRadius = dpToPxFloat(2f)
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        setGradientCenter(0.7f, 0.5f)

                    }
                }
                binding.rankInfoText.run {
                    // Ranks are zero-based, so rank 4 is displayed as 第5名.
                    text = "当前第${rank + 1}名"
                    setTextColor(0xFFFFFFFF.toInt())
                }
                binding.todayRankLayout.background = createSolidRoundRect(dpToPx(2), 1290865139)

            }
        }
        this.level = level
        this.diamonds = diamonds
        this.rank = rank
    }

    /**
     * Cancels the notice that is playing, empties the queue and hides every notice view and the
     * packet missions. The stream-end path calls it, so nothing queued earlier plays afterwards.
     */
    fun resetState() {
        // 取消贵族动画
        nobleAnimJob?.cancel()
        nobleAnimJob = null
        messages.clear()
        // 重置贵族动画
        binding.run {
            // 隐藏普通贵族
            normalNobleView.hideIfVisible()
            // 隐藏高级贵族
            highNobleView.hideIfVisible()
            // 清除红包任务
            packetCountDown.clearMissions()
            // 隐藏守护动画
            guardView.hideIfVisible()

            // 隐藏喊话卡
            shoutCardView.hideIfVisible()
        }
    }


    // 渐显，停留 5 秒后渐隐，结束后隐藏
    private fun fadeInOut(view: View): Job {
        // The view is made visible at alpha 0 before the coroutine starts, so the fade-in begins
        // from transparent. After the fade-out, onComplete hides it. The caller keeps the returned
        // Job so it can cancel a title that is still showing.
        view.show()
        view.alpha = 0f
        view.clearAnimation()
        return launchInActivity(
                getAppCompatActivity(),
                block = {
                    view.fadeIn().awaitAnimationEnd()
                    delay(5_000)
                    view.fadeOut().awaitAnimationEnd()
                },
                onError = {

                },
                onComplete = {
                    view.hideIfVisible()
                }
        )
    }

    /**
     * Job of the current title fade. It is cancelled before a new title is shown and when the
     * stream ends.
     */
    private var streamTitleJob: Job? = null
    /**
     * The looping blink on connectingText. It is cancelled before a new one is created, so only
     * one runs at a time.
     */
    private var connectingAnimator: ObjectAnimator? = null

    /**
     * Queues a notice saying the host enabled or disabled linking, with the word chosen by on. The
     * notice is dropped once the stream has ended.
     */
    fun addLinkStateMessage(on: Boolean) {
        if (isGainHidden()) {
            return
        }
        messages.add(MessageEntity(text = "直播通知：主播已经" + (if (on) {
            "开启"
        } else {
            "禁用"
        }) + "连线功能"))
        updateNotice()
    }

    /**
     * Queues the fixed notice about linking rules, under the same ended-stream check as
     * addLinkStateMessage.
     */
    fun addLinkNotice() {
        if (isGainHidden()) {
            return
        }
        messages.add(MessageEntity(text = "直播通知：连线需遵守直播行为规范，不得利用身体敏感部位进行低俗、诱惑类游戏。点击小窗可以给连线用户送礼"))
        updateNotice()
    }

    /**
     * gainText is in ctrlViews, which are hidden when the stream ends, so its visibility decides
     * whether new notices are still accepted.
     */
    private fun isGainHidden(): Boolean {
        return !binding.gainText.isVisible
    }

    /**
     * FIFO of notices waiting to play. The add methods and updateHeader append to it, updateNotice
     * drains it and resetState clears it.
     */
    private val messages = ArrayList<MessageEntity>()
    /**
     * Non-null while a notice animation is playing. updateNotice takes a new message only when
     * this is null.
     */
    private var nobleAnimJob: Job? = null

    /**
     * Returns the missions held by packetCountDown, unwrapped from their wrappers.
     */
    fun getMissions(): List<DataStreamMission> {
        return binding.packetCountDown.missionWrappers.map {
            it.mission
        }
    }

    fun hasActivePackets(): Boolean {
        return binding.packetCountDown.hasGiftSuccess()
    }


    private fun finishAnim() {
        nobleAnimJob = null
        updateNotice()
    }

    /**
     * Starts the next notice if none is playing. While the view is detached it returns without
     * dequeuing, so messages stay queued until a later call.
     */
    private fun updateNotice() {
        if (!isAttachedToWindow) {
            return
        }
        // Taking a message only when nobleAnimJob is null makes playback sequential: a notice
        // added during an animation waits until finishAnim calls back.
        val msg = if (nobleAnimJob == null) messages.removeFirstOrNull() else null
        if (msg != null) {
            // Routes by the ext type. Fan-club types go to normalNobleView, guard types to
            // guardView and shout cards to shoutCardView. Any other type, including big_gift,
            // family_upgrade and messages without ext, goes to highNobleView.
            nobleAnimJob = when (msg.ext?.get("type")) {
                "fans_update", "live_join_fans_club" -> binding.normalNobleView.fire(msg)
                "live_guard_new", "live_guard_new_super" -> binding.guardView.fire(msg)
                "lord_update" -> {
                    // The level must be stored as a Double in ext, or the assertion or cast
                    // throws. A level at or above EnumNoble.Monarch.value uses the high noble
                    // view, and a lower one uses the normal view.
                    val level = (msg.ext!!["level"] as Double).toInt()
                    if (level >= EnumNoble.Monarch.value) {
                        // 等于或者高于君主等级的贵族
                        binding.highNobleView.fire(msg)
                    } else {
                        binding.normalNobleView.fire(msg)
                    }
                }
                "shout_card" -> binding.shoutCardView.fire(msg)
                else -> binding.highNobleView.fire(msg)
            }
        }
    }

    /**
     * Partial update: each non-null argument refreshes only its own part of the header, so callers
     * pass just what changed. The blocks run in written order. If streamEnded is true in the same
     * call as a notice, the notice is queued first and then cleared by resetState.
     */
    fun updateHeader(
            joinCount: Int? = null,
            gain: Int? = null,
            user: User? = null,
            streamTitle: String? = null,
            pushModel: PushModel? = null,
            streamEnded: Boolean? = null,
            connecting: Boolean? = null,
            packets: List<DataPacket>? = null,
            packetCountdown: Int? = null,
            notice: MessageEntity? = null,
            onlineCount: Int? = null,
            shoutModel : PushModel ? = null,
            missions: List<DataStreamMission>? = null,
            portal: DataPortal? = null
    ) {
        // A join-count update also redraws the gain text from the stored gainCoins.
        if (joinCount != null) {
            binding.joinCountText.text = joinCount.toString()
            binding.gainText.text = gainCoins.toString()
        }
        if (gain != null) {
            gainCoins = gain
            binding.gainText.text = gainCoins.toString()
        }
        if (user != null) {
            ImageLoader2.loadImage(
                    context,
                    binding.avatarImage,
                    user.avatar,
                    user.gender,
                    ImageLoader2.smallThumbSize
            )
            binding.nameText.text = user.remarkName
            // On the viewer's own stream the follow button is hidden. Otherwise its icon and click
            // action follow user.liked: liked opens the profile, and not liked calls
            // AudienceOp.updateStatus. The listener is replaced on every user update.
            if (user.isMine()) {
                binding.likeButton.hideIfVisible()
            } else {
                binding.likeButton.run {
                    show()
                    if (user.liked) {
                        binding.likeButton.setImageResource(R.drawable.ic_liked)
                        setOnClickListener {
                            (this@StreamHeaderView.getAppCompatActivity() as BaseOp).showProfile()
                        }
                    } else {
                        binding.likeButton.setImageResource(R.drawable.ic_like)
                        setOnClickListener {
                            (this@StreamHeaderView.getAppCompatActivity() as AudienceOp).updateStatus()
                        }
                    }
                }
            }
        }
        if (streamTitle != null) {
            // Any running title fade is cancelled first. A non-empty title then restarts the fade,
            // and an empty one just hides the text.
            streamTitleJob?.cancel()
            if (streamTitle.isNotEmpty()) {
                binding.streamTitleText.text = context.getString(R.string.stream_title_format, streamTitle)
                streamTitleJob = fadeInOut(binding.streamTitleText)
            } else {
                binding.streamTitleText.clearAnimation()
                binding.streamTitleText.hideIfVisible()
            }
        }
        // A push with live_gift becomes a big_gift notice, and its link must be non-null. Without
        // live_gift, only family_upgrade pushes are queued, and their content must be non-null.
        // Other push types are ignored.
        if (pushModel != null&&!isGainHidden()) {
            if (pushModel.live_gift != null) {
                val text = pushModel.live_gift!!.content
                val icon = pushModel.live_gift!!.icon
                val name = pushModel.live_gift!!.to_user_name
                val link = pushModel.link!!

                val ext = mapOf("type" to "big_gift"
                        , "text" to text
                        , "left_icon" to icon
                        , "to_user_name" to name
                        , "link" to link
                        , "show_guard" to pushModel.showGuard
                )

                messages.add(MessageEntity(ext = ext))
                updateNotice()
            } else {
                if (pushModel.push_type == "family_upgrade") {
                    val content = pushModel.content!!

                    messages.add(MessageEntity(ext = mapOf("type" to "family_upgrade","content" to content)))
                    updateNotice()
                }
            }

        }
        if (shoutModel != null && !isGainHidden()) {
            // Missing rich text falls back to an empty string, and a missing honor level falls
            // back to 0.
            val rich = shoutModel.rich ?: ""
            val level = shoutModel.user?.honor?.level ?: 0
            messages.add(MessageEntity( ext = mapOf("type" to "shout_card","rich" to rich ,"level" to level)))
            updateNotice()
        }
        if (notice != null && !isGainHidden()) {
            messages.add(notice)
            updateNotice()
        }
        if (connecting != null) {
            if (connecting) {
                binding.connectingText.show()
                connectingAnimator?.cancel()
                // Alpha pulses from 1 to 0 and back, 1000 ms each way, until a later call passes
                // connecting as false.
                connectingAnimator = ObjectAnimator.ofFloat(binding.connectingText, "alpha", 1f, 0f).apply {
                    duration = 1000
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            } else {
                connectingAnimator?.cancel()
                connectingAnimator = null
                binding.connectingText.hideIfVisible()
                binding.connectingText.clearAnimation()
            }
        }
        if (packetCountdown != null) {
            binding.packetCountDown.setPacketCountdown(packetCountdown)
        }
        if (packets != null) {
            binding.packetCountDown.setPackets(packets)
        }
        if (missions != null) {
            binding.packetCountDown.setMissions(missions)
        }
        if (onlineCount != null) {
            binding.onlineCountText.text = onlineCount.toString()
        }
        if (streamEnded != null) {
            // When the stream ends, the title is cancelled, ctrlViews are hidden and the notice
            // state is reset. Hiding ctrlViews makes isGainHidden true, so later notices are
            // dropped. Passing false shows the views again.
            if (streamEnded) {
                streamTitleJob?.cancel()
                binding.streamTitleText.clearAnimation()
                binding.streamTitleText.hideIfVisible()
                ctrlViews.hideAll()
                resetState()
            } else {
                ctrlViews.showAll()
            }
        }
        if (portal != null) {
            // The portal view is shown and bound whenever a portal is passed. Nothing in this
            // method hides it again.
            binding.portalView.show()
            binding.portalView.bindPortal(portal)
        }
    }
}
