/*
 * Shows a paged ranking of club members, sorted by intimacy or by days of company, and the current
 * user's own rank in a separate row. The rank kind and club id come from the arguments and are
 * handed to FCRankViewModel before the first refresh. Pull-to-refresh, updateFilter and the
 * adapter's load-more listener all ask the view model for pages, and its page state is bound back
 * into the adapter. The list rows and the own-rank row share one binding routine.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.MyRankBinding as FragmentFcRanksBinding
import app.databinding.UserBadgeItemBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.observeListState
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.ImageLoader2 as ImageLoader
import kotlin.math.abs

/**
 * 俱乐部亲密度或陪伴值的排行榜页
 */
class FCRankFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentFcRanksBinding::bind)

    private val viewModel by viewModels<FCRankViewModel>()

    /**
     * The load-more listener only calls the view model when the list scrolls to its end, which
     * happens after the view exists, so viewModel is not touched while the fragment is being
     * constructed.
     */
    private val adapter = MemberAdapter().also { adapter ->
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    /**
     * Lazy, because requireContext fails before the fragment is attached; after that, the same
     * TextView is handed to bindPageResult for every page state.
     */
    private val emptyView by lazy {
        TextView(requireContext()).apply {
            setTextColor(0xFFA0A1AC.toInt())
            textSize = 14f
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            text = "暂无人上榜"
        }
    }

    /**
     * When both values are unchanged this returns without reloading. Both fields are set before
     * refresh() because fetchPage reads them for the request. It uses binding, so it must only be
     * called while the view exists.
     */
    fun updateFilter(sort: Int, period: Int) {
        if (sort == viewModel.sortType && period == viewModel.periodType) {
            return
        }
        viewModel.sortType = sort
        viewModel.periodType = period
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_fc_ranks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "accompany" selects 1; any other value, or no "type" argument, selects 0.
        viewModel.rankType = when (requireArguments().getString("type")) {
            "accompany" -> 1
            else -> 0
        }
        // Throws if the arguments lack "id"; newInstance always puts one.
        viewModel.clubId = requireArguments().getString("id")!!
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.recyclerView.adapter = adapter
        // Runs only after rankType and clubId are set, since the first fetch reads them.
        viewModel.refresh()
        observeListState(viewModel.pageState) { state ->
            adapter.bindPageResult(state, emptyView)
        }
        viewModel.mineLiveData.observe(viewLifecycleOwner) {
            // A null value leaves the own-rank row hidden; every non-null value shows the row and
            // binds it again.
            if (it != null) {
                binding.layoutMine.show()
                adapter.bindItem(binding.myRank, it)
            }
        }
    }

    /**
     * 俱乐部排行榜 item
     */
    private inner class MemberAdapter : BindingQuickAdapter<DataFCMember, UserBadgeItemBinding>(
        R.layout.user_badge_item
    ), LoadMoreModule {

        override fun convertBinding(binding: UserBadgeItemBinding, holder: BaseViewHolder, item: DataFCMember) {
            bindItem(binding, item)
        }

        /**
         * Used both by convertBinding for list rows and directly for the own-rank row, so any
         * change here affects both.
         */
        fun bindItem(binding: UserBadgeItemBinding, item: DataFCMember) {
            val user = item.user
            ImageLoader.loadImage(
                context,
                binding.avatarImage,
                user.avatar,
                user.gender,
                ImageLoader.smallThumbSize
            )
            binding.nameText.text = user.remarkName
            val badge = UserBadge.from(user)
            badge.intimate_level = item.intimacy_level
            badge.accompany = item.keep_day
            // Rank kind 0 shows the intimacy value and puts the intimate badge first. Any other
            // kind shows days of company and puts the accompany badge first.
            if (viewModel.rankType == 0) {
                binding.statusText.text = "亲密值${item.intimacy}"
                binding.badgeView.setBadge(
                    badge, arrayOf(
                        "intimate",
                        "wealth",
                        "accompany",
                    )
                )
            } else {
                // abs makes a negative keep_day show as positive, so -3 is shown as 3 days.
                binding.statusText.text = "陪伴${abs(item.keep_day)}天"
                binding.badgeView.setBadge(
                    badge, arrayOf(
                        "accompany",
                        "intimate",
                    )
                )
            }
        }
    }

    companion object {

        fun newInstance(type: String, id: String): FCRankFragment {
            return FCRankFragment().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                    putString("id", id)
                }
            }
        }
    }
}
