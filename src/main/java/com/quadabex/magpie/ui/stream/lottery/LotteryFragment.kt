/*
 * Runs a scratch-card lottery panel for a live room, shown as a dialog over six cards. A lottery
 * config is loaded to set ticket count, expiry, gift thumbnail and card faces. In single-card
 * mode, the first card scratched fetches a draw result in the background, and scratching all six
 * starts the draw; the lottery button starts it directly. A draw sets `busy` and cycles a
 * highlight over the cards until the result arrives. The cards then reveal, a result dialog opens
 * and the config reloads, with `result` and `busy` cleared at the end. The gift button sends gifts
 * for tickets and then refreshes only the ticket fields.
 */
package com.quadabex.magpie.ui.stream.lottery

import adapter.BroadcastAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.utils.NetWorkUtil
import com.tencent.mmkv.MMKV
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.ext.createRoundRectDrawable
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.isFragmentActive
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.launchInFragmentSafely
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.throttleClick
import com.quadabex.magpie.model.LotteryConfig
import com.quadabex.magpie.model.LotteryResult
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ToastHelper
import app.databinding.GiftPanelBinding4
import app.network.ApiClient
import java.util.Date
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.rx2.awaitFirst as await

/**
 * Dialog-style fragment that owns the six cards, the draw state (`busy`, `result`,
 * `selectedNumbers`, `drawCount`) and the network calls that change it.
 */
class LotteryFragment : LotteryRankSizer() {

    private lateinit var binding: GiftPanelBinding4

    private var popupWindow: PopupWindow? = null
    /**
     * Null until a load finishes and reset to null at the start of every reload, so scratching,
     * drawing and the rules menu treat the panel as not ready meanwhile.
     */
    private var config: LotteryConfig? = null
    private var busy: Boolean = false
    private lateinit var lotteryViews: Array<LotteryView>
    /**
     * Holds a draw result fetched early by `silentLottery`, so `startLottery` can reuse it instead
     * of asking again; cleared only by `resetAfterResult`.
     */
    private var result: LotteryResult? = null
    /**
     * Indices (0..5) of cards already scratched this round; a set, so repeated progress callbacks
     * for one card count once.
     */
    private val selectedNumbers = mutableSetOf<Int>()
    /**
     * Read from the arguments put there by `newInstance`.
     */
    private val liveId by lazy { requireArguments().getString("liveId")!! }
    /**
     * Either 1 (scratch cards by hand) or 6 (draw all cards at once), switched by `setDrawCount`.
     */
    private var drawCount = 1

