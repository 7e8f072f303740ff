package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.storage.GiftStorage
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView

/**
 * Tab strip on top, a 1px divider, then the gift pages. Each type gets one GiftTagView tab (type
 * stored in its tag) and one GiftsView page (type in its type field).
 */
class TabsGiftsHolder : FrameLayout, GiftsView.CouponHost {

    private var typeSelectListener: TypeSelectListener? = null

    interface TypeSelectListener {
        fun onTypeSelected(type: Int)
    }

    private var couponValue: DataPackageGift? = null

    override var coupon: DataPackageGift?
        get() = couponValue
        set(coupon) = setCouponValue(coupon)

    private val tabContainer = LinearLayout(context)
    private val giftsContainer = FrameLayout(context)
    private val divider = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.tab_divider))
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val tabs = FrameLayout(context).also {
            // The strip is 32dp tall. The divider and gift area use the same 32dp topMargin, so
            // these values must change together.
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(32)))
        }
        HorizontalScrollView(context).also {
            tabs.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                // The scrolling tabs leave 36dp free at the right edge of the strip.
                rightMargin = dpToPx(36)
            })
            it.addView(tabContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1).apply {
            topMargin = dpToPx(32)
        })
        addView(giftsContainer, LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(240)).apply {
            topMargin = dpToPx(32)
        })
    }

    /**
     * showTypes must not be empty, because showTypes[0] below throws on an empty array. Each call
     * appends views, so calling it twice adds a second set.
     */
    fun configure(
        showTypes: IntArray,
        lightMode: Boolean = false,
        selectMode: Boolean = false,
        redPacket: Boolean = false,
        selectListener: GiftsView.GiftSelectListener? = null,
        clickListener: GiftsView.GiftClickListener? = null,
        typeSelectListener: TypeSelectListener? = null
    ) {
        if (lightMode) {
            divider.setBackgroundColor(0xffe3e0d6.toInt())
        }
        this.typeSelectListener = typeSelectListener
        for ((index, type) in showTypes.withIndex()) {
            tabContainer.addView(GiftTagView(context).also {
                it.tag = type
                // Every tab except the last gets a divider. With three types, indices 0 and 1 get
                // one and index 2 does not.
                it.withDivider = index != showTypes.size - 1
                it.setLightMode(lightMode)
                it.setOnClickListener { v ->
                    setSelectType(type)
                }
            })
            giftsContainer.addView(GiftsView(context).also { v ->
                v.type = type
                v.useCouponListener = this
                v.sendGiftListener = clickListener
                v.lightMode = lightMode
                v.selectMode = selectMode
                v.redPacket = redPacket
                if (selectMode) {
                    // In select mode, the wrapper clears selections on the other pages, so at most
                    // one gift stays selected.
                    v.selectGiftListener = SelectionClearingListener(selectListener, this)
                } else {
                    v.selectGiftListener = selectListener
                }
            })
        }
        setSelectType(showTypes[0])
    }

    /**
     * -1 means nothing is selected yet, so the first setSelectType call always notifies the
     * listener.
     */
    private var selectType: Int = -1

    fun getSelectType(): Int {
        return selectType
    }

    val giftsViewList: List<GiftsView>
        get() = giftsContainer.children.map { it as GiftsView }.toList()

    fun findTabByType(type: Int): GiftTagView? {
        return tabContainer.children.firstOrNull { it.tag == type } as? GiftTagView
    }

    fun refreshDots() {
        // A dot shows while the storage flag is unread. setSelectType(1) and setSelectType(2) set
        // these flags to read.
        findTabByType(GiftsView.TYPE_PACKAGE)?.withDot = !GiftStorage.isGiftPackageRead()
        findTabByType(GiftsView.TYPE_LUCKY)?.withDot = !GiftStorage.isGiftBoxRead()
    }

    fun clearGiftSelection() {
        giftsContainer.children.map { it as GiftsView }
            .find { it.selectedGift != null }
            ?.selectedGift = null
    }

    fun setTypeVisible(type: Int, visible: Boolean) {
        if (type == selectType && !visible) {
            setSelectType(GiftsView.TYPE_CLASSIC)
        }
        findTabByType(GiftsView.TYPE_FC)?.let {
            it.showOrHide(visible)
        }
        giftsContainer.children.firstOrNull { it.tag == type }?.showOrHide(visible)
    }

    private fun setCouponValue(coupon: DataPackageGift?) {
        // If there is no type-1 tab, the coupon is neither stored nor shown.
        val tab = findTabByType(GiftsView.TYPE_PACKAGE) ?: return
        this.couponValue = coupon
        if (coupon != null) {
            // Receiving a coupon switches the view to the type-0 page.
            setSelectType(GiftsView.TYPE_CLASSIC)
            tab.withCoupon = true
        } else {
            tab.withCoupon = false
        }
        // Only pages whose type is in GiftsView.couponTypes refresh their coupon state.
        giftsContainer.children
            .filter { (it as GiftsView).type in GiftsView.couponTypes }
            .forEach { (it as GiftsView).refreshAdapters() }
    }

    fun setGiftRequestParams(params: GiftsRequestParams) {
        giftsContainer.forEach {
            (it as GiftsView).giftsRequestParams = params
        }
    }

    fun setSelectType(type: Int) {
        // The listener fires on any change of the requested type, before the check below that a
        // tab for that type exists.
        if (type != selectType) {
            typeSelectListener?.onTypeSelected(type)
        }
        // For a type that has no tab, the selection and page visibility stay unchanged.
        tabContainer.children.firstOrNull { it.tag == type } ?: return
        selectType = type
        tabContainer.forEach {
            it.isSelected = it.tag == type
            if (type == GiftsView.TYPE_PACKAGE) {
                GiftStorage.setGiftPackageRead(true)
            }
            if (type == GiftsView.TYPE_LUCKY) {
                GiftStorage.setGiftBoxRead(true)
            }
        }
        giftsContainer.forEach {
            // Exactly the pages whose type matches stay visible, and all others are hidden.
            it.showOrHide((it as GiftsView).type == type)
        }
    }

    // Keeps a single selected gift across all tabs: selecting one clears the others.
    class SelectionClearingListener(
        private val selectListener: GiftsView.GiftSelectListener?,
        private val holder: TabsGiftsHolder
    ) : GiftsView.GiftSelectListener {
        /**
         * The outer listener is called first. Then every page of a different type has its
         * selectedGift cleared, while pages of the same giftType keep theirs.
         */
        override fun onSelect(gift: Any, giftType: Int) {
            selectListener?.onSelect(gift, giftType)
            holder.giftsContainer.forEach { giftsView ->
                giftsView as GiftsView
                if (giftsView.type != giftType) {
                    giftsView.selectedGift = null
                }
            }
        }

    }
}
