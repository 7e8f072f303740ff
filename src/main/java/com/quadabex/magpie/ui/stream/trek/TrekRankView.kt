/*
 * Shows a ranking list of users and the gifts they received in a framed panel, with an HTML award
 * text above it. Becoming visible or a pull-to-refresh calls refresh, which awaits the rank
 * request in the host activity's coroutine scope. It then fills RankAdapter and clears the refresh
 * spinner whether or not the request failed. RankAdapter draws each row's avatar, name, place and
 * gift row.
 */
package com.quadabex.magpie.ui.stream.trek

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataTrekRank
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import com.youth.banner.itemdecoration.MarginDecoration
import app.databinding.AwardsBinding
import app.databinding.TrekGiftRowBinding
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class TrekRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {
    /**
     * Inflated with attachToRoot true, so the awards layout becomes this view's child and exists
     * before the init block below touches its views.
     */
    private val binding: AwardsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.awards, this, true)

    private val adapter = RankAdapter()

    /**
     * Created lazily and attached only after the first successful response, so the no-data text
     * never appears while the first request is still pending.
     */
    private val emptyView: TextView by lazy {
        TextView(context).apply {
            textSize = 14f
            setTextColor(Color.WHITE)
            typeface = Typeface.DEFAULT_BOLD
            text = "暂无数据"
            gravity = Gravity.CENTER
        }
    }

    fun setTopAwards(text: String) {
        // HTML collapses plain newlines into spaces, so each one becomes <br> before parsing; for
        // example "a\nb" renders on two lines.
        binding.awardsText.text = Html.fromHtml(text.replace("\n", "<br>"))
    }

    init {
        binding.titleText.setSideArrows()

        binding.topAwardLayout.background = createSolidRoundRect(dpToPx(4), 0x6A000000)
        binding.refreshLayout.background = createStrokedDrawable(dpToPx(4), 0xFF73FEF8.toInt(), dpToPx(2), 0)
        // Pull-to-refresh goes through the same refresh call, whose onComplete stops this spinner.
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }

        binding.recyclerView.addItemDecoration(MarginDecoration(dpToPx(2)))
        binding.recyclerView.adapter = adapter
    }

    /**
     * Runs in the coroutine scope of the AppCompatActivity found from this view's context. The
     * response's data is asserted non-null. A null list becomes an empty one, so setList still
     * clears the old rows and the empty view can show. A failure only shows a toast and leaves the
     * current rows in place.
     */
    fun refresh() {
        getAppCompatActivity().launchInActivity(
            block = {
                val res = ApiClient.smApi.starTrckRank().o()
                val records = res.data!!.list ?: arrayListOf()
                if (!adapter.hasEmptyView()) {
                    // The hasEmptyView check keeps later refreshes from replacing the empty view
                    // each time.
                    adapter.setEmptyView(emptyView)
                }
                adapter.setList(records)
            },
            onError = {
                ToastUtil.showError(context, it.message)
            },
            onComplete = {
                binding.refreshLayout.isRefreshing = false
            }
        )
    }

    private inner class RankAdapter : BindingQuickAdapter<DataTrekRank, TrekGiftRowBinding>(R.layout.trek_gift_row) {
        override fun onViewBound(binding: TrekGiftRowBinding) {
            // The white rounded background is applied here rather than in convertBinding, so the
            // per-bind code only sets content.
            binding.root.background = createSolidRoundRect(dpToPx(2), Color.WHITE)
        }

        override fun convertBinding(
            binding: TrekGiftRowBinding,
            holder: BaseViewHolder,
            item: DataTrekRank
        ) {
            ImageLoader2.loadImage(
                context,
                binding.imgAvatar,
                item.user.avatar,
                item.user.gender,
                ImageLoader2.smallThumbSize
            )
            binding.tvName.text = item.user.nickname

            // The position is 0-based, so 0 is first place.
            val rank = holder.bindingAdapterPosition
            // The top three ranks show a badge image instead of the number
            if (rank in 0..2) {
                // Rows are recycled, so each branch sets both the number and the badge view;
                // otherwise a reused top-three row could keep its badge further down the list.
                binding.tvIndex.setInvisible()
                binding.imgIndex.show()
                binding.imgIndex.setImageResource(
                    when (rank) {
                        0 -> R.drawable.trek_rank_first
                        1 -> R.drawable.trek_rank_second
                        else -> R.drawable.trek_rank_third
                    }
                )
            } else {
                binding.tvIndex.show()
                binding.imgIndex.setInvisible()
                // The displayed place is one more than the position: position 3 shows "4".
                binding.tvIndex.text = "${rank + 1}"
            }

            binding.giftRow.bindGifts(item.gifts)
        }
    }

    /**
     * Each call with VISIBLE reloads the ranking, even if the view was already visible; hiding the
     * view starts nothing.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            refresh()
        }
    }
}
