/*
 * Shows a gift-consumption ranking for one stream. The stream id comes from the arguments and
 * goes, with rankType, into CurrentStreamConsumeViewModel during onViewCreated. loadOnce,
 * pull-to-refresh and load-more all send their requests to that view model. Each pageState
 * emission passes through one collector, which fills a header once, binds the viewer's own rank
 * into a footer and hands the page to OnlineRankAdapter. Subclasses change only rankType to reuse
 * the screen for another ranking.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.ext.collectFlow
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding8 as FragmentStreamConsumeRankBinding
import app.databinding.MonthRankBinding2
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataStreamRankList
import com.quadabex.magpie.model.UserBadge
import com.quadabex.magpie.ui.LoadOnResumeActivity
import com.quadabex.magpie.ui.ListState as PageUIModel
import com.quadabex.magpie.util.ImageLoader2

open class CurrentStreamConsumeRankFragment : LoadOnResumeActivity() {
    /**
     * Read on first access only, and null if the argument is missing.
     */
    private val streamIdLazy: String? by lazy {
        requireArguments().getString("streamId")
    }

    val streamId: String?
        get() = streamIdLazy

    private val headerBindingLazy: MonthRankBinding2 by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_stream_consume_rank,
            null,
            false
        )
    }

    /**
     * The listener runs only when the list scrolls to its end, so the lazily created viewModel is
     * first touched at that point.
     */
    val adapter = OnlineRankAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    /**
     * Open so subclasses can choose another ranking. The value goes to the view model and also
     * picks the header's user-count text.
     */
    open val rankType get() = "live"

    val viewModel by viewModels<CurrentStreamConsumeViewModel>()
    val binding by viewBinding(FragmentStreamConsumeRankBinding::bind)

    val headerBinding: MonthRankBinding2
        get() = headerBindingLazy


    companion object {
        fun newInstance(streamId: String): CurrentStreamConsumeRankFragment = CurrentStreamConsumeRankFragment().apply {
            arguments = Bundle().apply {
                putString("streamId", streamId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_stream_consume_rank, container, false)
    }

    override fun loadOnce() {
        super.loadOnce()
        // Shows the spinner before the request, so the first load looks like a pull-to-refresh.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was built without the argument that newInstance puts in.
        viewModel.streamId =
            requireArguments().getString("streamId")!!
        viewModel.type = rankType

        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        collectFlow(viewModel.pageState) { state ->
            if (!adapter.hasHeaderLayout()) {
                // The header is attached only on the first emission. Its texts come from that
                // emission's data and later pages never update them; if that data is null, they
                // keep the layout's defaults. The host rank is zero-based, so a rank of 4 shows as
                // 5.
                adapter.setHeaderView(headerBinding.root)
                (state.data as DataStreamRankList?)?.let { rankList ->
                    rankList.host_rank?.rank?.let { hostRank ->
                        headerBinding.textTodayRank.text =
                            "主播今日排名：${hostRank + 1}"
                    }
                    // "live" shows the contributor count, "user" clears the text, and any other
                    // type leaves it as inflated.
                    when (rankType) {
                        "live" -> headerBinding.textUserCount.text =
                            "本场贡献用户（${rankList.count}）"
                        "user" -> headerBinding.textUserCount.text =
                            ""
                    }
                }
            }

            (state.data as DataStreamRankList?)?.my_rank?.let { rank ->
                bindSelfRank(rank)
            }
            // The cast lets the generic paging extension accept this typed state.
            @Suppress("UNCHECKED_CAST")
            adapter.bindPageResult(state as PageUIModel<Any>)
        }
    }

    /**
     * Called on every emission that has my_rank. It shows the footer and picks one of four rank
     * displays from the zero-based rank.
     */
    fun bindSelfRank(myRank: DataGiftRecord) {
        binding.footer.apply {
            root.show()
            // Casts the host activity to BaseOp, so the click throws if the host is anything else.
            root.setOnClickListener {
                (activity as BaseOp).showUserInfo(myRank.user)
            }

            val user = myRank.user

            ImageLoader2.loadImage(
                requireContext(),
                avatar,
                user.avatar,
                user.gender,
                ImageLoader2.smallThumbSize
            )
            nickname.text = user.nickname
            coins.text = myRank.info
            badge.setBadge(
                UserBadge.from(user, showDefaultMemberLevel = true),
                precedence = OnlineRankAdapter.badgeKeys
            )

            // A missing rank counts as "not on the list"
            when (val rank = myRank.rank ?: -1) {
                -2 -> {
                    // -2 means the viewer hid their rank, shown as a small hint-coloured label.
                    rankIcon.hideIfVisible()
                    rankText.show()
                    rankText.text = "已隐藏"
                    rankText.textSize = 10f
                    rankText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint))
                }

                -1 -> {
                    // Also reached when rank is null, through the -1 default.
                    rankIcon.hideIfVisible()
                    rankText.show()
                    rankText.text = "未上榜"
                    rankText.textSize = 10f
                    rankText.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_hint))
                }

                // The top three get a medal drawable indexed by the zero-based rank, so rank 1
                // gives the second-place icon.
                0, 1, 2 -> {
                    rankIcon.show()
                    rankIcon.setImageResource(
                        arrayOf(
                            R.drawable.ic_rank_first,
                            R.drawable.ic_rank_second,
                            R.drawable.ic_rank_third
                        )[rank]
                    )
                    rankText.hideIfVisible()
                }

                else -> {
                    // Every other rank shows as a one-based number in larger white text, so rank 9
                    // shows "10".
                    rankIcon.hideIfVisible()
                    rankText.show()
                    rankText.text = "${rank + 1}"
                    rankText.textSize = 16f
                    rankText.setTextColor(Color.WHITE)
                }
            }
        }
    }
}
