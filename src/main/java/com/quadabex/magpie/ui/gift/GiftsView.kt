/*
 * Shows a pager of gift grids for one gift category, loads the list for that category from the
 * server, and turns taps on a gift into sending it, selecting it, or opening an item-specific
 * screen. Assigning giftsRequestParams starts the fetch chosen by type, and the fetch stores its
 * result in giftList. refreshGifts then splits giftList into pages of eight, and GiftAdapter binds
 * each item and routes its clicks to onGiftClicked or onSendPackageGift, which end in sendGift and
 * the sendGiftListener callbacks. selectedGift, the coupon from CouponHost and the GiftsManager
 * listeners registered while attached are shared by all pages. The type must be set, from XML
 * attributes or the property, before giftsRequestParams, because that setter fetches right away
 * using type.
 */
package com.quadabex.magpie.ui.gift

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.network.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.persist
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.ThemeHelper
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.castGiftId
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.launchInBaseActivity
import com.quadabex.magpie.ui.noble.CreateWorldPacketDialog
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.ShoutCardActivity
import com.quadabex.magpie.ui.stream.gifts.SendCardDialog
import com.quadabex.magpie.ui.stream.gifts.UseFCCouponDialog
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.showInfo
import com.quadabex.magpie.util.showTip
import app.databinding.GoodsItemBinding
import app.widget.DialogHelper
import kotlinx.coroutines.rx2.awaitFirst
import kotlin.math.min

/**
 * Root FrameLayout stacking three children: the pager column, the tap-to-retry text and the
 * loading spinner, with only one of them meant to be visible at a time.
 */
class GiftsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Its height is fixed at 220dp in init, which fits exactly two 110dp grid rows per page.
     */
    private val pager = ViewPager(context)
    private val indicator = PageIndicatorView(context).apply {
        setAnimationType(AnimationType.NONE)
        setSelectedColor(ThemeHelper.primaryColor())
        setUnselectedColor(ThemeHelper.secondaryTextColor())
        radius = 2
        padding = 8
    }
    /**
     * Hidden at start and shown only after a failed fetch; tapping it retries.
     */
    private val emptyText = TextView(context).apply {
        textSize = 13f
        setTextColor(ThemeHelper.secondaryTextColor())
        this.text = "点击刷新"
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        hideIfVisible()
    }
    private val progressBar = ProgressBar(context).apply {
        layoutParams = FrameLayout.LayoutParams(dpToPx(24), dpToPx(24)).apply {
            gravity = Gravity.CENTER
        }
        indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.loading_progress)
            ?.apply { setBounds(0, 0, dpToPx(24), dpToPx(24)) }
        hideIfVisible()
    }
    /**
     * Public column holding the pager and its page indicator, hidden while the first load is in
     * progress.
     */
    val linearLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
    }
    /**
     * Holds either Gift or DataPackageGift elements depending on type; the pages view slices of
     * this list, so changing an element here is seen on the next rebind.
     */
    private var giftList: List<Any>? = null
    var sendGiftListener: GiftClickListener? = null
    var selectGiftListener: GiftSelectListener? = null
    var useCouponListener: CouponHost? = null
    var onGiftLongClickListener: GiftLongClickListener? = null

    /**
     * Every assignment, even of the same value, triggers a new network fetch.
     */
    var giftsRequestParams: GiftsRequestParams? = null
        set(value) {
            field = value
            requestGifts()
        }

    /**
     * Either a Gift or a DataPackageGift; assigning it rebinds all pages so that the selection
     * highlight moves.
     */
    var selectedGift: Any? = null
        set(value) {
            field = value
            refreshAdapters()
        }

    /**
     * One of the TYPE_ constants; any other value is fetched as classic.
     */
    var type: Int = -1

    var lightMode = false

    var selectMode = false

    var redPacket = false

    /**
     * Attribute values override the defaults above; the recycle call must follow the last read.
     */
    init {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.GiftsViewStyleable)
        type = a.getInt(R.styleable.GiftsViewStyleable_type, type)
        lightMode = a.getBoolean(R.styleable.GiftsViewStyleable_light_mode, lightMode)
        selectMode = a.getBoolean(R.styleable.GiftsViewStyleable_selector_mode, selectMode)
        redPacket = a.getBoolean(R.styleable.GiftsViewStyleable_red_packet, redPacket)
        a.recycle()


        // Retry path after a failed fetch: swaps the text for the spinner and fetches again with
        // the current params.
        emptyText.setOnClickListener {
            emptyText.hideIfVisible()
            progressBar.show()
            requestGifts()
        }

        linearLayout.addView(
            pager, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(220)
            )
        )

        // The indicator is bound before the pager has an adapter; refreshGifts sets the adapter
        // later.
        indicator.setViewPager(pager)
        linearLayout.addView(
            indicator, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dpToPx(8)
            })

        addView(linearLayout)
        addView(emptyText)
        addView(progressBar)
    }

    /**
     * The spinner replaces the grid only when nothing has been loaded yet, so a refresh keeps the
     * existing grid visible. Missing params fall back to empty ids and to "classic" for the
     * addition type.
     */
    private suspend fun requestClassicGifts(): List<Gift> {
        if (giftList.isNullOrEmpty()) {
            progressBar.show()
            linearLayout.hideIfVisible()
        }
        // The non-null assertion on data throws NullPointerException when the response has no
        // data, and a null list becomes an empty one.
        return persist(400L) {
            ApiClient.smApi.giftList(
                giftsRequestParams?.streamId ?: "", "", "", 0, 0,
                giftsRequestParams?.additionType ?: "classic"
            ).awaitFirst().data!!.list ?: ArrayList()
        }
    }

    /**
     * Throws IllegalArgumentException without request params; unlike the classic fetch it sends
     * user and group ids.
     */
    private suspend fun requestFCGifts(): List<Gift> {
        val r = giftsRequestParams ?: throw IllegalArgumentException("need request")
        if (giftList.isNullOrEmpty()) {
            progressBar.show()
            linearLayout.hideIfVisible()
        }
        return persist(400L) {
            // Same endpoint as the noble fetch, with the two integer flags set to 0 and 1 instead
            // of 1 and 0.
            ApiClient.smApi.giftList(
                r.streamId ?: "", r.user?.id ?: "", r.groupId ?: "", 0, 1, "classic"
            ).awaitFirst().data!!.list ?: ArrayList()
        }
    }

    /**
     * Lucky gifts are cached in GiftsManager.gifts and shared by every instance. Once the cache is
     * filled it is returned without a request, even when requestGifts was called with clear. This
     * fetch does not hide the grid.
     */
    private suspend fun requestLuckyGifts(): List<Gift> {
        if (GiftsManager.gifts != null) {
            return GiftsManager.gifts!!
        }
        progressBar.show()
        GiftsManager.gifts = ApiClient.smApi.getMimicBoxGifts().awaitFirst().data!!.list ?: ArrayList()
        return GiftsManager.gifts!!
    }

    /**
     * Throws IllegalArgumentException without request params.
     */
    private suspend fun requestNobleGifts(): List<Gift> {
        val r = giftsRequestParams ?: throw IllegalArgumentException("need request")
        if (giftList.isNullOrEmpty()) {
            progressBar.show()
            linearLayout.hideIfVisible()
        }
        return persist(400L) {
            ApiClient.smApi.giftList(
                r.streamId ?: "", r.user?.id
                    ?: "", r.groupId ?: "", 1, 0, "classic"
            ).awaitFirst().data!!.list ?: ArrayList()
        }
    }

    /**
     * Backpack items; the last argument is 1 when this view works as a red-packet picker and 0
     * otherwise.
     */
    private suspend fun requestPackageGifts(): List<DataPackageGift> {
        val r = giftsRequestParams ?: throw IllegalArgumentException("need request")
        if (giftList.isNullOrEmpty()) {
            progressBar.show()
            linearLayout.hideIfVisible()
        }
        return persist(400L) {
            ApiClient.smApi.packageGifts(
                r.streamId, r.user?.id, r.groupId, if (redPacket) 1 else 0
            ).awaitFirst().data!!.list ?: ArrayList()
        }
    }

    /**
     * Skips the fetch only for the lucky type when a list is already loaded and clear is false;
     * every other type refetches on each call.
     */
    private fun requestGifts(clear: Boolean = false) {
        if (giftList.isNullOrEmpty() || type != TYPE_LUCKY || clear) {
            getAppCompatActivity().launchInActivity({
                giftList = when (type) {
                    TYPE_CLASSIC -> requestClassicGifts()
                    TYPE_PACKAGE -> requestPackageGifts()
                    TYPE_FC -> requestFCGifts()
                    TYPE_LUCKY -> requestLuckyGifts()
                    TYPE_NOBLE -> requestNobleGifts()
                    else -> requestClassicGifts()
                }
                refreshGifts()
            }, {
                // The error text is shown only while this view is visible, but the retry text
                // appears in either case.
                if (visibility == View.VISIBLE) {
                    context.showInfo(it.message)
                }
                progressBar.hideIfVisible()
                emptyText.show()
            })
        }
    }

    /**
     * Runs after a successful fetch. An empty list produces a pager with no pages, not the retry
     * text.
     */
    private fun refreshGifts() {
        progressBar.hideIfVisible()
        emptyText.hideIfVisible()
        linearLayout.show()
        val l = giftList ?: return

        // Ceiling division: 19 items give 19 / 8 = 2 plus 1 for the remainder, so 3 pages. The
        // last page then holds indices 16 to 18.
        val pageCount = l.size / ITEMS_PER_PAGE + if (l.size % ITEMS_PER_PAGE == 0) 0 else 1
        // Every page is built up front as its own RecyclerView, replacing the previous adapter;
        // GiftPagerAdapter only attaches and detaches them.
        pager.adapter = GiftPagerAdapter((0 until pageCount).map {
            RecyclerView(context).apply {
                // Vertical scrolling is disabled because two 110dp rows already fill the 220dp
                // pager.
                layoutManager = object : GridLayoutManager(context, GRID_SPAN_COUNT) {
                    override fun canScrollVertically() = false
                }
                adapter = GiftAdapter().apply {
                    setList(
                        l.subList(
                            it * ITEMS_PER_PAGE, min((it + 1) * ITEMS_PER_PAGE, l.size)
                        )
                    )
                }
            }
        } as ArrayList<RecyclerView>)
    }

    /**
     * Order of precedence: a click tip is shown first and may open its tip link; otherwise a link
     * is opened; only a gift with neither is selected or sent.
     */
    private fun onGiftClicked(it: Gift, adapterPosition: Int) {
        if (it.click_tips.isNullOrEmpty()) {
            if (it.link.isNullOrEmpty()) {
                if (selectMode) {
                    selectedGift = it
                    selectGiftListener?.onSelect(it, type)
                } else {
                    sendGift(it, adapterPosition)
                }
            } else {
                Router.startUri(context, it.link)
            }
        } else {
            context.showInfo(it.click_tips)
            if (it.tip_link.isNullOrEmpty().not()) {
                Router.startUri(context, it.tip_link!!)
            }
        }
    }

    /**
     * Runs for backpack items. An empty stack is rejected at once, whatever the item kind.
     */
    private fun onSendPackageGift(it: DataPackageGift, adapterPosition: Int) {
        if (it.count < 1) {
            context.showTip("数量不足")
            return
        }
        // In red-packet mode, every item with stock skips the kind-specific handling below and
        // goes straight to select or send.
        if (!redPacket) {
            if (it.item_type == 2) {
                // Nothing happens when no target user is known.
                giftsRequestParams?.user?.id?.let { userId ->
                    CreateWorldPacketDialog.show(
                        (getAppCompatActivity()).supportFragmentManager,
                        it,
                        giftsRequestParams?.streamId ?: "",
                        userId
                    )
                }

                return
            } else if (it.item_type == 1 && (it.card_type == 7)) {
                // The confirm action only works inside AudienceActivity; in any other activity the
                // safe cast yields null and the action does nothing.
                DialogHelper.createConfirmDialog(context,
                    "确定使用一张弹幕卡", rightClick = { ->
                        (getAppCompatActivity() as? AudienceActivity)
                            ?.funcBar?.applyFreeBarrage(it.item?.item_id ?: "", it.count)
                    })
                return
            } else if (it.item_type == 1 && it.card_type == 6) {
                ShoutCardActivity.start(context, it.id)
                return
            } else if (it.item_type == 1) {
                // Any item of kind 1 other than card types 6 and 7 goes through the send-card
                // dialog, and only if a target user is known.
                giftsRequestParams?.user?.id?.let { userId ->
                    SendCardDialog.show(
                        (getAppCompatActivity()).supportFragmentManager, it, userId
                    )
                }
                return
            } else if (it.item_type == 3) {
                // The boolean tells the dialog whether a coupon is already chosen; the chosen
                // coupon is written back to the CouponHost.
                UseFCCouponDialog.show(
                    (getAppCompatActivity()).supportFragmentManager,
                    it,
                    useCouponListener?.coupon != null
                ) { coupon -> useCouponListener?.coupon = coupon }
                return
            } else if (it.item_type == 4) {
                // Redeems a gift card for the target user and then reports one unit used to
                // GiftsManager.
                val userId = giftsRequestParams?.user?.id
                if (userId != null) {
                    (getAppCompatActivity() as BaseActivity).launchInBaseActivity({
                        ApiClient.smApi.useGiftCard(
                            mapOf(
                                "user_id" to userId, "item_type" to it.item_type, "item_id" to it.item?.item_id
                            )
                        ).awaitFirst()
                        GiftsManager.notifyGiftSent(it, 1)
                    })
                }
                return
            } else if (it.item_type == 5) {
                // Kind 5 only follows the item's own link; an empty link does nothing. Item kinds
                // not handled above fall through to select or send.
                val link = it.item?.link
                if (!link.isNullOrEmpty()) {
                    Router.startUri(context, link)
                }
                return
            }
        }
        if (selectMode) {
            selectedGift = it
            selectGiftListener?.onSelect(it, type)
        } else {
            sendGift(it, adapterPosition)
        }
    }

    /**
     * Sends the current selection again with adapter position -1, because no grid cell started it.
     */
    fun refreshSelectedGift() {
        selectedGift?.let { sendGift(it, -1) }
    }

    fun sendGift(it: Any, adapterPosition: Int) {
        // The position sent is the index within the page's own slice, not within giftList; for
        // example the tenth gift sits at position 1 on page 2.
        val params = hashMapOf<String, Any>("adapterPosition" to adapterPosition)
        when (type) {
            TYPE_PACKAGE -> {
                params["from_box"] = true
            }
            in couponTypes -> {
                // The coupon applies when its minimum is at or below the gift's price: a minimum
                // of 100 applies to a gift costing 100 but not to one costing 99. This test must
                // match the badge test in bindGift. The cast to Gift assumes coupon types only
                // ever load Gift items.
                val coupon = useCouponListener?.coupon
                if (coupon != null && (coupon.item?.min_coin_count ?: 0) <= ((it as Gift).coin_count ?: 0)) {
                    params["coupon_id"] = coupon.id
                }
            }
        }
        // The listener can cancel the send or add entries to params; when no listener is set, the
        // gift is sent.
        val shouldSend = sendGiftListener?.onBeforeSend(it, type, params) ?: true
        if (!shouldSend) {
            return
        }
        // The id is computed before the coroutine starts, from the same item that is passed on.
        val giftId = it.castGiftId()
        // On success and on failure alike, onSent receives the same params, with either the result
        // or the error.
        getAppCompatActivity().launchInActivity({
            val gift = GiftsManager.sendGift(giftId, params, it, type, context)
            sendGiftListener?.onSent(it, type, params, gift, null)
        }, { e ->
            context.showInfo(e.message)
            sendGiftListener?.onSent(it, type, params, null, e)
        })
    }

    interface GiftSelectListener {
        /** @param what [Gift] [DataPackageGift] **/
        fun onSelect(what: Any, type: Int)
    }

    /**
     * Implemented by the host to hold the coupon chosen in UseFCCouponDialog; it is read when
     * binding and when sending.
     */
    interface CouponHost {
        var coupon: DataPackageGift?
    }

    interface GiftClickListener {
        /**
         * @param gift [Gift] [DataPackageGift]
         * @return false to cancel sending
         **/
        fun onBeforeSend(gift: Any, type: Int, params: HashMap<String, Any>): Boolean

        /** @param gift [Gift] [DataPackageGift] **/
        fun onSent(gift: Any, type: Int, params: Map<String, Any>, result: Any?, error: Throwable?)
    }

    interface GiftLongClickListener {
        /** @param gift [Gift] [DataPackageGift] **/
        fun onLongClick(gift: Any)
    }

    /**
     * Registered only for the package type. It lowers the stored count of the matching backpack
     * item and rebinds the pages, so the remaining count updates without a refetch.
     */
    private val packageConsumeListener = object : GiftsManager.GiftSentListener {
        override fun onGiftSent(t: DataPackageGift, count: Int) {
            // The cast assumes giftList holds DataPackageGift, which is true only for the package
            // type.
            giftList?.find { (it as DataPackageGift).id == t.id }
                ?.let { (it as DataPackageGift).count -= count }
            refreshAdapters()
        }

    }

    /**
     * Reports this view's type to GiftsManager and ignores writes to it; onRefresh forces a
     * refetch even for the cached lucky type.
     */
    private val giftTypeListener: GiftsManager.GiftTypeListener = object :
        GiftsManager.GiftTypeListener {
        override var type: Int
            get() = this@GiftsView.type
            set(t) {}

        override fun onRefresh() {
            requestGifts(true)
        }
    }

    /**
     * Rebinds every page without rebuilding the pager, for selection, coupon and count changes.
     */
    fun refreshAdapters() {
        (pager.adapter as? GiftPagerAdapter)?.pages?.forEach {
            (it.adapter as GiftAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Binds a Gift or a DataPackageGift into the same cell layout.
     */
    inner class GiftAdapter :
        BindingQuickAdapter<Any, GoodsItemBinding>(R.layout.goods_item) {
        /**
         * Runs once per new cell. The remaining count is shown only for backpack items, and each
         * cell is set to 110dp tall.
         */
        override fun onViewBound(binding: GoodsItemBinding) {
            binding.remainCountText.background = GradientDrawable().apply {
                setColor(0xB3080808.toInt())
                cornerRadius = dpToPxFloat(1f)
                setStroke(1, Color.WHITE)
            }
            binding.remainCountText.showOrHide(type == TYPE_PACKAGE)

            if (lightMode) {
                binding.nameText.setTextColor(Color.BLACK)
            }

            binding.couponText.background =
                createSolidRoundRect(dpToPx(8), 0xFFFF9401.toInt())
            binding.root.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, dpToPx(110))
        }

        override fun convertBinding(
            binding: GoodsItemBinding,
            helper: BaseViewHolder,
            item: Any
        ) {
            // The position is looked up within this page's slice, so it starts again at 0 on each
            // page.
            val adapterPosition = getItemPosition(item)
            when (item) {
                is Gift -> bindGift(binding, item, adapterPosition)
                is DataPackageGift -> bindPackage(binding, item, adapterPosition)
            }
        }

        fun bindGift(binding: GoodsItemBinding, gift: Gift, adapterPosition: Int) {
            binding.root.alpha = gift.opacity ?: 1f
            binding.nameText.text = gift.name
            ImageLoader2.loadImageWithFallback(context, binding.logoImage, gift.thumb)
            // Highlighted only in select mode outside red-packet mode, matched by id instead of by
            // object.
            binding.root.isSelected =
                gift.id == (selectedGift as? Gift)?.id && selectMode && !redPacket
            binding.selectedImage.showOrHide(binding.root.isSelected)
            val img = gift.bottom_image?.img
            binding.bottomTagImage.showOrHide(!img.isNullOrEmpty())
            ImageLoader2.loadImageWithFallback(context, binding.bottomTagImage, img)
            // Server-provided HTML info wins; without it the price is shown from coin_count.
            binding.coinCountText.text = gift.info?.let { Html.fromHtml(it) }
                ?: "${gift.coin_count} 钻"
            binding.giftBadges.setBadges(
                gift.top_badge, gift.top_badge_align
            )
            binding.root.setOnClickListener { onGiftClicked(gift, adapterPosition) }
            binding.root.setOnLongClickListener {
                onGiftLongClickListener?.onLongClick(gift)
                true
            }

            // 是否需要优惠券
            if (type in couponTypes) {
                // Shows the discount only when the gift's price reaches the coupon minimum, the
                // same rule sendGift uses, and hides the bottom tag image so the two do not
                // overlap.
                val coupon = useCouponListener?.coupon
                if ((coupon != null) && (gift.coin_count ?: 0) >= (coupon.item?.min_coin_count
                        ?: 0)
                ) {
                    binding.couponText.show()
                    binding.bottomTagImage.hideIfVisible()
                    binding.couponText.text = "减${coupon.item?.coin_count}钻石"
                } else {
                    binding.couponText.hideIfVisible()
                }
            } else {
                binding.couponText.hideIfVisible()
            }
        }

        /**
         * Unlike bindGift, this never shows a coupon badge, and info is always rendered as HTML.
         */
        fun bindPackage(
            binding: GoodsItemBinding, gift: DataPackageGift, adapterPosition: Int
        ) {
            ImageLoader2.loadImageWithFallback(context, binding.logoImage, gift.thumb)
            binding.nameText.text = gift.name
            binding.root.isSelected =
                gift.id == (selectedGift as? DataPackageGift)?.id && selectMode && !redPacket
            binding.selectedImage.showOrHide(binding.root.isSelected)
            val url = gift.bottom_image?.img

            binding.bottomTagImage.showOrHide(!url.isNullOrEmpty())
            ImageLoader2.loadImageWithFallback(context, binding.bottomTagImage, url)
            binding.remainCountText.text = "${gift.count}"
            // An empty or negative stack is dimmed to 60% but stays clickable; onSendPackageGift
            // rejects it.
            binding.remainCountText.alpha = if (gift.count <= 0) 0.6f else 1f
            binding.coinCountText.text = Html.fromHtml(gift.info)

            binding.giftBadges.setBadges(
                gift.top_badge, gift.top_badge_align
            )
            binding.root.setOnClickListener { onSendPackageGift(gift, adapterPosition) }
            binding.root.setOnLongClickListener {
                onGiftLongClickListener?.onLongClick(gift)
                true
            }
        }
    }

    /**
     * Serves prebuilt pages; a page is added to the container when shown and removed when
     * destroyed, so each RecyclerView has at most one parent.
     */
    inner class GiftPagerAdapter(var pages: ArrayList<RecyclerView>) : PagerAdapter() {
        override fun getCount() = pages.size
        /**
         * Pages are matched by identity, because instantiateItem returns the page view itself.
         */
        override fun isViewFromObject(view: View, any: Any) = view == any
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as RecyclerView)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val recyclerView = pages[position]
            container.addView(
                recyclerView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            return recyclerView
        }
    }

    /**
     * Type is read here and again on detach, so changing it while attached would leave the consume
     * listener registered.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (type == TYPE_PACKAGE) {
            GiftsManager.addSentListener(packageConsumeListener)
        }
        GiftsManager.addTypeListener(giftTypeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (type == TYPE_PACKAGE) {
            GiftsManager.removeSentListener(packageConsumeListener)
        }
        GiftsManager.removeTypeListener(giftTypeListener)
    }

    /**
     * Type codes shared with XML attributes and GiftsManager; pages hold GRID_SPAN_COUNT columns
     * by ROW_COUNT rows.
     */
    companion object {
        const val TYPE_CLASSIC = 0
        const val TYPE_PACKAGE = 1
        const val TYPE_LUCKY = 2
        const val TYPE_NOBLE = 3
        const val TYPE_FC = 4
        const val GRID_SPAN_COUNT = 4
        const val ROW_COUNT = 2
        /**
         * Eight items per page, matching the 4 by 2 grid and the 220dp pager height.
         */
        const val ITEMS_PER_PAGE = GRID_SPAN_COUNT * ROW_COUNT

        /** Types whose gifts can be discounted with a coupon. */
        val couponTypes = intArrayOf(TYPE_CLASSIC, TYPE_NOBLE, TYPE_FC)
        val allTypes = intArrayOf(TYPE_CLASSIC, TYPE_LUCKY, TYPE_NOBLE, TYPE_FC, TYPE_PACKAGE)
        val nonFcTypes = intArrayOf(TYPE_CLASSIC, TYPE_LUCKY, TYPE_NOBLE, TYPE_PACKAGE)
    }
}
