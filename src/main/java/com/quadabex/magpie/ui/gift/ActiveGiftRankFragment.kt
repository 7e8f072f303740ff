/*
 * Loads one month's active gift rank page by page into a refreshable list, with a footer row for
 * the current user's own rank. The months-back offset comes from the arguments set by newInstance.
 * Pull-to-refresh and the adapter's load-more listener both go through loadGifts, which reads and
 * updates the shared nextCursor. The cursor returned by each response decides whether the list may
 * ask for another page.
 */
package com.quadabex.magpie.ui.gift

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.FooterListBinding3 as FragmentActiveGiftRankBinding
import app.databinding.RankItemBinding3
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.GiftWallRank
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle

class ActiveGiftRankFragment : DialogHostFragment() {
    private val binding: FragmentActiveGiftRankBinding by viewBinding(FragmentActiveGiftRankBinding::bind)
    val adapter by lazy { GiftRankAdapter() }
    /**
     * Defaults to 0, the current month, when the argument is missing.
     */
    private val preMonth by lazy { requireArguments().getInt(PRE_MONTH, 0) }
    /**
     * Cursor for the next page. Null or empty means no further page is requested.
     */
    var nextCursor: String? = null
    private val emptyView: View by lazy {
        requireContext().createTitledView("暂无数据", textColor = 0xFF5E5E68.toInt())
    }

    companion object {
        const val PRE_MONTH = "preMonth"

        fun newInstance(preMonth: Int): ActiveGiftRankFragment {
            return ActiveGiftRankFragment().apply {
                arguments = Bundle().apply {
                    putInt(PRE_MONTH, preMonth)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_active_gift_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rounds only the top corners, because cornerRadii takes x/y pairs in the order top-left,
        // top-right, bottom-right, bottom-left.
        binding.footer.root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(
                dpToPxFloat(8f), dpToPxFloat(8f),
                dpToPxFloat(8f), dpToPxFloat(8f),
                0f, 0f, 0f, 0f
            )
        }
        binding.footer.root.updateLayoutParams<LinearLayout.LayoutParams> {
            height = dpToPx(86)
        }
        binding.footer.avatar.updateLayoutParams<ConstraintLayout.LayoutParams> {
            leftMargin = dpToPx(60)
        }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadGifts(true) }
        // Shows the spinner for the first load, and onComplete clears it again.
        binding.refreshLayout.isRefreshing = true
        loadGifts(isRefresh = true)
    }

    private fun loadGifts(isRefresh: Boolean) {
        launchInFragment({
            // A refresh sends a null cursor to get the first page, while a load-more sends the
            // cursor saved from the previous response.
            val body = ApiClient.smApi.getActiveGiftRank(preMonth, if (isRefresh) null else nextCursor).awaitSingle()
            val data = body.data!!
            nextCursor = data.next
            if (isRefresh) {
                // A refresh replaces all rows, whereas a load-more appends and needs a non-null
                // list.
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list!!)
            }
            // The empty view is set only after a refresh, so a load-more that adds nothing keeps
            // the current rows.
            if (isRefresh && adapter.data.isEmpty()) {
                adapter.setEmptyView(emptyView)
            }
            val me = data.me
            if (me != null) {
                bindMyRank(me)
            } else {
                // If the response has no own-rank entry, the footer is hidden. bindMyRank shows it
                // again on a later load that has one.
                binding.footer.root.hideIfVisible()
            }

            // A null or empty cursor ends paging so the list stops requesting more; otherwise
            // another page may be loaded.
            nextCursor.isNullOrEmpty().let {
                if (it) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }, { error ->
            ToastHelper.showError(requireContext(), error.message)
            // A failed refresh leaves the current rows in place; only a failed load-more marks the
            // load-more state as failed.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }, onComplete = {
            binding.refreshLayout.isRefreshing = false
        })
    }

    fun bindMyRank(item: GiftWallRank) {
        val bd = this.binding.footer
        bd.root.show()
        val user = item.user
        ImageLoader2.loadImage(requireContext(), bd.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
        bd.badgeView.setBadge(user)
        bd.nickname.text = user.nickname
        bd.nickname.setTextColor(0xFF100E1C.toInt())
        bd.rank.setTextColor(Color.parseColor("#A0A1A0"))
        bd.activeCount.text = "点亮礼物：${item.count}"

        // The rank is zero-based: ranks 0, 1 and 2 index the medal icons and clear the number
        // text.
        if (item.rank < 3 && item.rank >= 0) {
            bd.rankIcon.setImageResource(
                arrayOf(
                    R.drawable.ic_rank_first,
                    R.drawable.ic_rank_second,
                    R.drawable.ic_rank_third
                )[item.rank]
            )
            bd.rank.text = ""
        } else {
            // Resource 0 clears any medal left from an earlier bind.
            bd.rankIcon.setImageResource(0)
            // Other ranks show as one-based text, so rank 7 shows 8. A rank of -1, or any rank
            // from 100 up, shows "100+".
            bd.rank.text = if (item.rank == -1 || item.rank >= 100) {
                "100+"
            } else {
                (item.rank + 1).toString()
            }
        }

        when (item.rank) {
            0 -> bd.avatar.setBorderColor(Color.parseColor("#FD9800"))
            1 -> bd.avatar.setBorderColor(Color.parseColor("#C8CDE6"))
            2 -> bd.avatar.setBorderColor(Color.parseColor("#F9B691"))
            else -> bd.avatar.setBorderColor(Color.TRANSPARENT)
        }

        bd.root.setOnClickListener {
            requireActivity().startActivity(HomePageActivity.createIntent(requireContext(), user))
        }
    }

    /**
     * This is an inner class so its load-more listener, registered once at construction, can call
     * the fragment's loadGifts.
     */
    inner class GiftRankAdapter : GiftWallRankAdapter() {
        init {
            loadMoreModule.setOnLoadMoreListener {
                loadGifts(isRefresh = false)
            }
        }

        override fun convertBinding(binding: RankItemBinding3, holder: BaseViewHolder, item: GiftWallRank) {
            super.convertBinding(binding, holder, item)
            binding.nickname.setTextColor(0xFF100E1C.toInt())
            binding.avatar.borderWidth = dpToPxFloat(3f)
            binding.rank.setTextColor(Color.parseColor("#A0A1A0"))
            // The border color follows the row's position in the list, not the item's rank field.
            // The first three rows get the same colors the footer uses for ranks 0 to 2.
            when (holder.bindingAdapterPosition) {
                0 -> binding.avatar.setBorderColor(Color.parseColor("#FD9800"))
                1 -> binding.avatar.setBorderColor(Color.parseColor("#C8CDE6"))
                2 -> binding.avatar.setBorderColor(Color.parseColor("#F9B691"))
                else -> binding.avatar.setBorderColor(Color.TRANSPARENT)
            }
        }
    }
}
