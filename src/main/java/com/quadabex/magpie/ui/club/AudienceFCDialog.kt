/*
 * Shows the fans-club bottom sheet that a viewer of a live stream sees. It fetches the club data
 * for that stream, then shows either a join screen or a member screen inside a single FrameLayout.
 * onCreateView builds the frame. onViewCreated then shows a spinner or any club data already
 * cached, and always asks for fresh data. updateContent swaps the layouts: it inflates and wires
 * each layout once, and the refresh methods fill in the values for that state. Club data lives on
 * streamEntity, which the request, join and accompany handlers overwrite or change before
 * redrawing.
 */
package com.quadabex.magpie.ui.club

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.widget.PeekSheetDialogFragment
import org.greenrobot.eventbus.EventBus as EventHub
import app.databinding.AccompanyBinding2
import app.databinding.GiftBuyBinding
import app.databinding.MedalInfoBinding
import app.databinding.PrivilegesBinding
import app.databinding.PromptDialogBinding
import app.databinding.VipPrivilegeBinding
import event.FollowChangedEvent
import app.network.ApiClient
import recycler.setGridSpanCount
import androidx.core.content.ContextCompat as ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFC
import com.quadabex.magpie.model.DataFCGiftBag
import com.quadabex.magpie.model.StreamEntity
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.ui.stream.packet.StreamWebDialog
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import com.quadabex.magpie.widget.BadgeLabelDrawable
import com.quadabex.magpie.widget.TailKeepTextview
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle as o

/**
 * Implements ClubCallback so that onComplete reloads the club data. The public no-arg constructor
 * lets the framework re-create the sheet; the secondary constructor is the one callers go through.
 */
class AudienceFCDialog() : PeekSheetDialogFragment(), ClubCallback {

    /**
     * Keeps the caller's own entity object rather than a copy, so club data fetched later is
     * written into that same object. The stream is also saved in the arguments so a re-created
     * sheet can rebuild it.
     */
    constructor(entity: StreamEntity) : this() {
        givenEntity = entity
        arguments = bundleOf("stream" to entity.stream)
    }

    override fun getTheme() = R.style.theme_fc_dialog

    private lateinit var contentFr: FrameLayout
    private var givenEntity: StreamEntity? = null
    /**
     * The entity passed to the constructor. A sheet the system re-creates (rotation, process
     * restore) has none and builds its own from the stream kept in its arguments.
     */
    val streamEntity: StreamEntity by lazy {
        givenEntity ?: StreamEntity.fromDataStream(requireArguments().getParcelable("stream")!!)
    }
    /**
     * Read once, when the fragment is constructed; if no user is stored, the `!!` throws right
     * there.
     */
    private val currentUser = UserMgr.user!!
    /**
     * The broadcaster of streamEntity, read on first use.
     */
    private val broadcaster by lazy { streamEntity.broadcaster }
    /**
     * Only the binding for a state that has actually been shown is inflated. Each stays null until
     * updateContent first needs it.
     */
    private var unjoinedBinding: VipPrivilegeBinding? = null
    private var joinedBinding: AccompanyBinding2? = null

    /**
     * Built on the first privilege tap, because it needs the attached context.
     */
    private val privilegeDialog by lazy {
        PrivilegeDialog(requireContext())
    }

    /**
     * The two cards on the join screen. bindGiftBags adds them in list order, and refreshUnJoined
     * expects the coupon to be the second child.
     */
    private val giftPrivileges = arrayListOf(
        Privilege(
            "gift_bag", R.drawable.gift_bag_icon,
            "礼物购买权", "三种礼包任选",
            R.drawable.gift_bag_dialog_icon,
            "1、10钻石礼包，最高得15钻石礼物\n2、60钻石礼包，最高得100钻石礼物\n3、150钻石礼包，最高得300钻石礼物"
        ),
        Privilege(
            "coupon", R.drawable.coupon_icon,
            "50钻石代金券", "价值50钻石",
            R.drawable.coupon_dialog_icon,
            "1、在当前直播间内购买满99钻的礼物可使用 2、同一账号每月最多获赠1张代金券，每天赠出的数量有限，先到先得"
        )
    )

