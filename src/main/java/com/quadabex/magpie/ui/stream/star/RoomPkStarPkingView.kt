/*
 * Draws a star PK panel for a live room and keeps it in step with the server's PK state.
 * requestPkStatus posts the current countdown with liveId and assigns the returned RoomPK to the
 * inherited pk. The onPkChanged override then redraws scores and compares the old and new star to
 * fire one-off overlays: a win result, an egg result, newly appeared props, or a gift result.
 * setRefreshing maps the star's countdown to a stage via getCurrentCountdown, shows the matching
 * task panel and its progress bars, and asks the server again at certain seconds. Overlays are
 * added to propsContainer with the inflated layout; the props strip is a separate child swapped by
 * setPkPropsView.
 */
package com.quadabex.magpie.ui.stream.star

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.PkProgressBinding
import app.network.ApiClient
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.formatCount
import com.quadabex.magpie.ext.hideAfterDelay
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.removeFromParent
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.RoomPK
import com.quadabex.magpie.model.RoomPKStar
import com.quadabex.magpie.model.RoomStarStage
import com.quadabex.magpie.model.RoomStarWinStatus
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.stream.BaseStreamActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.RxTransformers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

class RoomPkStarPkingView(context: Context) : PkStarRefreshView(context) {
    val binding: PkProgressBinding
    /**
     * Current props strip, or null when no prop is active; only setPkPropsView changes it, so the
     * old strip is always removed first.
     */
    private var pkPropsView: RoomPKPropsView? = null
    /**
     * Holds the inflated pk_progress layout and every overlay from addOverlayView, clipped to
     * rounded corners in init.
     */
    private val propsContainer = FrameLayout(context)
    /**
     * Called when a StarPKResultView shown by showWinStatusDialog finishes.
     */
    var onFinish: (() -> Unit)? = null

