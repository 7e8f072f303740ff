/*
 * Shows a gift panel over an activity: it inflates a data-bound layout holding tabbed gift lists,
 * a combo view and a Compose strip of suit countdowns, and wires its buttons to other dialogs or
 * to the hosting activity. The show method must run before the others. It stores the request
 * params that choose live or group targeting, toggles tabs and buttons, and refreshes the wallet
 * and suits. A send passes first through onBeforeSend, which fills the request map and either
 * hands off to the combo view or schedules a loading overlay. It then reaches onSent, which clears
 * the overlay and forwards the gift to the callbacks. The suits list is shared between
 * refreshSuits and the composed countdown and is cleared on dismiss.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.awaitLayoutChange
import com.quadabex.magpie.ext.createRoundedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ui.launchCatching
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.model.DataSuitCountdown
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.Wallet
import com.quadabex.magpie.model.castToGift
import com.quadabex.magpie.model.toGift
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.BasePresentViewDialog
import com.quadabex.magpie.ui.club.BoundGiftsDialog
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.AudienceViewModel
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.stream.angel.AngelRoadTabFragment
import com.quadabex.magpie.ui.stream.cannon.CannonRuleDialog
import com.quadabex.magpie.ui.stream.jones.JonesGiftDialog
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import com.quadabex.magpie.ui.stream.pearl.SuitDialog
import com.quadabex.magpie.ui.stream.scar.ScarDialog
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import app.databinding.GiftPanelBinding
import app.network.ApiClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitSingle as o

/**
 * showTypes is mutable because createContentView may drop the lucky tab from it before the tabs
 * are configured.
 */
