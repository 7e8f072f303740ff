/*
 * Presents a sheet with two pager tabs for starting a red packet in a live stream: one funded with
 * gifts, one with coins. Each tab is a TypedStreamCreatePacketView. It keeps its own form state
 * (task, packet count, selected gift or coin amount and type) and recomputes the shown total on
 * every change. On the create button it validates the form, may ask for payment confirmation, then
 * builds a request map. The map goes to the dialog's createPacket, which adds the stream fields
 * and calls the create API. Success dismisses the sheet and refreshes the wallet; failure shows
 * the error.
 */
package com.quadabex.magpie.ui.stream.packet

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.api.NetworkException
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.WalletManager
import com.quadabex.magpie.model.castGiftId
import com.quadabex.magpie.model.castToGift
import com.quadabex.magpie.storage.GiftStorage
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.wallet.RechargeActivity
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.showCustomToast
import com.quadabex.magpie.util.showError
import app.databinding.TabPagerBinding9 as DialogStreamCreatePacketBinding
import app.databinding.GiftSendBinding5
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient
import app.widget.PeekSheetDialogFragment

/**
 * The no-argument constructor is what the fragment framework uses when it recreates the dialog, so
 * all inputs live in the arguments bundle rather than in fields.
 */
class StreamCreatePacketDialog() : PeekSheetDialogFragment() {
    /**
     * Stores both values in arguments so they survive recreation; the lazy properties below read
     * them back.
     */
    constructor(familyOnly: Boolean, streamId: String) : this() {
        arguments = bundleOf("familyOnly" to familyOnly, "streamId" to streamId)
    }

    val familyOnly by lazy { requireArguments().getBoolean("familyOnly") }
    /**
     * Throws if the dialog was created without a streamId argument, for example through the bare
     * constructor without arguments.
     */
    val streamId by lazy { requireArguments().getString("streamId")!! }
    private val binding: DialogStreamCreatePacketBinding by viewBinding(DialogStreamCreatePacketBinding::bind)
    /**
     * Both tab views are created lazily on first request from the pager and then reused, so each
     * tab's form state persists while the dialog lives.
     */
    private val giftView: TypedStreamCreatePacketView by lazy { createGiftView() }
    private val coinView: TypedStreamCreatePacketView by lazy { createCoinView() }

    private fun createCoinView(): TypedStreamCreatePacketView {
        return TypedStreamCreatePacketView(requireContext(), EnumPacketType.Coin, ::createPacket)
    }

    private fun createGiftView(): TypedStreamCreatePacketView {
        return TypedStreamCreatePacketView(requireContext(), EnumPacketType.Gift, ::createPacket)
    }

    /**
     * Every failure shows its message; when the error is a NetworkException with code 6000, the
     * recharge screen is opened as well.
     */
    private fun onCreatePacketError(it: Throwable) {
        if ((it as? NetworkException)?.code == 6000) {
            requireContext().showError(it.message)
            RechargeActivity.start(requireContext())
        } else {
            requireContext().showError(it.message)
        }
    }

    /**
     * Receives the map built by a tab view's submitPacket and adds the source type and the stream
     * id before sending it. The progress dialog is dismissed in the last block whether the request
     * succeeds or fails.
     */
    private fun createPacket(map: MutableMap<String, Any?>) {
        map["obj_from"] = EnumPacketFrom.Live.value
        map["obj_id"] = this.streamId
        val d = DialogFactory.instance.createDialog(requireContext())
        d.show()
        launchInFragment({
            // Suspends until the Rx single from the API emits; an error goes to the second block
            // instead of running the success steps below.
            ApiClient.smApi.createRedPacket(map).o()
            // Uses dismissAllowingStateLoss because the response can arrive after the host has
            // saved its state.
            dismissAllowingStateLoss()
            showCustomToast(requireContext(), "红包发起成功")
            WalletManager.instance.refresh()
        }, {
            onCreatePacketError(it)
        }, {
            d.dismiss()
        })
    }