    @SuppressLint("CheckResult")
    fun fetchEggResult(
        countdown: Long,  // 当前倒计时
        pk: RoomPKStar,
    ) {
        // If the request fails, completion receives null and the caller's pk snapshot is used, so
        // an egg result missing from both shows the failure HUD.
        requestPkStatus(countdown) { pk1 ->
            val result = (pk1 ?: pk).egg_task?.result
            if (result == null) {
                addOverlayView(PKFailHUDView(context, "抢夺失败"))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchGiftResult(
        countdown: Long,  // 当前倒计时
        pk: RoomPKStar,
    ) {
        requestPkStatus(countdown) { pk1 ->
            val result = (pk1 ?: pk).gift_task?.result
            // Unlike the egg result, a gift result counts as missing when it is empty as well as
            // null.
            if (result.isNullOrEmpty()) {
                addOverlayView(PKFailHUDView(context, msg = "未获得积分加成"))
            }
        }
    }

    fun playEggResultAnimation(
        oldStar: RoomPKStar?,
        star: RoomPKStar
    ) {
        val oldResult = oldStar?.egg_task?.result
        // Runs only on the transition from no egg result in the old star to a result in the new
        // one, so repeated updates don't replay it.
        if (oldResult != null || star.egg_task?.result == null) return
        val result1 = star.egg_task!!.result!!
        // The egg grows to 1.4x from 200 ms to 600 ms, then swaps to the opened image and shrinks
        // back over a further 400 ms.
        binding.imgEgg
            .animate()
            .setDuration(400)
            .setStartDelay(200)
            .scaleX(1.4f)
            .scaleY(1.4f)
            .withEndAction {
                binding.imgEgg.setImageResource(R.drawable.ic_pk_egg_opened)
                binding.imgEgg.animate().setDuration(400).scaleX(1f).scaleY(1f).start()
            }
            .start()
        // At 800 ms, partway through the shrink, the overlay shows: EggResultView if this side won
        // the egg, otherwise a failure HUD naming the other side's props. The egg task panel then
        // fades out.
        postDelayed({
            (if (result1.is_my) {
                EggResultView(context, result1)
            } else {
                PKFailHUDView(context, "抢夺失败", "对方获得${result1.props}")
            }).also {
                addOverlayView(it)
            }
            binding.viewEggTaskDetail.animate().alpha(0f).setStartDelay(200).start()
        }, 800)
    }

    fun showGiftResultDialog(
        oldStar: RoomPKStar?,
        star: RoomPKStar
    ) {
        // 任务礼物结果变化时弹出礼物结果
        val oldResult = oldStar?.gift_task?.result
        // Fires only when the gift result goes from null or empty to non-empty; the gift panel is
        // then hidden by alpha instead of by visibility.
        if (oldResult.isNullOrEmpty()) {
            val result1 = star.gift_task?.result
            if (!result1.isNullOrEmpty()) {
                addOverlayView(
                    PKGiftDoneHUDView(
                        context,
                        star.gift_task?.result ?: "",
                        star.gift_task?.list ?: ArrayList(),
                    )
                )
                binding.viewGiftTaskDetail.alpha = 0f
            }
        }
    }

    /**
     * Turns the star's task settings into remaining-second bounds and picks the stage; returns
     * null when there is no star. For each task, countdown is the upper edge of its active window,
     * countdown + pre_seconds the top of its preview window, and countdown - duration the bottom
     * of the active window.
     */
    private fun getCurrentCountdown(): PkStarCountdown? {
        val pk = this.pk?.star ?: return null
        val countdown = PkStarCountdown()
        countdown.star = pk
        pk.gift_task?.let {
            countdown.giftDuration = it.duration.toLong()
            countdown.giftEnd = it.countdown.toLong()
            // Example: gift countdown 200, pre_seconds 10, duration 60 gives preview 201..210 and
            // active 140..200.
            countdown.giftPreStart = (it.countdown + it.pre_seconds).toLong()
            countdown.giftStart = (it.countdown - it.duration).toLong()
        }
        pk.egg_task?.let {
            countdown.eggDuration = it.duration.toLong()
            countdown.eggEnd = it.countdown.toLong()
            countdown.eggPreStart = (it.countdown + it.pre_seconds).toLong()
            countdown.eggStart = (it.countdown - it.duration).toLong()
        }
        pk.kill_task?.let {
            countdown.killLeadingDuration = it.leading_duration.toLong()
            countdown.killEnd = it.countdown.toLong()
            countdown.killPreStart = (it.countdown + it.pre_seconds).toLong()
        }
        // 当前剩余秒数
        countdown.remaining = max(0L, pk.countdown - this.pk!!.duration())
        // The first matching branch wins, so where windows overlap, gift beats egg and egg beats
        // kill. Tasks that are absent keep the -1 bounds: preview needs remaining <= -1 and the
        // active range is -1..-1 or 0..-1, so neither can match. The kill window has no lower
        // bound and runs down to 0.
        countdown.stage = when {
            // 任务预告选取距离结束 <= preSeconds 的任务预告显示出来
            (countdown.remaining <= countdown.giftPreStart && (countdown.giftEnd + 1) <= countdown.remaining) -> RoomStarStage.GIFT_PRE
            (countdown.remaining in countdown.giftStart..countdown.giftEnd) -> RoomStarStage.GIFT
            (countdown.remaining <= countdown.eggPreStart && (countdown.eggEnd + 1) <= countdown.remaining) -> RoomStarStage.EGG_PRE
            (countdown.remaining in countdown.eggStart..countdown.eggEnd) -> RoomStarStage.EGG
            (countdown.remaining <= countdown.killPreStart && (countdown.killEnd + 1) <= countdown.remaining) -> RoomStarStage.KILL_PRE
            (countdown.remaining in 0..countdown.killEnd) -> RoomStarStage.KILL
            else -> RoomStarStage.NONE
        }
        return countdown
    }

    var liveId: String = ""
    /**
     * Each refresh tick sends the server the current remaining seconds; that request replaces pk.
     */
    override fun onRefreshTick() {
        super.onRefreshTick()
        pk?.star?.let {
            requestPkStatus(max(0L, it.countdown - pk!!.duration()))
        }
    }


    /**
     * Snapshot from getCurrentCountdown holding the stage and the remaining-second bounds that
     * setRefreshing reads.
     */
    class PkStarCountdown {
        lateinit var star: RoomPKStar
        var stage: RoomStarStage = RoomStarStage.NONE
        var remaining: Long = 0
        /**
         * A bound of -1 keeps a stage from matching when the server sent no such task.
         */
        var giftPreStart: Long = -1
        var giftEnd: Long = -1
        var giftStart: Long = -1
        /**
         * Durations default to 1 so the progress divisions in setRefreshing have a non-zero
         * divisor when no task set them.
         */
        var giftDuration: Long = 1
        var eggPreStart: Long = -1
        var eggEnd: Long = -1
        var eggStart: Long = -1
        var eggDuration: Long = 1
        var killPreStart: Long = -1
        var killEnd: Long = -1
        var killLeadingDuration: Long = 1
    }

    private fun setPkPropsView(v: RoomPKPropsView?) {
        // Skipping an unchanged view stops the same strip being removed and re-added on each
        // refresh.
        if (pkPropsView != v) {
            pkPropsView?.removeFromParent()
            pkPropsView = v
            v?.let { addView(it) }
        }
    }


    @SuppressLint("CheckResult")
    fun requestPkStatus(
        c: Long,
        completion: ((RoomPKStar?) -> Unit)? = null
    ) {
        // Waits at most 3 seconds; a timeout reaches the error branch and completion(null).
        val ret = ApiClient.smApi
            .pkStatus(liveId, mapOf("countdown" to c))
            .timeout(3, TimeUnit.SECONDS)
            .compose(RxTransformers.unwrapToMain())
        ret.subscribe({ result ->
            pk = result
            completion?.invoke(result.star)
        }, {
            completion?.invoke(null)
        })
    }


    // 更新道具显示
    fun updatePropsView(c: Long) {
        val pk = this.pk?.star ?: return setPkPropsView(null)
        // A prop stays listed while its expiry second (countdown - duration) is at or below c.
        // Example: countdown 100, duration 30 is listed while c >= 70; zero-duration props are
        // dropped.
        val myProps = pk.my_props?.filter { it.duration > 0 && (it.countdown - it.duration) <= c }
            ?.let { ArrayList(it) } ?: ArrayList()
        val otherProps = pk.other_props?.filter { it.duration > 0 && (it.countdown - it.duration) <= c }
            ?.let { ArrayList(it) } ?: ArrayList()
        // The strip is removed when neither side has an active prop and created lazily when one
        // appears.
        if (myProps.isEmpty() && otherProps.isEmpty()) {
            setPkPropsView(null)
            return
        }
        if (pkPropsView == null) {
            setPkPropsView(RoomPKPropsView(context))
        }
        pkPropsView?.bind(myProps, otherProps, c)
    }

    // 更新道具HUD展示
    fun updatePropsViews(oldStar: RoomPKStar?, star: RoomPKStar) {
        // Uses the remaining seconds from the current pk, or 0 when there is none.
        val oldCountdown = getCurrentCountdown()
        val currentCountdown = oldCountdown?.remaining ?: 0L

        val _showedMyPropIds = oldStar?.my_props?.map { it.id } ?: emptyList()
        val _showedOtherPropIds = oldStar?.other_props?.map { it.id } ?: emptyList()
        val currentMyProps = star.my_props ?: ArrayList()
        val currentOtherProps = star.other_props ?: ArrayList()

        var propAppearingDelay = 0L
        for (prop in currentMyProps) {
            // A prop gets a HUD only if its id was absent from the old star's list and its
            // countdown is within 5 seconds of now. With no old star, every prop counts as new.
            if (abs(prop.countdown - currentCountdown) <= 5 && !_showedMyPropIds.contains(prop.id)) {
                // One counter is shared by both loops, so HUDs are staggered 0, 1000, 2000 ms…,
                // with this side's props first.
                addOverlayView(PKPropsHUDView(context, prop, true, 1000 * (propAppearingDelay++)))
            }
        }
        for (prop in currentOtherProps) {
            if (abs(prop.countdown - currentCountdown) <= 5 && !_showedOtherPropIds.contains(prop.id)) {
                addOverlayView(PKPropsHUDView(context, prop, false, 1000 * (propAppearingDelay++)))
            }
        }
    }


    /**
     * Shows the result view only when win_status first leaves NONE. Returning true tells
     * onPkChanged to skip the egg, prop and gift overlays for that update.
     */
    fun showWinStatusDialog(oldStar: RoomPKStar?, star: RoomPKStar): Boolean {
        val oldStatus = RoomStarWinStatus.from(oldStar?.win_status)
        val currentStatus = RoomStarWinStatus.from(star.win_status)
        // 胜利弹窗
        return if (oldStatus == RoomStarWinStatus.NONE && currentStatus != RoomStarWinStatus.NONE) {
            addOverlayView(StarPKResultView(context, star).also { v ->
                v.onFinish = {
                    onFinish?.invoke()
                }
            })
            true
        } else {
            false
        }
    }

    /**
     * Tapping any overlay opens the ranks dialog, the same as tapping the panel.
     */
    fun addOverlayView(view: FadeOutFrameLayout) {
        view.setOnClickListener {
            showPkInfoDialog()
        }
        propsContainer.addView(view)
    }

    fun showPkInfoDialog() {
        (context as? BaseActivity)?.let {
            ChatRoomPKStarRanksDialog(this.liveId).show(it)
        }
    }

    fun openStarProfile() {
        this.pk?.star?.user?.let {
            (context as? BaseStreamActivity)?.showConnectorInfo(it)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is attached inside propsContainer, which is then added to this view before
        // any props strip.
        binding = DataBindingUtil.inflate(inflater, R.layout.pk_progress, propsContainer, true)
        addView(propsContainer)
        orientation = VERTICAL

        propsContainer.clipToRoundOutline(10.dpToPx())

        binding.imgPKLight.hideAfterDelay()


        setOnClickListener {
            showPkInfoDialog()
        }
        binding.viewVSProgress.setOnClickListener {
            showPkInfoDialog()
        }
        binding.txtOtherName.setOnClickListener {
            openStarProfile()
        }
        binding.viewOther.setOnClickListener {
            openStarProfile()
        }
    }
    /**
     * Scales from the left edge. A change larger than 0.2 jumps straight to the new scale; smaller
     * changes animate linearly over 1 s. Example: 0.9 to 0.1 jumps, 0.55 to 0.5 animates.
     */
    fun animateScale(label: View, scale: Float) {
        label.pivotX = 0f
        if (abs(label.scaleX - scale) > 0.2) {
            label.scaleX = scale
        } else {
            label.animate()
                .scaleX(scale)
                .setInterpolator(LinearInterpolator())
                .setDuration(1000)
                .start()
        }
    }

    override fun onPkChanged(pk: RoomPK?) {
        super.onPkChanged(pk)
        // After super runs, this.pk supplies the new star; oldStar below comes from the parameter
        // pk, which shadows the property.
        val pkStar = this.pk?.star ?: return
        binding.txtOtherName.text = pkStar.user?.remarkName
        binding.txtMyScore.text = pkStar.my_score.formatCount()
        binding.txtOtherScore.text = pkStar.other_score.formatCount()

        binding.viewVSProgress.updateLead(pkStar.my_score, pkStar.other_score)
        pkStar.egg_task?.let { eggTask ->
            binding.txtEggMyProgress.text = "${eggTask.my_score}/${eggTask.max}"
            binding.txtEggOtherProgress.text = "${eggTask.other_score}/${eggTask.max}"

            // Percent of max, e.g. 3 of 8 gives 37; display is capped at 100 and animates only
            // above 0.
            val myProgress = (eggTask.my_score.toFloat() / eggTask.max * 100f).toInt()
            val otherProgress = (eggTask.other_score.toFloat() / eggTask.max * 100f).toInt()

            binding.eggProgressMine.setProgressCompat(kotlin.math.min(myProgress, 100), myProgress > 0)
            binding.eggProgressOther.setProgressCompat(kotlin.math.min(otherProgress, 100), otherProgress > 0)

            // Restores the egg panel that playEggResultAnimation faded out while no result exists.
            if (eggTask.result == null) {
                binding.viewEggTaskDetail.alpha = 1f
            }
        }

        binding.txtGiftTaskProgress.text = pkStar.gift_task?.progress
        ImageLoader2.loadImageWithOptions(context, binding.imgGiftTaskIcon, pkStar.gift_task?.icon, ImageLoader2.hdSize)
        val oldStar = pk?.star

        // Win handling takes priority; the other one-shot overlays run only when no win dialog was
        // shown.
        if(!showWinStatusDialog(oldStar, pkStar)) {
            playEggResultAnimation(oldStar, pkStar)
            updatePropsViews(oldStar, pkStar)
            showGiftResultDialog(oldStar, pkStar)
        }
    }

    /**
     * Redraws everything that depends on the remaining seconds. Server requests for results are
     * made only when refreshing is false.
     */
    override fun setRefreshing(refreshing: Boolean) {
        val countdown = getCurrentCountdown()
        if(countdown != null) {
            val pk = countdown.star
            val c = countdown.remaining
            binding.txtPKCountdown.text = "$c"
            // The circle shows remaining as a percent of the star's duration.
            binding.viewPKCircleCountdown.progress = c.toFloat() / pk.duration * 100f
            when (countdown.stage) {
                RoomStarStage.GIFT_PRE -> {
                    // The preview text counts down to the upper edge of the task window. Example:
                    // c 205 and giftEnd 200 shows 5.
                    binding.txtTaskPreCountdown.text = "${c - countdown.giftEnd}秒后开启礼物任务"
                    binding.txtPreTaskInfo.text = pk.gift_task?.info
                }
                RoomStarStage.EGG_PRE -> {
                    binding.txtTaskPreCountdown.text = "${c - countdown.eggEnd}秒后出现彩蛋"
                    binding.txtPreTaskInfo.text = pk.egg_task?.info
                }
                RoomStarStage.KILL_PRE -> {
                    binding.txtTaskPreCountdown.text = "${c - countdown.killEnd}秒后进入斩杀阶段"
                    binding.txtPreTaskInfo.text = "完成斩杀直接获胜"
                }
                else -> {}
            }
            val currentStage = countdown.stage
            binding.viewTaskPreHint.showOrHide((currentStage == RoomStarStage.GIFT_PRE || currentStage == RoomStarStage.EGG_PRE || currentStage == RoomStarStage.KILL_PRE))
            binding.viewGiftTaskDetail.showOrHide(currentStage == RoomStarStage.GIFT)
            binding.viewEggTaskDetail.showOrHide(currentStage == RoomStarStage.EGG)
            val killTask = pk.kill_task
            if (killTask != null) {
                // The inactive kill hint needs no lead running and at least killLeadingDuration
                // seconds left, so a lead could still finish.
                binding.viewKillInactive.showOrHide(currentStage == RoomStarStage.KILL && killTask.leading_countdown == 0L && c >= countdown.killLeadingDuration)
                binding.viewKillLeading.showOrHide(currentStage == RoomStarStage.KILL && killTask.leading_countdown > 0)
            } else {
                binding.viewKillInactive.hideIfVisible()
                binding.viewKillLeading.hideIfVisible()
            }

            if (binding.viewGiftTaskDetail.isVisible) {
                // Full at the window's top and empty at its bottom. Example: giftEnd 120, duration
                // 60, c 90 gives 1 - 30/60 = 0.5.
                val progress = 1 - (countdown.giftEnd - c).toFloat() / countdown.giftDuration
                animateScale(binding.viewGiftTaskProgress, progress)
            }
            if (binding.viewEggTaskDetail.isVisible) {
                binding.txtEggOtherNickname.text = pk.user?.remarkName
                val progress = 1 - (countdown.eggEnd - c).toFloat() / countdown.eggDuration
                animateScale(binding.viewEggTaskProgress, progress)
            }
            if (binding.viewKillInactive.isVisible) {
                binding.txtKillInactive.text = "领先${pk.kill_task?.leading_score}, 可激活"
            }
            var leadingCountdownRemaining: Long? = null
            if (binding.viewKillLeading.isVisible) {
                pk.kill_task?.let { t ->
                    leadingCountdownRemaining = countdown.killLeadingDuration - (t.leading_countdown - c)
                    val progress = leadingCountdownRemaining!!.toFloat() / countdown.killLeadingDuration
                    animateScale(binding.viewKillLeadingProgress, progress)
                }
                if (RoomStarWinStatus.from(pk.kill_task?.leading_status) == RoomStarWinStatus.ME) {
                    binding.txtKillLeadingTitle.text = "已激活斩杀时刻"
                    binding.txtKillLeadingHint.text = "保持${countdown.killLeadingDuration}s直接获胜"

                } else {
                    binding.txtKillLeadingTitle.text = "${countdown.killLeadingDuration}s后您将被终结"
                    binding.txtKillLeadingHint.text = "落后低于${pk.kill_task?.leading_min}可终止"
                }
            }
            // 更新道具显示
            updatePropsView(c)
            // 更新领取结果
            if (!refreshing) {
                // Uses exact equality, so the fetch happens only on a non-refreshing tick whose
                // remaining equals result_countdown.
                if (c == pk.gift_task?.result_countdown) {
                    fetchGiftResult(c, pk)
                }
                // 领取结果
                if (c == pk.egg_task?.result_countdown) {
                    fetchEggResult(c, pk)
                }
                // 拉取结果
                if ((c == 0L || (leadingCountdownRemaining == 0L))
                    &&
                    RoomStarWinStatus.from(pk.win_status) == RoomStarWinStatus.NONE
                ) {
                    // When the clock or the lead timer reaches 0 and no winner is known, the
                    // server is asked for the final state.
                    requestPkStatus(c)
                }
            }
        }
    }
}