    /**
     * Three entries used by both screens. bindPrivileges gives each one an equal share of a single
     * row. Two of them carry an extra image for the detail dialog; the third keeps the default 0,
     * which hides that image.
     */
    private val vipPrivileges = arrayListOf(
        Privilege(
            "entrance", R.drawable.entrance_icon,
            "专属入场", "入团开始",
            R.drawable.entrance_dialog_icon,
            "区别于普通观众，和主播更亲密",
            R.drawable.entrance_extra_icon
        ),
        Privilege(
            "barrage", R.drawable.barrage_icon,
            "专属弹幕", "粉丝团三级开启",
            R.drawable.barrage_dialog_icon,
            "区别于普通观众，和主播更亲密",
            R.drawable.barrage_extra_icon
        ),
        Privilege(
            "gift", R.drawable.gift_icon,
            "专属礼物", "粉丝特权礼物",
            R.drawable.gift_dialog_icon,
            "加入粉丝团后，在礼物栏解锁粉丝专属礼物，在“礼物面板-粉丝团”标签下查看",
        )
    )

    companion object {
        // Creates the sheet around the given entity and shows it under a fixed fragment tag.
        fun show(fragmentManager: FragmentManager, entity: StreamEntity) {
            AudienceFCDialog(entity).show(
                fragmentManager,
                "fc_dialog_audience"
            )
        }
    }

    // region HelperViews
    inner class Privilege(
        val id: String,
        val iconRes: Int,
        val name: String,
        val desc: String,
        val dialogIconRes: Int,
        val dlgDesc: String,
        val extraIconRes: Int = 0,
    )

