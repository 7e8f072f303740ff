/*
 * Shows a bottom sheet ranking the viewers who sent diamonds to the current stream's liner, loaded
 * page by page. onViewCreated reads the stream from the hosting activity, hands the stream and
 * liner ids to the view model, then starts the first refresh and collects its page state into the
 * adapter. Pull-to-refresh and load-more both call back into the view model. The adapter draws
 * each gift record and marks the first three rows with medal icons.
 */
package com.quadabex.magpie.ui.stream.line

import com.quadabex.magpie.ext.collectFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.ui.stream.BaseOp
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.CoinTitleListBinding
import app.databinding.UserRankBinding2
import app.widget.MessageView
import app.widget.PeekSheetDialogFragment

/**
 * 视频当前用户的贡献榜
 */
class LineRankDialog : PeekSheetDialogFragment() {
    companion object {
        /**
         * Uses the tag "line_rank" for the fragment transaction.
         */
        fun show(fragmentManager: FragmentManager) {
            LineRankDialog().show(fragmentManager, "line_rank")
        }
    }

    private lateinit var binding: CoinTitleListBinding
    /**
     * Lazy so that requireContext runs only once the fragment is attached; the adapter shows it
     * when a page result is empty.
     */
    private val emptyDialog: MessageView by lazy {
        MessageView(requireContext()).apply {
            setContent("暂时没有收到钻石", imageRes = R.drawable.empty_diamonds)
        }
    }
    private val viewModel: LineRankViewModel by viewModels()
    /**
     * Built when the fragment is constructed; the viewModels delegate resolves the view model only
     * when a load-more first fires.
     */
    private val adapter: LineRankAdapter = LineRankAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun getTheme(): Int = R.style.bottom_dialog_theme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CoinTitleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setRoundedTopBackground()
        // The cast throws if the hosting activity does not implement BaseOp.
        val stream = (requireActivity() as BaseOp).getCurrentStream()
        val liner = stream?.liner
        // With no stream or no liner there is nothing to rank, so the sheet closes without raising
        // a state-loss exception.
        if (stream == null || liner == null) {
            dismissAllowingStateLoss()
            return
        }
        // These ids must be set before refresh, because every page fetch reads them.
        viewModel.apply {
            streamId = stream.id
            linerId = liner.id
        }
        binding.titleText.text = "${liner.user.remarkName}的钻石榜"
        binding.coinText.text = "本场钻石${liner.coinCount}"
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.apply {
            // Shows the spinner for the first load, which starts without a user pull.
            isRefreshing = true
            setOnRefreshListener { viewModel.refresh() }
        }
        viewModel.refresh()
        collectFlow(viewModel.pageState) {
            adapter.bindPageResult(it, emptyDialog)
        }
    }

    inner class LineRankAdapter : BindingQuickAdapter<DataGiftRecord, UserRankBinding2>(R.layout.item_line_rank), LoadMoreModule {
        override fun convertBinding(
            binding: UserRankBinding2,
            holder: BaseViewHolder,
            item: DataGiftRecord,
        ) {
            val user = item.user
            ImageLoader2.loadImage(context, binding.avatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            binding.nicknameText.text = user.nickname
            binding.badgeView.setBadge(user)
            binding.extraText.text = "${item.formatCoinCount()}钻石"
            binding.rankLayout.show()
            // Subtracting the header count makes the first data row 0. With one header, adapter
            // position 3 gives pos 2 and the third medal, while position 4 gives the text "4".
            when (val pos = holder.bindingAdapterPosition - headerLayoutCount) {
                in 0..2 -> {
                    binding.rankIcon.show()
                    binding.rankIcon.setImageResource(
                        arrayOf(
                            R.drawable.rank_first,
                            R.drawable.rank_second,
                            R.drawable.rank_third,
                        )[pos],
                    )
                    binding.rankText.hideIfVisible()
                }

                else -> {
                    binding.rankIcon.hideIfVisible()
                    binding.rankText.show()
                    binding.rankText.text = "${pos + 1}"
                }
            }
            val rank = item.rank
            // -2 marks a user who hides their ranking
            if (rank == -2) {
                // Hidden rankers lose their badge and show the hide icon instead. The else branch
                // restores both views because holders are recycled.
                binding.badgeView.setInvisible()
                binding.hideRankIcon.show()
            } else {
                binding.badgeView.show()
                binding.hideRankIcon.hideIfVisible()
            }
        }
    }
}