    override fun getTheme(): Int = R.style.stream_packet_dialog_theme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_stream_create_packet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects the tabs to the pager before the adapter is set; the tab titles come from
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.pager.adapter = PacketPagerAdapter()
    }

    /**
     * Fixed two-page adapter: page 0 is the gift view and page 1 the coin view.
     */
    inner class PacketPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = 2

        /**
         * Pages are the views themselves, so instantiateItem returns the view as its key object.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun getPageTitle(position: Int): CharSequence = if (position == 0) "礼物红包" else "钻石红包"

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = if (position == 0) giftView else coinView
            // Adding a view that still has a parent throws, which is why destroyItem removes it
            // again before the pager asks for the page a second time.
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * One form for a single packet type; packetType chooses between the gift layout and the coin
     * layout at construction and never changes. The created packet is passed to createFunc.
     */
    inner class TypedStreamCreatePacketView(ctx: Context, private val packetType: EnumPacketType, val createFunc: (MutableMap<String, Any?>) -> Unit) : FrameLayout(ctx) {
        private val binding: GiftSendBinding5 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_stream_create_packet, this, true)
        private val animator: ValueAnimator
        private var coinType: EnumPacketCoinType? = null
        private var task: EnumPacketTask? = null
        /**
         * True when the chosen gift came from the package tab; such packets skip the payment
         * confirmation.
         */
        private var useGiftBox: Boolean = false
        private var selectedGift: Any? = null
        /**
         * Number of packets entered in editCount. It is sent as total_count, and for equal coin
         * packets it is also the multiplier in computeTotal.
         */
        private var giftCount: Int = 0
        private var coinCount: Int = 0
        /**
         * Tracks which way the next animation runs; set to true in init, and flip toggles it
         * before starting the animator.
         */
        private var flipped: Boolean = false

        init {
            this.binding.layoutGift.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            this.binding.layoutCoin.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            this.binding.layoutMessage.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            this.binding.layoutFC.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            this.binding.layoutCount.background = createSolidRoundRect(4.dpToPx(), 0xD023242D.toInt())
            this.binding.btnCreate.background = createSolidRoundRect(2.dpToPx(), 0xFFF109F3.toInt())
            this.binding.tvTip.text = Html.fromHtml("每十分钟后红包自动开启，<font color='#F109F3'><b>红包规则说明</b></font>")
            this.binding.tvTip.setOnClickListener {
                onRuleClick()
            }
            // When familyOnly is true, Message is offered as a third task; otherwise only Follow
            // and FC are offered.
            if (familyOnly) {
                setTasks(listOf(EnumPacketTask.Follow, EnumPacketTask.FC, EnumPacketTask.Message))
            } else {
                setTasks(listOf(EnumPacketTask.Follow, EnumPacketTask.FC))
            }
            this.binding.editCount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // An empty field gives 0. Text starting with "0" is cleared, and that setText
                    // fires this watcher again with empty text, so leading zeros are rejected.
                    // Text that does not parse as an Int also gives 0.
                    giftCount = if (editable == null || editable.isEmpty()) {
                        0
                    } else if (editable.startsWith("0")) {
                        binding.editCount.setText("")
                        0
                    } else {
                        editable.toString().toIntOrNull() ?: 0
                    }
                    updateTotalText()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            if (packetType == EnumPacketType.Gift) {
                bindGiftLayout()
            } else {
                bindCoinLayout()
            }
            updateTotalText()
            // Keeps the standard 16-character limit and adds a toast when an edit would leave no
            // room.
            this.binding.editMessage.filters = arrayOf(object : InputFilter.LengthFilter(16) {
                override fun filter(sequence: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                    // Length of the text after the replaced range is removed. For example, 16
                    // characters with no selection gives destLen 16, 16 - 16 = 0, so the toast
                    // shows and the parent filter rejects the input.
                    val destLen = dest.length - (dend - dstart)
                    if (max - destLen <= 0) {
                        showCustomToast(context, "抱歉，口令字数不能超过16个字")
                    }
                    return super.filter(sequence, start, end, dest, dstart, dend)
                }
            })
            this.binding.btnCreate.setOnClickListener {
                onConfirmClick()
            }
            this.binding.switchFamily.setOnClickListener {
                onOnlyFamilyClick()
            }
            // Must be set before the animator is created: the first flip turns it false, which
            // runs the expanding direction in onAnimationUpdate.
            flipped = true
            animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = 300
            animator.addUpdateListener {
                onAnimationUpdate(it)
            }
        }

        private fun onRuleClick() {
            StreamWebDialog().show(getAppCompatActivity(this).supportFragmentManager, "dialog_packet_rule")
        }

        /**
         * Acts only when the switch becomes checked: it sends only_family = true and unchecks the
         * switch again if the request fails. Unchecking sends nothing.
         */
        private fun onOnlyFamilyClick() {
            if (this.binding.switchFamily.isChecked) {
                this@StreamCreatePacketDialog.initiallyLoadWithProgress({
                    ApiClient.smApi.updateOnlyFamily(mapOf("only_family" to true)).o()
                }, {
                    resetOnlyFamilySwitch(it)
                })
            }
        }

        private fun resetOnlyFamilySwitch(it: Throwable) {
            this.binding.switchFamily.isChecked = false
        }

        /**
         * Ignored while the animation is running, so repeated taps cannot reverse it halfway.
         */
        private fun flip() {
            if (animator.isRunning) {
                return
            }
            flipped = !flipped
            animator.start()
        }

        /**
         * Gift packets: giftCount times the selected gift's coin_count, for example 5 × 20 = 100,
         * or 0 with no gift selected. Luck coin packets: coinCount is the total itself. Equal coin
         * packets: coinCount per packet times giftCount packets, for example 10 × 5 = 50.
         */
        private fun computeTotal(): Int {
            val count: Int
            val unitCount: Int
            if (packetType == EnumPacketType.Gift) {
                count = giftCount
                unitCount = if (selectedGift != null) {
                    val gift = selectedGift!!.castToGift()
                    gift?.coin_count ?: 0
                } else 0
            } else {
                return if (coinType == EnumPacketCoinType.Luck) {
                    coinCount
                } else {
                    count = coinCount
                    unitCount = giftCount
                    count * unitCount
                }
            }

            return count * unitCount
        }

        /**
         * Builds the request from the current form state. task is non-null because setTasks always
         * selects the first task in init. coinType is set by bindCoinLayout for coin views.
         */
        private fun submitPacket() {
            val map = mutableMapOf<String, Any?>()
            map["type"] = packetType.value
            map["task"] = task!!.value
            if (task == EnumPacketTask.Message) {
                // A blank message falls back to a default text, so the Message task is never sent
                // with an empty keyword.
                val message = binding.editMessage.text.trim().toString().run {
                    if (isNotEmpty()) this else null
                } ?: "我爱主播"
                map["task_kw"] = mapOf("msg" to message)
            } else if (task == EnumPacketTask.FC) {
                map["task_kw"] = mapOf("level" to 1)
            }
            if (packetType == EnumPacketType.Coin) {
                // The coin total is precomputed with the same rules as the displayed total.
                map["total_coin"] = computeTotal()
                map["coin_type"] = coinType!!.value
            } else {
                map["gift_id"] = selectedGift?.castGiftId()
                map["use_gift_box"] = useGiftBox
            }
            if (binding.switchFamily.isChecked) {
                map["only_family"] = true
            }
            map["total_count"] = giftCount
            createFunc(map)
        }

        private fun updateTotalText() {
            val total = computeTotal()
            val text = total.toString()
            val ssb = SpannableString("${text}钻")
            // The larger size covers only the suffix after the number, from text.length to the
            // end.
            ssb.setSpan(AbsoluteSizeSpan(20.dpToPx()), text.length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.tvTotal.text = ssb
        }

        /**
         * Switching type also updates the labels and the tap-to-toggle hint, then recomputes the
         * total, because Luck and Equal derive it differently.
         */
        private fun setCoinType(type: EnumPacketCoinType) {
            coinType = type
            if (type == EnumPacketCoinType.Luck) {
                binding.tvCoinTitle.text = "钻石总金额"
                binding.imgLuck.show()
                binding.tvCoinType.text = Html.fromHtml("当前为拼手气红包，<font color='#F109F3'><b>改为等额红包</b></font>")
            } else {
                binding.tvCoinTitle.text = "钻石金额"
                binding.imgLuck.hideIfVisible()
                binding.tvCoinType.text = Html.fromHtml("当前为等额红包，<font color='#F109F3'><b>改为拼手气红包</b></font>")
            }
            updateTotalText()
        }

        private fun setSelectedGift(g: Any?) {
            selectedGift = g
            if (g == null) {
                binding.tvSelectGift.text = "请选择礼物"
                binding.imgSelectGift.hideIfVisible()
            } else {
                // Assumes castToGift succeeds for any non-null selection; it is read twice, once
                // for the name and once for the thumbnail.
                binding.tvSelectGift.text = g.castToGift()!!.name
                binding.imgSelectGift.show()
                ImageLoader2.loadImage(context, binding.imgSelectGift, g.castToGift()!!.thumb)
            }
            updateTotalText()
        }

        /**
         * Highlights the matching PacketTaskView among layoutTasks' children and shows the extra
         * input layout for the Message or FC task. Every child of layoutTasks must be a
         * PacketTaskView, or the cast throws.
         */
        private fun setTask(selected: EnumPacketTask) {
            task = selected
            binding.layoutTasks.children.forEach {
                val task = it as PacketTaskView
                task.isSelected = task.task == selected
            }
            showOrHide(binding.layoutMessage, selected == EnumPacketTask.Message)
            showOrHide(binding.layoutFC, selected == EnumPacketTask.FC)
        }

        /**
         * Coin-mode setup: hides the gift picker, starts as an Equal packet and watches editCoin
         * with the same leading-zero rule as editCount.
         */
        private fun bindCoinLayout() {
            binding.layoutGift.hideIfVisible()
            binding.layoutCoin.show()
            binding.tvCoinType.show()
            binding.tvGiftBalanceTip.hideIfVisible()
            binding.btnCreate.text = "塞钻石进红包"
            binding.tvCoinType.setOnClickListener {
                onCoinTypeClick()
            }
            // Establishes a non-null coinType before any submit can read it.
            setCoinType(EnumPacketCoinType.Equal)
            this.binding.editCoin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    coinCount = if (editable == null || editable.isEmpty()) {
                        0
                    } else if (editable.startsWith("0")) {
                        binding.editCoin.setText("")
                        0
                    } else {
                        editable.toString().toIntOrNull() ?: 0
                    }
                    updateTotalText()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        private fun onCoinTypeClick() {
            setCoinType(if (coinType == EnumPacketCoinType.Equal) EnumPacketCoinType.Luck else EnumPacketCoinType.Equal)
        }

        /**
         * Gift-mode setup: the picker shows classic gifts and package items in select mode, and
         * tapping the remaining-gift row expands or collapses it.
         */
        private fun bindGiftLayout() {
            binding.layoutGift.show()
            binding.layoutCoin.hideIfVisible()
            binding.tvCoinType.hideIfVisible()
            binding.tvGiftBalanceTip.show()
            binding.btnCreate.text = "塞礼物进红包"
            binding.layoutGiftRemain.setOnClickListener {
                flip()
            }
            binding.tabsGiftsHolder.configure(intArrayOf(GiftsView.TYPE_CLASSIC, GiftsView.TYPE_PACKAGE), selectMode = true, redPacket = true, selectListener = object : GiftsView.GiftSelectListener {
                override fun onSelect(gift: Any, position: Int) {
                    // Selections made during the animation are dropped, so the layout cannot
                    // change under a running resize.
                    if (animator.isRunning) {
                        return
                    }
                    // Position 1 matches the second type passed to configure, TYPE_PACKAGE, so
                    // such gifts are taken from the package.
                    val fromGiftBox = position == 1
                    setSelectedGift(gift)
                    useGiftBox = fromGiftBox
                    if (fromGiftBox) {
                        val maxCount = gift.castToGift()?.count ?: 0
                        binding.editCount.hint = "填写个数（包裹剩余${maxCount}个）"
                        // A count above the package stock is reset to empty, and the total is
                        // recomputed at once.
                        if (giftCount > maxCount) {
                            giftCount = 0
                            binding.editCount.setText("")
                            updateTotalText()
                        }
                    } else {
                        binding.editCount.hint = "填写个数"
                    }
                    // Each accepted selection toggles the picker's expanded state.
                    flip()
                }
            })
            binding.tabsGiftsHolder.setGiftRequestParams(GiftsRequestParams(streamId = streamId))
        }

        private fun setTasks(list: List<EnumPacketTask>) {
            // Fits three task items across the screen after 40dp of padding. On a 360dp-wide
            // screen each item is 320dp / 3, about 106dp, and every item after the first gets a
            // 5dp left margin.
            val itemWidth = (getScreenWidth(context) - 40.dpToPx()) / 3
            list.forEachIndexed { index, t ->
                binding.layoutTasks.addView(PacketTaskView(context).apply {
                    task = t
                    setOnClickListener {
                        this@TypedStreamCreatePacketView.setTask(t)
                    }
                }, LinearLayout.LayoutParams(itemWidth, 60.dpToPx()).apply {
                    if (index != 0) {
                        leftMargin = 5.dpToPx()
                    }
                })
            }
            // Selects the first task by default; the list must not be empty.
            setTask(list[0])
        }

        /**
         * Animates the gift picker between 54dp and 328dp tall. With flipped false, fixedValue
         * goes 0 to 1, the height goes 54dp to 328dp and the arrow goes 0° to -180°. With flipped
         * true, everything runs in reverse.
         */
        private fun onAnimationUpdate(it: ValueAnimator) {
            val value = it.animatedValue as Float
            val fixedValue = if (flipped) 1 - value else value
            binding.imgArrow.rotation = if (flipped) 180 * value - 180 else -value * 180
            val lp = binding.layoutGift.layoutParams
            lp.height = (274.dpToPx() * fixedValue).toInt() + 54.dpToPx()
            binding.layoutGift.layoutParams = lp
        }

        /**
         * Checks run in order: packet count, then gift selection or coin amount. The first failure
         * shows a toast and stops.
         */
        private fun onConfirmClick() {
            if (giftCount == 0) {
                showCustomToast(context, "请输入红包个数")
                return
            }
            if (packetType == EnumPacketType.Gift) {
                if (selectedGift == null) {
                    showCustomToast(context, "请选择红包礼物")
                    return
                }
            } else {
                // coin count
                if (coinCount == 0) {
                    showCustomToast(context, "请输入钻石数")
                    return
                }
            }
            // Submits directly if the user has already ticked the stored confirmation flag or the
            // gifts come from the package. Otherwise the confirmation dialog shows the computed
            // total and calls onPayConfirm.
            if (GiftStorage.isPacketSendChecked() || useGiftBox) {
                submitPacket()
            } else {
                ConfirmPaymentDialog(context, ::onPayConfirm, computeTotal()).show()
            }
        }

        /**
         * Saves the checkbox state so later packets can skip confirmation, then submits.
         */
        private fun onPayConfirm(checked: Boolean) {
            GiftStorage.setPacketSendCheck(checked)
            submitPacket()
        }
    }

    companion object {
        /**
         * Each call creates a new instance under the "create_packet" tag.
         */
        fun show(fragmentManager: FragmentManager, familyOnly: Boolean, streamId: String) {
            StreamCreatePacketDialog(familyOnly, streamId).show(fragmentManager, "create_packet")
        }
    }
}