    // Cycles a highlight over the six cards while a draw is running
    private val handler = object : Handler(Looper.getMainLooper()) {
        // `arg1` is a running step that wraps with `% 6`. Step 0 lights card 0 and clears card 5,
        // and step 1 lights card 1 and clears card 0. Each message reposts itself with step `next
        // + 1` after 100 ms. Only `removeMessages(1)` stops the loop.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val next = msg.arg1 % 6
                val prev = if (next == 0) lotteryViews.size - 1 else next - 1
                lotteryViews[next].alpha = 0.6f
                lotteryViews[prev].alpha = 0f
                val nextMsg = obtainMessage(1, next + 1, 0)
                sendMessageDelayed(nextMsg, 100)
            }
        }
    }

    companion object {
        fun newInstance(liveId: String): LotteryFragment {
            val fragment = LotteryFragment()
            val args = Bundle()
            args.putString("liveId", liveId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onPlusClick(view: View) {
        val current = binding.tvGiftCount.text.toString().toInt()
        binding.tvGiftCount.text = (current + 1).toString()
        binding.btnMins.isEnabled = true
    }

    /**
     * Clamps at 1, and minus stays enabled only while the new value is above 1: 3 becomes 2
     * (enabled), 2 becomes 1 (disabled).
     */
    private fun onMinusClick(view: View) {
        val current = binding.tvGiftCount.text.toString().toInt()
        binding.tvGiftCount.text = max(1, current - 1).toString()
        binding.btnMins.isEnabled = current - 1 > 1
    }

    private fun checkNetworkAndStart() {
        val type = NetWorkUtil.getNetworkType(requireContext())
        // A network type of 0 is taken as no connection; the draw is not started and only an error
        // toast is shown.
        if (type == 0) {
            ToastHelper.showError(requireContext(), "网络好像有点问题哦")
            return
        }
        startLottery()
    }

    private fun onMenuClick(view: View) {
        showMenu()
    }

    private fun onDrawModeClick(view: View) {
        // While a draw is running the mode cannot change.
        if (isBusyValue()) return
        when (drawCount) {
            1 -> {
                // A partly scratched round (1 to 5 cards) blocks switching to six and shows a
                // reminder instead; with 0 or 6 cards scratched the switch goes through.
                if (selectedNumbers.size in 1..5) {
                    ReminderDialog().show(childFragmentManager, "")
                } else {
                    setDrawCount(6)
                }
            }

            6 -> {
                setDrawCount(1)
            }
        }
    }

    /**
     * Acts as a toggle, closing the popup if it is open. The popup and its three entries are built
     * once and reused on later calls.
     */
    private fun showMenu() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
            return
        }
        if (popupWindow == null) {
            popupWindow = PopupWindow(requireContext())
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.setBackgroundDrawable(null)

            val container = LinearLayout(requireContext())
            container.background = createRoundRectDrawable(8.dpToPx(), android.graphics.Color.WHITE, strokeColor = Color.parseColor("#FFFF912C"))
            container.orientation = LinearLayout.VERTICAL
            val menuItems = arrayOf("排行榜", "记录&账单", "玩法介绍")
            for ((index, item) in menuItems.withIndex()) {
                val textView = TextView(requireContext())
                textView.text = item
                textView.textSize = 16f
                textView.compoundDrawablePadding = 6.dpToPx()
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_lottery_menu_item, 0, 0, 0)
                textView.setPadding(12.dpToPx(), 10.dpToPx(), 12.dpToPx(), 10.dpToPx())
                textView.setTextColor(android.graphics.Color.BLACK)
                container.gravity = Gravity.CENTER_VERTICAL
                container.addView(textView)
                // The position in `menuItems` is passed as the index that `onMenuItemClick`
                // switches on.
                textView.setOnClickListener { view -> onMenuItemClick(index, this, view) }
            }
            popupWindow?.contentView = container
        }
        popupWindow!!.showAsDropDown(binding.btnMore)
    }

    private fun onMenuItemClick(index: Int, fragment: LotteryFragment, view: View) {
        when (index) {
            0 -> {
                LotteryRankFragment().show(fragment.childFragmentManager, "")
            }

            1 -> {
                LotteryGameHistoryFragment().show(fragment.childFragmentManager, "")
            }

            else -> {
                // The rules entry does nothing until the config has loaded.
                config?.let { config ->
                    LotteryRuleDialog.newInstance(config.rule).show(fragment.childFragmentManager, "")
                }
            }
        }
    }

    private fun ignoreShowResultError(it: Throwable){ }

    /**
     * Clearing `result` makes the next round fetch a new draw.
     */
    private fun resetAfterResult() {
        result = null
        setBusy(false)
    }

    private fun ignoreSilentLotteryError(it: Throwable){ }

    /**
     * Pending highlight messages are removed first so a second start never runs two highlight
     * loops at once. The loop begins at step 0.
     */
    private fun beginLottery() {
        setBusy(true)
        dialog?.setCanceledOnTouchOutside(false)
        handler.removeMessages(1)
        val msg = Message()
        msg.arg1 = 0
        msg.what = 1
        handler.sendMessage(msg)
    }

    /**
     * Stops the highlight and empties the scratched set, so the next round starts from zero cards.
     * Touching outside can close the dialog again.
     */
    private fun endLottery() {
        handler.removeMessages(1)
        selectedNumbers.clear()
        dialog?.setCanceledOnTouchOutside(true)
    }

    fun isBusyValue(): Boolean {
        return busy
    }

    private fun ignoreRedeemError(it: Throwable){ }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { di, i, event -> shouldBlockBack(di, i, event) }
        return dialog
    }

    private fun shouldBlockBack(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // `&&` binds tighter than `||`. Back is consumed when any card is scratched, and while
        // `busy` is true every key event is consumed.
        return i == KeyEvent.KEYCODE_BACK && selectedNumbers.isNotEmpty() || isBusyValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = GiftPanelBinding4.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-reposting highlight so it does not touch card views after the view is
        // gone.
        handler.removeMessages(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because the count cannot go below 1.
        binding.btnMins.isEnabled = false
        binding.btnPlus.setOnClickListener {
            this.onPlusClick(it)
        }
        binding.btnMins.setOnClickListener {
            this.onMinusClick(it)
        }

        binding.tvTicketCount.background = GradientDrawable().apply {
            cornerRadius = 5f.dpToPxFloat()
            setColor(Color.parseColor("#FFFFF625"))
        }
        binding.countLayout.background = createSolidRoundRect(10.dpToPx(), 0xFFFFAD61.toInt())

        val listener = object : ScratchView.ScratchListener {
            override fun onScratchStart() {
                val type = NetWorkUtil.getNetworkType(requireContext())
                if (type == 0) {
                    ToastHelper.showError(requireContext(), "网络好像有点问题哦")
                }
            }

            // The first new card charges one ticket on screen only, as `count - 1`, and fetches
            // the result early. The sixth starts the draw. Both checks use the set size after
            // adding, so each fires once per round.
            override fun onScratchProgress(index: Int) {
                synchronized(this@LotteryFragment) {
                    if (selectedNumbers.contains(index)) {
                        return
                    }
                    selectedNumbers.add(index)
                    if (selectedNumbers.size == 1) {
                        binding.tvTicketCount.text = (config!!.count - 1).toString()
                        silentLottery()
                    } else if (selectedNumbers.size == 6) {
                        startLottery()
                    }
                    dialog?.setCanceledOnTouchOutside(false)
                }
            }

            // Scratching is allowed only in single-card mode with a loaded config, at least one
            // ticket, no draw running and a connection.
            override fun isActive(): Boolean {
                val type = NetWorkUtil.getNetworkType(requireContext())
                return drawCount == 1 && null != config && config!!.count >= drawCount
                        && !isBusyValue() && type != 0
            }

            override fun onScratchEnd() {
                // Shows the gift prompt when a scratch ends with no tickets left in single-card
                // mode.
                if (!isBusyValue() && null != config && drawCount == 1 && config!!.count < drawCount) {
                    GiftRequiredDialog().show(childFragmentManager, "")
                }
            }
        }
        val arrConfig = arrayOf(
            binding.lottery1,
            binding.lottery2,
            binding.lottery3,
            binding.lottery4,
            binding.lottery5,
            binding.lottery6
        )
        lotteryViews = arrConfig
        for ((index, view) in lotteryViews.withIndex()) {
            // Gives each card the position it reports back through `onScratchProgress`.
            view.index = index
            view.setOnScratchListener(listener)
        }
        binding.btnLottery.throttleClick(viewLifecycleOwner.lifecycleScope) {
            this.checkNetworkAndStart()
        }
        binding.btnMore.setOnClickListener { view ->
            this.onMenuClick(
                view
            )
        }

        binding.btnCount.setOnClickListener {
            this.onDrawModeClick(it)
        }

        binding.btnSendGift.setOnClickListener {
            this.onRedeemClick(it)
        }

        // A full load, so the card faces are dealt as well as the ticket fields.
        loadDdpConfig(false)
        loadBroadcastList()

        val mmkv = MMKV.defaultMMKV()
        // The tip dialog shows only on the first run. The flag is stored before showing it, and
        // the one-second delay is rechecked against `isFragmentActive`.
        if (mmkv.decodeBool("ddp_tip", false) == false) {
            mmkv.encode("ddp_tip", true)
            binding.root.postDelayed({
                this.showTipDialog()
            }, 1000)
        }
    }

    private fun showTipDialog() {
        if (isFragmentActive) {
            LotteryTipDialog().show(childFragmentManager, "")
        }
    }

    /**
     * Updates the mode label. The count is rewritten only when it still sits at a mode default (1
     * or 6), so a value the user set by hand is kept. For example, 6 switching to mode 1 becomes
     * "1" with minus disabled.
     */
    private fun setDrawCount(count: Int) {
        this.drawCount = count
        binding.btnCount.text = "刮${count}张"
        val current = binding.tvGiftCount.text.toString().toInt()
        if (current == 1 || current == 6) {
            binding.tvGiftCount.text = "$count"
            binding.btnMins.isEnabled = count > 1
        }
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    private fun showResult() {
        if (result == null) {
            return
        }
        launchInFragment({
            for ((index, view) in lotteryViews.withIndex()) {
                // In six-card mode each card gets its own value from `success_count`, using its
                // position; in single mode each card runs `translateResult` instead.
                if (drawCount == 6) {
                    view.setResult(result!!.success_count[index].toInt())
                } else {
                    view.translateResult()
                }
                view.animateCover()
            }
            // Waits two seconds for the cover animations before reloading the cards and opening
            // the result dialog, which gets the same `drawCount`.
            delay(2000)
            loadDdpConfig(false)
            LotteryResultFragment.newInstance(result!!, drawCount)
                .show(childFragmentManager, "")
        }, { ignoreShowResultError(it) }, {
            resetAfterResult()
        })
    }

    private fun silentLottery() {
        if (result != null) {
            return
        }
        launchInFragmentSafely({
           
            // A name-based UUID built from the config's hash string. The same config gives the
            // same id, and `startLottery` builds it the same way, so both requests carry the same
            // `client_id`.
            val clientId = UUID.nameUUIDFromBytes(
                config!!.hashCode().toString().toByteArray()
            ).toString()
            val args = mapOf(
                "live_id" to liveId, "count" to drawCount, "client_id" to clientId
            )
            // Errors are ignored, so `result` stays null and `startLottery` fetches the draw
            // itself.
            result = ApiClient.smApi.drawLottery(args).await().data!!

        }, {
            // NOOP
            ignoreSilentLotteryError(it)
        })
    }

    private fun startLottery() {
        // No draw runs without a config or while one is already running.
        if (null == config || isBusyValue()) {
            return
        }
        if (config!!.count < drawCount) {
            GiftRequiredDialog().show(childFragmentManager, "")
            return
        }
        // `busy` is set before the one-second delay so another tap cannot start a second draw.
        setBusy(true)
        launchInFragmentSafely({
            delay(1000)
            flow {
                val clientId = UUID.nameUUIDFromBytes(
                    config!!.hashCode().toString().toByteArray()
                ).toString()
                val args = mapOf(
                    "live_id" to liveId, "count" to drawCount, "client_id" to clientId
                )
                // Reuses a result already fetched by `silentLottery`.
                if (result == null) {
                    result = ApiClient.smApi.drawLottery(args).await().data!!
                }
                emit(result)
            }.retryWhen { cause: Throwable, attempt: Long ->
                cause is NetworkException && cause.code == 0 && attempt < 3
            }.onStart {
                // `onStart` sits after `retryWhen`, so it runs once and retries do not restart the
                // highlight loop.
                beginLottery()
            }.catch {
                // On failure the highlight keeps running for two more seconds, then stops, and
                // `busy` is cleared here because `showResult` never runs.
                delay(2000)
                ToastHelper.showError(requireContext(), it.message)
                endLottery()
                setBusy(false)
            }.collectLatest {
                // Lets the highlight run for two more seconds before the reveal. `busy` stays true
                // until `showResult` ends.
                delay(2000)
                endLottery()
                showResult()
            }
        })
    }

    fun startLotteryAnimation() {
        // Each axis plays 1 to 1.2 to 1 three times (one run plus two repeats) at 500 ms each, so
        // the pulse lasts 1.5 s.
        val scaleX1 = ObjectAnimator.ofFloat(binding.btnSendGift, View.SCALE_X, 1f, 1.2f, 1f)
        scaleX1.duration = 500
        scaleX1.repeatCount = 2
        scaleX1.repeatMode = ObjectAnimator.REVERSE
        scaleX1.start()

        val scaleY1 = ObjectAnimator.ofFloat(binding.btnSendGift, View.SCALE_Y, 1f, 1.2f, 1f)
        scaleY1.duration = 500
        scaleY1.repeatCount = 2
        scaleY1.repeatMode = ObjectAnimator.REVERSE
        scaleY1.start()
    }

    private fun loadBroadcastList() {
        launchInFragmentSafely({
            // Errors are ignored, so the banner keeps whatever it showed before.
            val data = ApiClient.smApi.getLotteryBroadcast().await().data!!.list!!
            val adapter = BroadcastAdapter(
                requireContext(), R.layout.item_lottery_broadcast, data
            )
            binding.notifyBanner.setAdapter(adapter)
        }, { ignoreBroadcastError(it) })
    }

    private fun ignoreBroadcastError(it: Throwable){ }

    /**
     * 兑换（赠送）
     */
    private fun onRedeemClick(view: View) {
        // Uses the number in the count field, which may differ from `drawCount`.
        val count = binding.tvGiftCount.text.toString().toInt()
        withProgress({
            val lotteryId = config!!.gift.id
            val params = mapOf("live_id" to liveId, "count" to count)
            GiftsManager.sendGift(lotteryId, params)

            // Only the ticket count and expiry are refreshed, so the card faces are not dealt
            // again after a gift is sent.
            loadDdpConfig(true)
        }, { ignoreRedeemError(it) })
    }

    /**
     * 加载配置
     */
    private fun loadDdpConfig(onlyUpdateTicket: Boolean = false) {
        launchInFragment({
            config = null
            binding.progressBar.show()
            config = ApiClient.smApi.getLotteryConfig().await().data!!
            // Skips all view updates when the fragment has no activity any more.
            activity?.let { activity ->
                if (onlyUpdateTicket) {
                    binding.tvTicketCount.text = "${config!!.count}"
                    // `expire_at` is in seconds and is multiplied by 1000 for `Date`'s
                    // milliseconds, so 60 becomes 60000. The expiry text is blank when no tickets
                    // are left.
                    val expired = Date((config!!.expire_at * 1000).toLong())
                    binding.tvExpired.text = if (config!!.count != 0) DateFormatUtil.formatDate(expired, "MM-dd HH:mm") + "过期" else ""
                    return@let
                }
                // Shuffles a copy so `lotteryViews` keeps its order for the index-based code. The
                // first `luck` cards in the shuffled order get `TYPE_B` and the rest get `TYPE_A`.
                // For example, `luck` 2 gives two random cards `TYPE_B` and four `TYPE_A`.
                val views = lotteryViews.copyOf()
                views.shuffle()
                for ((index, view) in views.withIndex()) {
                    if (index < config!!.luck) {
                        view.setResult(LotteryView.TYPE_B)
                    } else {
                        view.setResult(LotteryView.TYPE_A)
                    }
                }
                binding.tvTicketCount.text = "${config!!.count}"
                val expired = Date((config!!.expire_at * 1000).toLong())
                binding.tvExpired.text = if (config!!.count != 0) DateFormatUtil.formatDate(expired, "MM-dd HH:mm") + "过期" else ""
                ImageLoader2.loadImage(
                    requireContext(), binding.ivGiftThumb, config!!.gift.thumb
                )
            }
        }, { showErrorToast(it) }, {
            // Shows the cards and hides the progress bar; it is passed as the third block of
            // `launchInFragment`.
            showLotteryContent()
        })
    }

    private fun showErrorToast(throwable: Throwable) {
        activity?.let {
            ToastHelper.showError(it, throwable.message)
        }
    }

    private fun showLotteryContent() {
        binding.llLottery.show()
        binding.progressBar.hideIfVisible()
    }
}
