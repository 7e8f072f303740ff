/*
 * Shows a paged list of guard ranks for the live id and status passed as arguments. onViewCreated
 * copies the arguments into the view model, wires pull-to-refresh and load-more to it, starts the
 * first refresh and collects pageState. Each page is bound into the adapter with a shared empty
 * view, and the total and expired counts go to the parent fragment when it implements
 * GuardListener. The adapter sends super guards to a top card layout (type 0) and all other ranks
 * to a plain row (type 1).
 */
package com.quadabex.magpie.ui.stream.guard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import app.databinding.TopUserCardBinding
import app.databinding.UserInfoBinding
import com.quadabex.magpie.ext.BindingItemProvider
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectFlow
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.GuardRank
import com.quadabex.magpie.model.GuardRankList
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.util.ImageLoader2

class BMyGuardListFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentSimpleListBinding::bindView)

    val viewModel by viewModels<BmyGuardViewModel>()

    /**
     * Lazy so it is built on first use, once the fragment has a context, and then reused for every
     * empty page.
     */
    val emptyView by lazy {
        requireContext().createTitledView(
            "暂无数据",
        ).apply { setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.empty_background)) }
    }

    /**
     * Stays null unless the parent fragment implements GuardListener, in which case counts are
     * never reported.
     */
    var guardCountCallback: GuardListener? = null

    private lateinit var adapter: GuardRankAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws if this fragment is not hosted as a child of another
        // fragment.
        if (requireParentFragment() is GuardListener) {
            guardCountCallback = requireParentFragment() as GuardListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_simple_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default yields "" for a missing key or a stored null, so
        // newInstance(id) with no status reaches the view model as "".
        viewModel.liveId = requireArguments().getString("liveId", "")
        viewModel.status = requireArguments().getString("status", "")
        // Only the status "expire" changes how rows are drawn; any other value, including "", uses
        // the normal layout.
        val adapter = GuardRankAdapter(viewModel.status).also {
            it.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        }
        this.adapter = adapter
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Setting isRefreshing does not fire the refresh listener, so the first load is started by
        // the direct refresh call below.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
        collectFlow(viewModel.pageState) {
            adapter.bindPageResult(it, emptyView)
            // The callback fires only when the page holds a GuardRankList with expire_count
            // present; a null count is sent as 0, so count null and expire_count 3 give
            // onLevelChange(0, 3).
            val list = it.data as GuardRankList?
            val expireCount = list?.expire_count?.toInt()
            if (list != null && expireCount != null) {
                guardCountCallback?.onLevelChange(list.count ?: 0, expireCount)
            }
        }
    }

    inner class GuardRankAdapter(val status: String? = null) :
        BaseProviderMultiAdapter<GuardRank>(), LoadMoreModule {
        init {
            addItemProvider(
                TopGuardProvider(
                    R.layout.item_top_guard_rank
                )
            )
            addItemProvider(
                object : BindingItemProvider<GuardRank, UserInfoBinding>(
                    1, R.layout.item_b_guard_rank
                ) {

                    override fun convertBinding(
                        binding: UserInfoBinding,
                        holder: BaseViewHolder,
                        item: GuardRank
                    ) {
                        ImageLoader2.loadAvatar(
                            context,
                            binding.avatar,
                            item.user.avatar,
                            item.user.gender,
                            ImageLoader2.smallThumbSize
                        )
                        binding.nickname.text = item.user.nickname
                        // Expired rows hide the level badge and blank the coin text, but the level
                        // images and remaining days below are still set.
                        if (status == "expire") {
                            binding.guardLevelText.hideIfVisible()
                            binding.coins.text = ""
                        } else {
                            binding.coins.text = "${item.formatCoinCount()}钻石"
                            binding.guardLevelText.show()
                            binding.guardLevelText.text = item.levelTitle
                            binding.guardLevelText.setBackgroundResource(item.levelBg)
                        }
                        // A pair of drawable resources: the first is the level icon, the second
                        // the loop icon, which the top card also uses alone.
                        val (level, loop) = item.levelAndLoop
                        binding.guardLevel.setImageResource(level)
                        binding.guardLoop.setImageResource(loop)
                        binding.expired.text = "剩余${item.expireDays}天"
                    }
                }
            )
        }

        /**
         * The returned type must match the ids given to the providers: 0 for TopGuardProvider, 1
         * for the row provider.
         */
        override fun getItemType(data: List<GuardRank>, position: Int): Int {
            return if (data[position].isSuper) 0 else 1
        }

        /**
         * Unlike the row provider it ignores status, so it always shows coins and the countdown.
         */
        inner class TopGuardProvider(itemId: Int) :
            BindingItemProvider<GuardRank, TopUserCardBinding>(0, itemId) {

            override fun convertBinding(
                binding: TopUserCardBinding,
                holder: BaseViewHolder,
                item: GuardRank
            ) {
                ImageLoader2.loadAvatar(
                    context,
                    binding.ivTopAvatar,
                    item.user.avatar,
                    item.user.gender,
                    ImageLoader2.smallThumbSize
                )
                binding.ivTopGuardLoop.setImageResource(item.levelAndLoop.second)
                // A null or empty custom_badge falls back to the default title.
                binding.tvTopLevel.text = item.custom_badge.takeIf { !it.isNullOrEmpty() } ?: "至爱守护"
                binding.tvTopName.text = item.user.nickname
                binding.tvTopCoin.text = "${item.formatCoinCount()}钻石"
                // under one day: hours and minutes, otherwise days and hours
                if (item.super_guard_minutes < 24 * 60) {
                    // tvDays and tvHours are reused for hours and minutes here; 90 minutes shows 1
                    // 时 30 分.
                    val hour = item.super_guard_minutes / 60
                    val min = item.super_guard_minutes % 60
                    binding.tvLabel1.text = "时"
                    binding.tvLabel2.text = "分"
                    binding.tvDays.text = hour.toString()
                    binding.tvHours.text = min.toString()
                } else {
                    binding.tvLabel1.text = "天"
                    binding.tvLabel2.text = "时"
                    // 1500 minutes gives 1500 / 60 = 25 hours, so 25 / 24 = 1 天 and 25 % 24 = 1 时.
                    val day = item.super_guard_minutes / 60 / 24
                    val hour = item.super_guard_minutes / 60 % 24
                    binding.tvDays.text = day.toString()
                    binding.tvHours.text = hour.toString()
                }
                binding.tvTopExpired.show()
                binding.tvTopExpired.text = "剩余${item.expireDays}天"
            }
        }
    }

    companion object {
        /**
         * A null status is stored as is and later read back as "".
         */
        fun newInstance(liveId: String, status: String? = null): BMyGuardListFragment {
            return BMyGuardListFragment().apply {
                arguments = Bundle().apply {
                    putString("liveId", liveId)
                    putString("status", status)
                }
            }
        }
    }
}