class SendGiftDialog(var showTypes: IntArray) : BasePresentViewDialog(),
    GiftsView.GiftClickListener, GiftsView.GiftLongClickListener {
    /**
     * Compose snapshot list, so replacing its contents in refreshSuits recomposes the countdown
     * strip.
     */
    private val suits = mutableStateListOf<DataSuitCountdown>()

    /**
     * Assigned only in createContentView; any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GiftPanelBinding

    /**
     * Null until the first show call, so suit, header and send logic bail out or send null ids
     * before then.
     */
    private var requestParams: GiftsRequestParams? = null

    /**
     * Non-null while a one-key suit purchase runs; sendSuitOneKey uses it to ignore repeated taps.
     */
    private var sendOneKeyJob: Job? = null
    /**
     * Delayed job that reveals the loading overlay; onSent cancels it.
     */
    private var preCheckJob: Job? = null
    var onGiftSent: ((Gift) -> Unit)? = null
    var onLiveGiftSent: ((Gift) -> Unit)? = null
    var onTargetMissing: (() -> Unit)? = null

    //更新余额
    private fun updateBalance(wallet: Wallet?) {
        // A null wallet or a null balance displays 0.
        binding.coinText.text = (wallet?.balance ?: 0).toString()
    }

    private fun adjustComboHeight() {
        val layoutParams = binding.comboView.layoutParams as FrameLayout.LayoutParams
        // Matches the combo view to the gift grid's measured height, which is only valid after
        // layout; hence the view.post in onViewCreated.
        layoutParams.height =
            binding.giftLayout.height
        binding.comboView.layoutParams = layoutParams
    }

    //套装一键购买
    private fun sendSuitOneKey(suit: DataSuitCountdown) {
        if (!hasContentView()) return
        // Re-entry guard: a second tap while a purchase is running does nothing until
        // onSendOneKeyDone clears the job.
        if (sendOneKeyJob != null) return
        val liveId = requestParams?.streamId ?: return
        // Three lambdas: the request body, an error handler that toasts the message, and a
        // completion step that clears the job and hides the overlay.
        sendOneKeyJob = launchCatching(activity, {
            binding.loadingLayout.show()
            ApiClient.smApi.suitOneKey(mapOf("live_id" to liveId, "suit_id" to suit.id))
                .o()
            // Runs only after the purchase call returns, so the strip reflects the new state.
            refreshSuits()
        }, {
            onSendOneKeyError(it)
        }, {
            onSendOneKeyDone()
        })
    }

    private fun onSendOneKeyDone() {
        sendOneKeyJob = null
        binding.loadingLayout.hideIfVisible()
    }

    private fun onSendOneKeyError(throwable: Throwable) {
        ToastHelper.showError(activity, throwable.message)
    }

    //刷新套装倒计时列表
    fun refreshSuits() {
        if (!hasContentView()) return
        val liveId = requestParams?.streamId ?: return
        launchInActivity(activity, {
            val res = ApiClient.smApi.getSuitCountdown(liveId).o()
            // A null list becomes empty, which clears the strip.
            val suits = res.data!!.list ?: listOf()
            // Qualified because the local suits shadows the field.
            this@SendGiftDialog.suits.clear()
            this@SendGiftDialog.suits.addAll(suits)
        })
    }

    override fun createContentView(): View {
        val wallet = WalletManager.instance.wallet
        // Hide the mimic box tab
        if (wallet?.hide_mimic_box == true || UserMgr.inReviewState.value!!.review4Gamble) {
            // The filter runs before configure below, so that tab is never built, and show's type
            // check later ignores requests for it.
            showTypes = showTypes.filter { it != GiftsView.TYPE_LUCKY }.toIntArray()
        }
        val inflater = LayoutInflater.from(activity)
        // Inflated without a parent; the root is returned to the caller rather than attached here.
        val giftPanelBinding =
            DataBindingUtil.inflate<GiftPanelBinding>(
                inflater,
                R.layout.gift_panel,
                null,
                false
            )
        giftPanelBinding.tabsHolder.configure(
            showTypes,
            clickListener = this,
            typeSelectListener = TabRuleVisibilityListener(giftPanelBinding)
        )
        // Each tab's GiftsView routes long presses to onLongClick.
        for (giftsView in giftPanelBinding.tabsHolder.giftsViewList) {
            giftsView.onGiftLongClickListener = this
        }
        giftPanelBinding.rechargeLayout.setOnClickListener {
            RechargeActivity.start(it.context)
        }
        giftPanelBinding.run {
            val buttons = listOf(boundGiftsButton, rankButton, userInfoButton)
            for (button in buttons) {
                button.background =
                    createRoundedDrawable(15.dpToPx(), Int.MAX_VALUE, strokeColor = Color.TRANSPARENT)
            }

            boundGiftsButton.setOnClickListener {
                BoundGiftsDialog.show(activity.supportFragmentManager)
            }
            ruleButton.setOnClickListener {
                GiftsManager.ensureConfig(activity as BaseActivity) { config ->
                    StreamWebDialog.show(
                        activity.supportFragmentManager, "",
                        config.mimic_box.rule, true
                    )
                }
            }
            rankButton.setOnClickListener {
                // Hosts that are not a BaseOp ignore the tap.
                val host = activity as? BaseOp ?: return@setOnClickListener
                host.toggleMic()
            }
            userInfoButton.setOnClickListener {
                (activity as? BaseOp)?.showUserInfo(requestParams?.user)
            }
            // An empty listener makes the overlay consume touches, so taps during loading don't
            // reach the panel beneath.
            loadingLayout.setOnClickListener {  }
        }
        // Combo sends report back through onSent, the same path as single sends.
        giftPanelBinding.comboView.setOnSent(::onSent)
        giftPanelBinding.suitView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        giftPanelBinding.suitView.setContent {
            // Receives the shared list, a tap handler for one-key purchase and a trailing lambda
            // that re-fetches the list.
            SuitCountdown(
                suits,
                ::sendSuitOneKey
            ) {
                refreshSuits()
            }
        }
        this.binding = giftPanelBinding
        return giftPanelBinding.root
    }

    override fun onViewCreated() {
        val walletManager = WalletManager.instance
        // Observed with the activity as lifecycle owner, so updates stop once it is destroyed.
        walletManager.walletLiveData.observe(activity) { walletUpdated
            ->
            updateBalance(walletUpdated)
        }
        // Deferred until after the first layout pass so giftLayout.height is non-zero.
        view.post { this.adjustComboHeight() }
    }

    /**
     * A type of -1 means no tab is preselected. Request params, the header and the bottom margin
     * are updated on every call. Dots, tab selection, wallet and suits refresh only when the base
     * show returns true.
     */
    fun show(activity: BaseActivity, request: GiftsRequestParams, type: Int = -1) {
        val shown = show(activity)
        // Compared with equals: reopening with equal params keeps the current coupon and button
        // state.
        if (requestParams != request) {
            binding.tabsHolder.coupon = null
            requestParams = request
            // A non-empty lineId hides the TYPE_FC tab and bound-gifts button and shows rank and
            // user-info; an empty one reverses all four.
            val pk = !request.lineId.isNullOrEmpty()
            binding.tabsHolder.setTypeVisible(GiftsView.TYPE_FC, !pk)
            if (pk) {
                binding.boundGiftsButton.hideIfVisible()
                binding.rankButton.show()
                binding.userInfoButton.show()
            } else {
                binding.boundGiftsButton.show()
                binding.rankButton.hideIfVisible()
                binding.userInfoButton.hideIfVisible()
            }
        }
        // Passed on every call, even when the params are unchanged.
        binding.tabsHolder.setGiftRequestParams(request)
        if (shown) {
            binding.tabsHolder.refreshDots()
            if (type > -1 && showTypes.contains(type)) {
                binding.tabsHolder.setSelectType(type)
            }

            WalletManager.instance.refresh()
            refreshSuits()
        }
        updateTargetUser()
        // Waits for the root's next layout change, then gives AudienceActivity the panel height;
        // onDismissed resets it to 0.
        launchInActivity(activity) {
            awaitLayoutChange(binding.root)
            (activity as? AudienceActivity)?.updateBottomMargin(binding.root.height)
        }
    }

    private fun updateTargetUser() {
        // Cleared first so a previous request's click handler and target row don't linger.
        binding.headerLayout.setOnClickListener(null)
        binding.toUserLayout.hideIfVisible()
        val user = requestParams?.user
        if (user != null) {
            binding.toUserLayout.show()
            ImageLoader2.loadImage(
                activity, binding.avatarImage, user.avatar,
                user.gender, ImageLoader2.smallThumbSize
            )
            binding.nameText.text = "送给 ${user.remarkName}"

        }
        // A group request makes the header pick a target through onTargetMissing. A request with
        // neither a group id nor a user throws IllegalArgumentException.
        if (!requestParams?.groupId.isNullOrEmpty()) {
            binding.headerLayout.setOnClickListener { onHeaderClick() }
            binding.chooseUserLayout.setHiddenOrVisible(user != null)
        } else if (user == null) {
            throw IllegalArgumentException("wrong giftRequestParams")
        }
    }

    private fun onHeaderClick() {
        onTargetMissing?.invoke()
    }

    //送礼
    override fun onSent(gift: Any, type: Int, params: Map<String, Any>, successResult: Any?, error: Throwable?) {
        // If the 400 ms delay hasn't elapsed, the overlay never appears.
        preCheckJob?.cancel()
        binding.loadingLayout.hideIfVisible()
        // On error, only the overlay is cleared; no callback fires.
        if (error != null) return
        val giftFull = gift.castToGift()
        // A count that isn't an Int becomes null.
        giftFull.count = params["count"] as? Int
        // time_offset is present only when onBeforeSend found a playback offset of 0 or more.
        if (params.containsKey("time_offset")) onLiveGiftSent?.invoke(giftFull)
        // A coupon send clears the held coupon and notifies package-tab listeners so that list
        // reloads.
        if (params["coupon_id"] != null) {
            binding.tabsHolder.coupon = null
            GiftsManager.notifyTypeListeners(GiftsView.TYPE_PACKAGE)
        }
        // For type 2 the sent gift is built from the send result
        if (type == GiftsView.TYPE_LUCKY) {
            // The success result is read as a map and converted, instead of using the tapped gift.
            onGiftSent?.invoke((successResult as Map<String, Any>).toGift())
        } else onGiftSent?.invoke(giftFull)
        // Sends marked from_box skip the match-state refresh.
        if (params["from_box"] != true) (activity as? AudienceActivity)?.refreshMatchState()
    }

    /**
     * Returning false stops the send: this happens for a missing group target or when the combo
     * view takes over.
     */
    override fun onBeforeSend(gift: Any, type: Int, params: HashMap<String, Any>): Boolean {
        // Widened to allow null values, for example user_id when no user is set.
        val params = params as HashMap<String, Any?>
        // A stream id takes precedence; groupId is only consulted when there is no stream id.
        if (requestParams?.streamId != null) {
            params["live_id"] = requestParams?.streamId
            if (!requestParams?.lineId.isNullOrEmpty()) {
                params["viewer_line_id"] = requestParams?.lineId
            }
            val time = AudienceViewModel.playbackOffset
            // Example: an offset of 0 is sent, -1 is omitted.
            if (time >= 0) params["time_offset"] = time
        } else if (requestParams?.groupId != null) {
            if (requestParams?.user == null) {
                ToastHelper.showError(activity, "请选择送礼对象")
                onTargetMissing?.invoke()
                return false
            }
            params["group_id"] = requestParams?.groupId
        }
        params["user_id"] = requestParams?.user?.id
        val giftFull = gift.castToGift()
        // Combo mode needs no coupon, enable_combo true and an Int adapterPosition; otherwise the
        // send goes ahead normally.
        if (params["coupon_id"] == null && giftFull.enable_combo == true) {
            val position = params["adapterPosition"]
            if (position is Int) {
                binding.comboView.showCombo(
                    position, gift, params as HashMap<String, Any>, requestParams?.user!!
                )
                return false
            }
        }
        // The overlay appears only if the send takes longer than 400 ms before onSent cancels the
        // job.
        preCheckJob = launchInActivity(activity) {
            delay(400)
            binding.loadingLayout.show()
        }
        return true
    }


    /**
     * http links open a web dialog titled with the gift name; other links must match one of the
     * fixed strings exactly, and unmatched links do nothing.
     */
    override fun onLongClick(gift: Any) {
        if (gift is Gift) {
            val link = gift.long_tap_link
            if (link.isNullOrEmpty()) return
            if (link.startsWith("http")) {
                StreamWebDialog.show(activity.supportFragmentManager, gift.name, link)
            } else {
                when (link) {
                    "simu://long_tap_gift/bouquet/" -> {
                        (activity as? BaseOp)?.showMessage(link)
                    }

                    "simu://long_tap_gift/angel/" -> requestParams?.let {
                        AngelRoadTabFragment.newInstance(
                            gift, it
                        ).show(activity.supportFragmentManager, "")
                    }

                    "simu://long_tap_gift/ddp/" -> {
                        (activity as? BaseOp)?.refreshStreamInfo()
                    }

                    "simu://long_tap_gift/gift_suit/" -> {
                        // Nothing opens when there are no params or toSendParams returns null.
                        requestParams?.toSendParams()?.let {
                            SuitDialog.show(
                                activity.supportFragmentManager,
                                gift.id,
                                it as Map<String, Any>
                            )
                        }
                    }

                    "simu://long_tap_gift/gift_car/" -> {
                        requestParams?.toSendParams()?.let {
                            ScarDialog.show(
                                activity.supportFragmentManager, gift,
                                it
                            )
                        }
                    }

                    "simu://long_tap_gift/treasure_hunt/" -> JonesGiftDialog.show(
                        activity.supportFragmentManager
                    )

                    "simu://long_tap_gift/luck_boom/" -> CannonRuleDialog.show(
                        activity.supportFragmentManager
                    )
                }
            }
        } else if (gift is DataPackageGift) {
            val link: String? = gift.long_tap_link
            // Package gifts react only to this one entry link.
            if (!link.isNullOrEmpty() && link == "simu://long_tap_gift/entry/") {
                GiftDetailDialog(activity, gift).show()
            }
        }
    }

    /**
     * Shows the rule button only while the lucky tab is selected.
     */
    class TabRuleVisibilityListener(private val binding: GiftPanelBinding) :
        TabsGiftsHolder.TypeSelectListener {
        override fun onTypeSelected(type: Int) {
            binding.ruleButton.showOrHide(type == GiftsView.TYPE_LUCKY)
        }
    }

    /**
     * Hides the combo, drops suits so a later show starts empty until refreshSuits returns, and
     * resets the host's bottom margin.
     */
    override fun onDismissed() {
        super.onDismissed()
        binding.comboView.hideIfVisible()
        suits.clear()
        (activity as? AudienceActivity)?.updateBottomMargin(0)
    }

    /**
     * Disables the base dialog's presentation animation.
     */
    override fun isAnimated(): Boolean = false
}
