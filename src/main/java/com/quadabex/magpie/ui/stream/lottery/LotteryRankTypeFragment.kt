/*
 * Shows one lottery ranking list inside a pull-to-refresh list. The ranking is chosen by the
 * LotteryRankTypeEnum stored in the fragment's arguments. onViewCreated attaches the row adapter
 * and starts the first load. getRankList fetches the ranking for the type's value through
 * ApiClient and hands it to the row adapter, which draws each row and fills a nested gift list
 * through GiftAdapter. The first load and every pull both go through getRankList, whose last block
 * turns the refresh indicator off.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.RefreshListBinding11 as FragmentListBinding
import app.databinding.RankListBinding2 as RankListBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.LotteryRank
import com.quadabex.magpie.model.User
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitSingle as o
import app.network.ApiClient

class LotteryRankTypeFragment : DialogHostFragment() {
    private val binding by viewBinding(FragmentListBinding::bind)

    /**
     * Read once on first use. requireArguments throws if the fragment has no arguments, so
     * instances should come from newInstance, which stores the type under the same "type" key.
     */
    private val typeEnum: LotteryRankTypeEnum by lazy {
        requireArguments().getSerializable("type") as LotteryRankTypeEnum
    }

    companion object {
        fun newInstance(typeEnum: LotteryRankTypeEnum): LotteryRankTypeFragment {
            val fragment = LotteryRankTypeFragment()
            val args = Bundle()
            args.putSerializable("type", typeEnum)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    private val rankAdapter: LotteryRankAdapter by lazy { LotteryRankAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = rankAdapter
        binding.refreshLayout.setOnRefreshListener {
            getRankList()
        }
        // The first load is started by a direct call rather than by a pull, so the indicator is
        // switched on by hand to show the same state a pull would.
        binding.refreshLayout.isRefreshing = true
        getRankList()
    }

    fun getRankList() {
        // The first block suspends on the API Single through awaitSingle and replaces the
        // adapter's whole list with the result. The second shows the error's message as a toast,
        // and the third clears the refresh indicator.
        launchInFragment({
            val rankList: DataList<LotteryRank> =
                ApiClient.smApi.getLotteryRank(typeEnum.value).o().data!!
            rankAdapter.setList(rankList.list)
        }, {
            ToastHelper.showError(requireContext(), it.message)
        }, {
            binding.refreshLayout.isRefreshing = false
        })
    }

    inner class GiftAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_lottery_result_gift) {
        override fun convert(holder: BaseViewHolder, item: Gift) {
            ImageLoader2.loadImage(requireContext(), holder.getView(R.id.iv_gift), item.thumb)
            holder.setText(R.id.tv_count, item.count.toString())
        }
    }

    inner class LotteryRankAdapter :
        BindingQuickAdapter<LotteryRank, RankListBinding>(R.layout.item_lottery_rank) {

        override fun convertBinding(
            binding: RankListBinding, holder: BaseViewHolder, item: LotteryRank
        ) {
            val position = holder.bindingAdapterPosition
            ImageLoader2.loadAvatar(
                requireContext(),
                binding.avatarImage,
                item.user.avatar,
                item.user.gender,
                ImageLoader2.smallThumbSize
            )
            // 排名
            if (holder.bindingAdapterPosition in 0..2) {
                // The first three positions show a medal drawable picked by index from the
                // three-element array, so position 0 gets rank_first. The 0..2 check keeps that
                // index in range.
                binding.rankImage.show()
                binding.rankText.hideIfVisible()
                binding.rankImage.setImageResource(
                    arrayOf(
                        R.drawable.rank_first, R.drawable.rank_second, R.drawable.rank_third
                    )[position]
                )
            } else {
                // Other rows show a one-based number as text, so position 4 displays "5".
                binding.rankImage.hideIfVisible()
                binding.rankText.show()
                binding.rankText.text = (position + 1).toString()
            }
            // 昵称
            binding.nicknameText.text = item.user.nickname
            // 等级
            val level = item.user.honor.level
            binding.wealthLevelText.text = level.toString()
            binding.wealthLevelText.background = User.levelBg(level)
            // 礼物
            var adapter = binding.recycler.adapter
            // Rows are recycled, so the nested recycler keeps the GiftAdapter created on its first
            // bind. Later binds only swap that adapter's list.
            if (adapter == null) {
                adapter = GiftAdapter()
                binding.recycler.adapter = adapter
            }
            (adapter as GiftAdapter).setList(item.gifts)
        }
    }
}