    /**
     * A vertical column with a 55 dp icon, a title and a description, each text placed 6 dp below
     * the view above it.
     */
    inner class PrivilegeItemView(context: Context) : LinearLayout(context) {
        private val iconView = ImageView(context)
        private val titleView = TextView(context)
        private val descView = TextView(context)

        init {
            iconView.scaleType = ImageView.ScaleType.FIT_XY
            titleView.textSize = 13f
            titleView.setTextColor(0xFFA0A1AC.toInt())
            descView.textSize = 11f
            descView.setTextColor(0xFF5E5E68.toInt())
            orientation = VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL

            addView(iconView, LayoutParams(dpToPx(55), dpToPx(55)))

            val iconParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(6)
            }
            addView(titleView, iconParams)

            val titleParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(6)
            }
            addView(descView, titleParams)
        }

        /**
         * Fills the column and makes the whole item open the detail dialog for this privilege.
         */
        fun bind(pri: Privilege) {
            iconView.setImageResource(pri.iconRes)
            titleView.text = pri.name
            descView.text = pri.desc
            setOnClickListener { showPrivilege(pri) }
        }
    }

    /**
     * A centred card that shows one privilege in detail. A single instance is reused for every
     * tap.
     */
    inner class PrivilegeDialog(context: Context) :
        Dialog(context, R.style.theme_prompt_dialog) {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_fc_privilege, null)
        /**
         * Nullable because the inflated layout might carry no data binding. Every use below is
         * guarded with `?.`, so with a null binding the dialog shows without content.
         */
        val binding: PromptDialogBinding? = DataBindingUtil.bind(rootView)

        init {
            setContentView(rootView)
            rootView.background = createSolidRoundRect(dpToPx(10), 0xFFF7F7FF.toInt())

            binding?.apply {
                closeButton.setOnClickListener {
                    dismiss()
                }
                backgroundDecoration.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(0xFFEED8FF.toInt(), 0xFFF7F7FF.toInt())
                ).apply {
                    // The corner radii run in the order top-left, top-right, bottom-right,
                    // bottom-left, as x/y pairs. Only the top two corners are rounded, matching
                    // the card above.
                    cornerRadii = floatArrayOf(
                        dpToPxFloat(10f),
                        dpToPxFloat(10f),
                        dpToPxFloat(10f),
                        dpToPxFloat(10f),
                        0f,
                        0f,
                        0f,
                        0f
                    )
                }
            }
        }

        /**
         * Shows the dialog first, then fills in the views. The extra image is shown only when
         * extraIconRes is not 0.
         */
        fun showPrivilege(pri: Privilege) {
            show()
            binding?.apply {
                dialogImage.setImageResource(pri.dialogIconRes)
                titleText.text = pri.name
                descriptionText.text = pri.dlgDesc
                if (pri.extraIconRes != 0) {
                    extraImage.show()
                    extraImage.setImageResource(pri.extraIconRes)
                } else {
                    extraImage.hideIfVisible()
                }
            }
        }

        /**
         * The gravity and the 280 dp width are set after super.show(), once the dialog's window
         * exists.
         */
        override fun show() {
            super.show()
            window?.apply {
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    width = dpToPx(280)
                }
            }
        }
    }

    /**
     * Each gift bag is shown in one of two modes. Status 0 offers it for purchase; any other
     * status shows its expiry and opens the mission dialog instead.
     */
    inner class GiftBuyAdapter : BindingQuickAdapter<DataFCGiftBag, GiftBuyBinding>(
        R.layout.gift_buy_item
    ) {
        /**
         * Captured once when the adapter is created, so every row measures the time left from that
         * moment, not from when it binds.
         */
        private val calendar: Calendar = Calendar.getInstance()
        override fun convertBinding(binding: GiftBuyBinding, holder: BaseViewHolder, item: DataFCGiftBag) {
            binding.tvTitle.text = "${item.coin_count}钻石礼物"
            binding.tvExtra.text = "赠${item.interactive_coin_count}钻石互动礼包"
            ImageLoader2.loadImageWithFallback(context, binding.imgGift, item.thumb)
            // A bag that has not been bought shows its price and total value, and a tap starts the
            // purchase.
            if (item.status == 0) {
                binding.btnBuy.text = "${item.coin_count}钻石购买"
                binding.tvDesc.text = "总价值${item.total_coin_count}钻石"
                binding.root.setOnClickListener {
                    onBuyClick(item, it)
                }
            } else {
                // Seconds left until the gift bag expires
                val diff = ((item.expire_at ?: 0.0) - calendar.timeInMillis / 1000).toLong()
                // Any value up to 60 seconds, including negatives such as a missing expire_at read
                // as 0, shows as one minute. For example, 3600 gives 60 minutes, 3601 gives 1 hour
                // after integer division, and 90000 gives 1 day.
                val formattedTime = if (diff <= 60) "1分钟"
                else if (diff <= 60 * 60) "${diff / 60}分钟"
                else if (diff <= 60 * 60 * 24) "${diff / 60 / 60}小时"
                else "${diff / 60 / 60 / 24}天"
                binding.tvDesc.text = "${formattedTime}后过期"
                // Status 1 means gifts are waiting to be claimed; every other non-zero status is
                // treated as all claimed.
                binding.btnBuy.text = if (item.status == 1) "有礼物待领取" else "已领完全部礼物"
                binding.root.setOnClickListener {
                    onMissionClick(item, it)
                }
            }
        }

        override fun onViewBound(binding: GiftBuyBinding) {
            binding.bgView.background = createSolidRoundRect(dpToPx(4), 0xFF282837.toInt())
            // Three cards share the screen width minus 44 dp, each 160 dp tall.
            val width = (context.getScreenWidth() - dpToPx(44)) / 3
            val layoutParams = RecyclerView.LayoutParams(width, dpToPx(160))
            binding.root.layoutParams = layoutParams
        }
    }
    // endregion

    override fun onComplete() {
        // Called through ClubCallback; it reloads the whole club state.
        requestData()
    }

    fun bindClubInfo(textview: TailKeepTextview) {
        // Does nothing until the club data has arrived. A broadcaster with no remark name is
        // passed as an empty string.
        streamEntity.fc?.club?.let {
            textview.setFanGroupText(it, broadcaster.remarkName ?: "", true)
        }
    }

    /**
     * Does nothing while the club data is null. Otherwise it inflates and wires the layout for the
     * current membership state the first time that state is seen, and refreshes it on every call.
     */
    fun updateContent() {
        val fc = streamEntity.fc ?: return
        if (fc.is_join) {
            if (joinedBinding == null) {
                contentFr.setRoundedTopBackground()
                // Clearing the frame also removes the loading spinner added in onViewCreated.
                contentFr.removeAllViews()
                joinedBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.fc_joined, null, false
                )
                contentFr.addView(joinedBinding!!.root)
                bindJoinedView()
            }
            refreshJoined()
        } else {
            if (unjoinedBinding == null) {
                contentFr.background = null
                contentFr.removeAllViews()
                unjoinedBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.fc_unjoined, null, false
                )
                contentFr.addView(unjoinedBinding!!.root)
                bindUnjoinedView()
            }
            refreshUnJoined()
        }
    }

    /**
     * Runs only once, right after the member layout is inflated, so the listeners, adapter and
     * privilege row are not duplicated on later refreshes.
     */
    private fun bindJoinedView() {
        val binding = joinedBinding ?: return

        // Makes the first four characters, the heading before the two spaces, bold and white.
        binding.tvTrueLove.text = SpannableString("真爱陪伴  赠送陪伴卡或任意礼物点亮勋章").apply {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(ForegroundColorSpan(0xFFFFFFFF.toInt()), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        setGridSpanCount(binding.rvGifts, 1)
        binding.rvGifts.adapter = GiftBuyAdapter()
        // A transparent 12 by 6 dp drawable. With HORIZONTAL orientation the decoration uses its
        // width, leaving a 12 dp gap between gift cards.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val gd = GradientDrawable()
        gd.setColor(Color.TRANSPARENT)
        gd.setSize(dpToPx(12), dpToPx(6))
        decoration.setDrawable(gd)
        binding.rvGifts.addItemDecoration(decoration)
        binding.btnAccompany.background = createSolidRoundRect(dpToPx(15), 0xFFF109F3.toInt())
        binding.progress.bgColor = 0xFF282837.toInt()
        binding.progress.progressColor = 0xFFF109F3.toInt()

        ImageLoader2.loadImage(
            requireContext(), binding.imgAvatarRight,
            broadcaster.avatar, broadcaster.gender, ImageLoader2.mediumThumbSize
        )
        // The host activity must be a BaseOp; any other activity throws a ClassCastException on
        // tap.
        binding.imgAvatarRight.setOnClickListener { (requireActivity() as BaseOp).showUserInfo(broadcaster) }

        ImageLoader2.loadImage(
            requireContext(), binding.imgAvatarLeft,
            currentUser.avatar, currentUser.gender, ImageLoader2.mediumThumbSize
        )
        binding.imgAvatarLeft.setOnClickListener { (requireActivity() as BaseOp).showUserInfo(currentUser) }

        ImageLoader2.loadImage(
            requireContext(), binding.imgAvatar,
            currentUser.avatar, currentUser.gender, ImageLoader2.mediumThumbSize
        )
        binding.imgAvatar.setOnClickListener { (requireActivity() as BaseOp).showUserInfo(currentUser) }

        bindPrivileges(binding.subPrivileges)

        binding.tvName.text = currentUser.nickname

        // Without LinkMovementMethod the ClickableSpan below would never receive taps.
        binding.tvCouponTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCouponTip.apply {
            // Starts from the text already set on the view, and styles only the first occurrence
            // of the keyword.
            val spanned = SpannableString(text)
            spanned.setSpanOnFirstMatch("代金券", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    StreamWebDialog.show(
                        requireActivity().supportFragmentManager,
                        "钻石代金券",
                        "https://static.example/app/fans_club/voucher_rule.html"
                    )
                }

                // Leave the text style unchanged (no underline)
                override fun updateDrawState(ds: TextPaint) {
                }
            })
            // Colours the same first match separately, since the clickable span leaves the paint
            // untouched.
            spanned.setSpanOnFirstMatch("代金券", ForegroundColorSpan(0xFFF109F3.toInt()))
            text = spanned
        }

        binding.btnRule.setOnClickListener { showInteractiveRules() }
        binding.btnFcRank.setOnClickListener { showFcRank() }
        binding.btnFcQuestion.setOnClickListener { showFcRules() }
    }

    /**
     * Adds one card per gift privilege into the join screen's row. Calling it twice would append
     * duplicates.
     */
    fun bindGiftBags() {
        val binding = unjoinedBinding ?: return
        giftPrivileges.forEachIndexed { i, pri ->
            val itemBinding: MedalInfoBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_fc_main_privilge, null, false
            )
            itemBinding.root.background = createSolidRoundRect(dpToPx(10), 0xFF282837.toInt())
            itemBinding.imgMP.setImageResource(pri.iconRes)
            itemBinding.tvMPTitle.text = pri.name
            itemBinding.tvMPDesc.text = pri.desc
            itemBinding.tvMPLabel.background = createSolidRoundRect(dpToPx(8), 0xFFF0304E.toInt())
            // Only the gift-bag entry gets the gift-bag label; every other id falls back to the
            // free-gift label.
            if (pri.id == "gift_bag") {
                itemBinding.tvMPLabel.text = "礼包特权"
            } else {
                itemBinding.tvMPLabel.text = "免费赠送"
            }
            itemBinding.root.setOnClickListener { onPrivilegeClick(pri, it) }
            // Two cards split the screen width minus 35 dp. For example, on a 1080 px screen where
            // 35 dp is 105 px, each card is 487 px wide, and the second gets a 5 dp left margin.
            val width = (requireContext().getScreenWidth() - dpToPx(35)) / 2
            binding.layoutMainPrivileges.addView(itemBinding.root, LinearLayout.LayoutParams(width, dpToPx(90)).apply {
                leftMargin = if (i > 0) dpToPx(5) else 0
            })
        }
    }

    /**
     * Appends one weighted item per VIP privilege to the row, so it must run only once for each
     * inflated layout.
     */
    private fun bindPrivileges(privilegesBinding: PrivilegesBinding) {
        privilegesBinding.morePrivileges.background = createSolidRoundRect(dpToPx(8), 0xFF424245.toInt())
        vipPrivileges.forEach { pri ->
            val item = PrivilegeItemView(requireContext())
            item.bind(pri)
            // A width of 0 with weight 1 makes every item take an equal share of the row.
            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
            privilegesBinding.subPrivileges.addView(item, layoutParams)
        }
    }

    /**
     * Runs once, after the join layout is inflated. It wires the broadcaster avatar, the gift
     * cards, the privilege row and the help and rank buttons.
     */
    private fun bindUnjoinedView() {
        val binding = unjoinedBinding ?: return
        binding.layoutContent.also {
            it.setRoundedTopBackground()
        }
        // A vertical two-colour gradient clipped to an oval, drawn behind the broadcaster avatar.
        binding.bgAvatar.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFF73D3FD.toInt(), 0xFFF377F9.toInt())
        ).apply {
            shape = GradientDrawable.OVAL
        }
        ImageLoader2.loadImage(
            requireContext(), binding.imgAvatar,
            broadcaster.avatar, broadcaster.gender, ImageLoader2.mediumThumbSize
        )
        binding.imgAvatar.setOnClickListener { (requireActivity() as BaseOp).showUserInfo(broadcaster) }

        bindGiftBags()

        bindPrivileges(binding.subPrivileges)

        binding.btnFcQuestion.setOnClickListener { showRules() }
        binding.btnFcRank.setOnClickListener { showRank() }
    }

    // region Helpers
    private fun showPrivilege(pri: Privilege) {
        privilegeDialog.showPrivilege(pri)
    }

    private fun showRules() {
        StreamWebDialog.show(
            requireActivity().supportFragmentManager,
            "粉丝团相关规则说明",
            "https://static.example/app/fans_club/rule.html"
        )
    }

    private fun showRank() {
        FCRankDialog.show(requireActivity().supportFragmentManager, streamEntity, false)
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no cached club data, a 24 dp centred spinner fills the frame until updateContent
        // clears it. If the request fails or returns no data, the spinner stays.
        if (streamEntity.fc == null) {
            val progressBar = ProgressBar(context).apply {
                layoutParams = FrameLayout.LayoutParams(dpToPx(24), dpToPx(24)).also {
                    it.gravity = Gravity.CENTER
                }
            }
            progressBar.indeterminateDrawable =
                ResourceUtils.getDrawable(progressBar.context, R.drawable.progress_spinner)?.also {
                    it.setBounds(0, 0, dpToPx(24), dpToPx(24))
                }
            contentFr.addView(progressBar)
        } else
            updateContent()
        // Fresh data is requested even when cached data was already drawn, so the screen updates
        // itself when the response arrives.
        requestData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // contentFr is lateinit and is created only here, so every method that touches it must run
        // after onCreateView.
        contentFr = FrameLayout(requireContext())
        contentFr.setRoundedTopBackground()
        return contentFr
    }

    private fun showInteractiveRules() {
        StreamWebDialog.show(
            requireActivity().supportFragmentManager,
            "互动玩法",
            "https://static.example/app/fans_club/interactive_rule.html", true
        )
    }

    /**
     * Redraws the member screen from the current club data. It relies on bindJoinedView having
     * already set the gift adapter, which the cast below requires.
     */
    fun refreshJoined() {
        val fc = streamEntity.fc ?: return
        val binding = joinedBinding ?: return

        bindClubInfo(binding.tvTitle)

        val rvAdapter = binding.rvGifts.adapter as GiftBuyAdapter
        // Replaces the adapter's whole list with the latest gift bags.
        rvAdapter.setList(fc.giftBags)

        // 0 means accompanying has not started. Other values are shown as their absolute value, so
        // -3 shows as 3 days.
        binding.tvAccompanyStatus.text = if (fc.me.keep_day == 0) {
            "未开启陪伴"
        } else "已陪伴${abs(fc.me.keep_day)}天"
        binding.labelAccompanyLevel.background = BadgeLabelDrawable("accompany").also { it.value = fc.me.keep_day }
        // Once the viewer has accompanied today, the button is dimmed and its listener removed, so
        // it cannot be tapped again until the data changes.
        if (fc.me.keep_today) {
            binding.btnAccompany.alpha = 0.5f
            binding.btnAccompany.text = "已陪伴"
            binding.btnAccompany.setOnClickListener(null)
        } else {
            binding.btnAccompany.alpha = 1f
            binding.btnAccompany.text = "立即陪伴"
            binding.btnAccompany.setOnClickListener { onAccompanyClick(fc, it) }
        }
        binding.progress.setLevel(fc.me.intimacy_level, fc.me.intimacy, true)
        binding.btn2Promote.setOnClickListener { onIntimateTaskClick(it) }
        // The status button and the whole accompany area share one listener that opens the
        // accompany details.
        val clickListener = View.OnClickListener { onAccompanyDialogClick(fc, it) }
        binding.btnCheckAccompany.setOnClickListener(clickListener)
        binding.layoutAccompany.setOnClickListener(clickListener)
    }

    /**
     * Redraws the join screen: the title, the coupon card label and the join price.
     */
    fun refreshUnJoined() {
        val fc = streamEntity.fc ?: return
        val binding = unjoinedBinding ?: return

        bindClubInfo(binding.tvTitle)

        if (!fc.get_coupon) {
            // Child 1 is the coupon card from giftPrivileges. If it is missing or has no binding,
            // the label stays as it was.
            val giftBinding = binding.layoutMainPrivileges.getChildAt(1)?.let { DataBindingUtil.getBinding<MedalInfoBinding>(it) }
            giftBinding?.run {
                tvMPLabel.background = createSolidRoundRect(dpToPx(8), 0xFFA0A1AC.toInt())
                tvMPLabel.text = "本月已得"
            }
        }

        binding.btnJoin.text = "加入粉丝团（${fc.join_coin}钻石）"
        binding.btnJoin.setOnClickListener { onJoinClick(fc, it) }
    }

    /**
     * Fetches the club data for this stream. On success it stores the result on the entity and
     * redraws; any failure is shown as an error toast.
     */
    private fun requestData() {
        launchInFragment({
            val entity = streamEntity
            val resBody = ApiClient.smApi.getFansClub(streamEntity.id).o()
            // A null result clears the cached data, and updateContent then leaves the screen
            // unchanged.
            entity.fc = resBody.data
            updateContent()
        }, {
            showError(it)
        })
    }

    private fun showError(it: Throwable) {
        ToastHelper.showError(requireContext(), it.message)
    }

    /**
     * Joins the club, adjusts the returned member stats locally, stores them and redraws. It then
     * posts a follow-changed event for the broadcaster.
     */
    private fun onJoinClick(fc: DataFC, view: View) {
        withProgress({
            val resBody = ApiClient.smApi.joinFansClub(fc.club.id).o()
            val res = resBody.data!!
            val me = res.me
            // Raises the returned values to minimums, so the member screen starts from at least
            // day 1, intimacy 15 and level 1. For example, an intimacy of 0 is shown as 15, while
            // 40 stays 40.
            me.keep_day = max(1, me.keep_day)
            me.keep_today = true
            me.intimacy = max(15, me.intimacy)
            me.intimacy_level = max(1, me.intimacy_level)
            streamEntity.fc = res
            ToastHelper.showInfo(requireContext(), "加入成功")
            updateContent()
            EventHub.getDefault().post(FollowChangedEvent(streamEntity.broadcaster.id, true))
        })
    }

    private fun onIntimateTaskClick(view: View) {
        FCIntimateTaskDialog.show(requireActivity().supportFragmentManager, streamEntity)
    }

    /**
     * Opens the purchase dialog only when the club data, the club and its id are all present;
     * otherwise the tap does nothing.
     */
    private fun onBuyClick(bag: DataFCGiftBag, view: View) {
        val fc = streamEntity.fc ?: return
        val club = fc.club ?: return
        val clubId = club.id ?: return
        BuyFCGiftBagDialog.show(requireActivity().supportFragmentManager, clubId, bag)
    }

    private fun onMissionClick(bag: DataFCGiftBag, view: View) {
        // Only the bag's level is passed on to the mission dialog.
        FCGiftBagMissionDialog.show(requireActivity().supportFragmentManager, bag.level)
    }

    /**
     * Sends the accompany request off the main thread and shows any non-empty message from the
     * server. It then marks today as done and advances the day count locally, without fetching the
     * data again.
     */
    private fun onAccompanyClick(fc: DataFC, view: View) {
        withProgress({
            val res = withContext(Dispatchers.IO) {
                val resBody = ApiClient.smApi.goKeepFansClub(fc.club.id).o()
                resBody.data?.msg
            }
            if (!res.isNullOrEmpty()) {
                ToastHelper.showCustomToast(requireContext(), res)
            }
            fc.me.keep_today = true
            // The new count is the absolute value plus one, so 0 becomes 1, 5 becomes 6 and -3
            // becomes 4.
            fc.me.keep_day = abs(fc.me.keep_day) + 1
            refreshJoined()
        })
    }

    private fun onAccompanyDialogClick(fc: DataFC, view: View) {
        FCAccompanyDialog.show(requireActivity().supportFragmentManager, fc)
    }

    private fun onPrivilegeClick(pri: Privilege, view: View) {
        showPrivilege(pri)
    }

    /**
     * Opens the same rules page that the join screen's help button shows, here for the member
     * screen.
     */
    private fun showFcRules() {
        StreamWebDialog.show(
            requireActivity().supportFragmentManager,
            "粉丝团相关规则说明",
            "https://static.example/app/fans_club/rule.html"
        )
    }

    /**
     * Opens the same rank dialog as the join screen, here for the member screen's rank button.
     */
    private fun showFcRank() {
        FCRankDialog.show(requireActivity().supportFragmentManager, streamEntity, false)
    }

}
