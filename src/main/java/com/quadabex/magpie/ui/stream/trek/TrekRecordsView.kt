/*
 * Shows a paged history of records, each row holding its own list of gifts with their counts.
 * load(true) starts again from an empty cursor and replaces the list. load(false) is fired by the
 * adapter's load-more module and appends the next page, using the cursor saved from the previous
 * response. Becoming visible turns on the refresh spinner and starts a fresh load; every load
 * clears that spinner when it ends. Each RecordHolder owns a GiftAdapter made together with the
 * row, so binding a record only swaps that adapter's data.
 */
package com.quadabex.magpie.ui.stream.trek

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.DataTrekGift
import com.quadabex.magpie.model.DataTrekRecord
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import com.youth.banner.itemdecoration.MarginDecoration
import app.databinding.DigRecordBinding
import app.databinding.GiftCountBinding
import app.databinding.RefreshListBinding4
import java.util.Date
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class TrekRecordsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    /**
     * RecordAdapter implements LoadMoreModule, and that is what gives it the loadMoreModule used
     * in init and load.
     */
    private val adapter = RecordAdapter()

    private val emptyView: TextView = TextView(context).apply {
        textSize = 14f
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
        text = "暂无抽奖记录"
        gravity = Gravity.CENTER
    }

    /**
     * Properties and init blocks run in source order, and binding is declared further down, so
     * this block may only touch adapter. The listener asks for the next page with load(false).
     */
    init {
        adapter.loadMoreModule.setOnLoadMoreListener {
            load(false)
        }
    }

    // Cursor of the next page; empty when there are no more pages
    private var nextCursor: String = ""

    /**
     * A refresh clears the cursor before the request, and its page replaces the list. Otherwise
     * the saved cursor fetches the next page, which is appended, with a null list treated as
     * empty. A null next becomes "", which switches load-more off; a non-empty next marks the page
     * complete so the module can ask again.
     */
    fun load(isRefresh: Boolean) {
        getAppCompatActivity().launchInActivity(
            block = {
                if (isRefresh) {
                    nextCursor = ""
                }
                val res = ApiClient.smApi.starTrckRecord(nextCursor).o()
                val records = res.data!!
                nextCursor = records.next ?: ""
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(emptyView)
                }
                if (isRefresh) {
                    adapter.setList(records.list)
                } else {
                    adapter.addData(records.list ?: arrayListOf())
                }
                if (nextCursor.isEmpty()) {
                    adapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            },
            onError = {
                ToastUtil.showError(context, it.message)
                if (!isRefresh) {
                    // Only a load-more failure is reported to the module. A failed refresh keeps
                    // the old rows, and onComplete still stops the spinner.
                    adapter.loadMoreModule.loadMoreFail()
                }
            },
            onComplete = {
                binding.refreshLayout.isRefreshing = false
            }
        )
    }

    /**
     * Inflated with attachToRoot true, so the records layout is added as this view's child before
     * the second init block styles it.
     */
    private val binding: RefreshListBinding4 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_trek_records, this, true)

    init {
        binding.titleText.setSideArrows()
        binding.root.background = createStrokedDrawable(dpToPx(4), 0xFF73FEF8.toInt(), dpToPx(2), 0)
        binding.refreshLayout.setOnRefreshListener {
            load(true)
        }
        binding.recyclerView.addItemDecoration(MarginDecoration(dpToPx(4)))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    private inner class GiftAdapter : BindingQuickAdapter<DataTrekGift, GiftCountBinding>(R.layout.gift_count) {
        override fun convertBinding(
            binding: GiftCountBinding,
            holder: BaseViewHolder,
            item: DataTrekGift
        ) {
            // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. This gives the count label square left corners and 10dp rounded
            // right corners.
            binding.countText.background = GradientDrawable().apply {
                setColor(0xFFE7AB13.toInt())
                val radius0 = dpToPxFloat(10f)
                val radius1 = 0f
                cornerRadii = floatArrayOf(radius1, radius1, radius0, radius0, radius0, radius0, radius1, radius1)
            }

            ImageLoader2.loadImage(context, binding.giftImage, item.gift.thumb)
            // A count of 3 reads "x3".
            binding.countText.text = "x${item.count}"
            binding.nameText.text = item.gift.name
        }
    }

    /**
     * Holds the row's own GiftAdapter, created once in onCreateDefViewHolder, so convert can
     * refill it for each record without building a new adapter.
     */
    private class RecordHolder(
        view: View,
        val adapter: GiftAdapter
    ) : BaseViewHolder(view)

    /**
     * Passes layout id 0 because onCreateDefViewHolder below inflates and sizes each row itself.
     */
    private inner class RecordAdapter : BaseQuickAdapter<DataTrekRecord, RecordHolder>(0), LoadMoreModule {
        override fun convert(holder: RecordHolder, item: DataTrekRecord) {
            // Reads back the binding attached to the row root that onCreateDefViewHolder inflated;
            // the !! holds only for rows created there.
            val binding = DataBindingUtil.getBinding<DigRecordBinding>(holder.itemView)!!
            holder.adapter.setList(item.data)
            // created_at is in seconds and Date expects milliseconds, so 90 becomes 90000. toLong
            // comes first, so the multiplication is done in Long and cannot overflow Int.
            binding.timeText.text =
                DateFormatUtil.formatDate(Date(item.created_at.toLong() * 1000), "yyyy-MM-dd HH:mm:ss")

            // Levels 1 and 2 have their own titles; any other value, including 0 or a new level,
            // gets the third title.
            binding.titleText.text = when (item.level) {
                1 -> "北极星"
                2 -> "天王星"
                else -> "冥王星"
            }
            binding.digTimesText.text = "寻宝${item.select_count}次"
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
            // Inflated without a parent, so the layout params are set by hand below: full width
            // and a fixed 109dp height, which suits setHasFixedSize on the outer list.
            val binding = DataBindingUtil.inflate<DigRecordBinding>(
                LayoutInflater.from(context),
                R.layout.dig_record,
                null,
                false
            )
            val adapter = GiftAdapter()
            binding.recyclerView.adapter = adapter
            binding.recyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off so the inner gift list does not take part in the
            // outer records list's scrolling.
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.root.background = createSolidRoundRect(dpToPx(4), 0x70030303)
            val height = dpToPx(109)
            binding.root.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                height
            )

            return RecordHolder(binding.root, adapter)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if(visibility == VISIBLE) {
            // load(true) is called directly here rather than through the swipe gesture, so the
            // spinner is switched on by hand; onComplete in load turns it off again.
            binding.refreshLayout.isRefreshing = true
            load(true)
        }
    }
}
