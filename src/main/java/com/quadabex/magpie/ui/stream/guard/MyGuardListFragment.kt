/*
 * Shows a paged list of DataMyGuard records, and the fragment's "status" argument decides which of
 * three row layouts the adapter draws. The same status value is copied into the view model's page
 * before the first refresh. The view model's pageState flow drives the adapter through
 * bindPageResult, while swipe-to-refresh and the adapter's load-more module call back into the
 * view model. Row clicks start network calls wrapped in initiallyLoadWithProgress: toggling
 * auto-renew updates the row in place, and the renew and live clicks fetch the user's current live
 * and open AudienceActivity with a source tag.
 */
package com.quadabex.magpie.ui.stream.guard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataMyGuard
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.DateFormatUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.toastError
import com.quadabex.magpie.util.toastInfo
import app.databinding.EmptyListBinding3
import app.databinding.GuardItemBinding
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient
import java.util.Date

class MyGuardListFragment : DialogHostFragment() {

    private val binding: EmptyListBinding3 by viewBinding(EmptyListBinding3::bindView)
    /**
     * Built lazily because it needs a context, so first access must happen after the fragment is
     * attached; the same view is then reused for every empty result.
     */
    val emptyView: View by lazy {
        requireContext().createTitledView(
            "暂无数据",
            textColor = ContextCompat.getColor(requireContext(), R.color.empty_text)
        )
    }

    /**
     * The load-more lambda reads viewModel only when it fires, so referring to a property declared
     * further down is fine here.
     */
    private val adapter = GuardAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    /**
     * Falls back to 0 when the argument is absent; convertBinding handles only 0, 1 and 2, and the
     * value is fixed for the fragment's life, so every row takes the same branch.
     */
    val status by lazy { requireArguments().getInt("status", 0) }

    val viewModel: MyGuardListViewModel by viewModels()

    companion object {
        // Writes the page under the same "status" key that the status property reads back.
        fun newInstance(page: Int): MyGuardListFragment {
            val fragment = MyGuardListFragment()
            val bundle = Bundle()
            bundle.putInt("status", page)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before refresh() so that the first request already uses this page.
        viewModel.page = status
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.isRefreshing = false
        viewModel.refresh()

        // Every emitted page result is handed to bindPageResult together with emptyView.
        collectInFragment(viewModel.pageState) { rs ->
            adapter.bindPageResult(rs, emptyView)
        }
    }

    /**
     * Sends change_renew as true with the requested auto-renew flag; a null live_id or
     * subscribe_id makes the force-unwrap throw.
     */
    fun subscribeGuard(guard: DataMyGuard, autoRenew: Boolean) {
        initiallyLoadWithProgress({
            ApiClient.smApi.payGuard(
                guard.live_id!!,
                mapOf(
                    "auto_renew" to autoRenew,
                    "subscribe_id" to guard.subscribe_id!!,
                    "change_renew" to true
                )
            ).awaitFirst()
            requireContext().toastInfo(if (autoRenew) "已成功开启订阅" else "已取消订阅，不再自动续费")
            // Mutates the item, then finds it by id and rebinds that row so its subscribe label
            // and click target flip; if the row is gone (index -1), nothing is redrawn.
            guard.auto_renew = autoRenew
            val index = adapter.data.indexOfFirst { it.id == guard.id }
            if (index != -1) {
                adapter.setData(index, guard)
            }
        }, ::onSubscribeError)
    }

    private fun onSubscribeError(it: Throwable) {
        requireContext().toastError(it.message)
    }

    private fun onToMyLiveError(it: Throwable) {
        requireContext().toastError(it.message)
    }

    /**
     * Differs from renew only in the source tag passed to AudienceActivity and in which error
     * handler runs.
     */
    private fun toMyLiveGuard(userId: String) {
        initiallyLoadWithProgress({
            val r = ApiClient.smApi.currentLive(userId).awaitFirst()
            AudienceActivity.start(requireContext(), r.data!!, "my_guard")
        }, ::onToMyLiveError)
    }

    private fun renew(userId: String) {
        initiallyLoadWithProgress({
            val r = ApiClient.smApi.currentLive(userId).awaitFirst()
            AudienceActivity.start(requireContext(), r.data!!, "gurad_renew")
        }, ::onRenewError)
    }

    private fun onRenewError(it: Throwable) {
        requireContext().toastError(it.message)
    }

    inner class GuardAdapter :
        BindingQuickAdapter<DataMyGuard, GuardItemBinding>(R.layout.item_my_guard),
        LoadMoreModule {

        /**
         * Runs per bound view rather than per item, so tvRenew's selected state is set once and
         * never changed by convertBinding.
         */
        override fun onViewBound(binding: GuardItemBinding) {
            binding.tvRenew.isSelected = true
        }

        override fun convertBinding(
            binding: GuardItemBinding,
            holder: BaseViewHolder,
            item: DataMyGuard
        ) = with(binding) {
            val user = item.user
            ImageLoader2.loadImage(context, ivAvatar, user.avatar, user.gender, ImageLoader2.smallThumbSize)
            tvNickname.text = user.nickname
            ivAvatar.setOnClickListener {
                context.startActivity(HomePageActivity.newIntent(context, user))
            }
            tvGuardLevel.apply {
                text = item.getLevelTitle()
                setBackgroundResource(item.getLevelBg())
            }
            tvPoints.text = "${item.points}"

            // Both branches set selection, text and listener, because recycled holders keep
            // whatever the previous item left behind.
            if (item.auto_renew) {
                tvSubscribe.apply {
                    isSelected = false
                    text = "已订阅"
                    setOnClickListener {
                        subscribeGuard(item, false)
                    }
                }
            } else {
                tvSubscribe.apply {
                    isSelected = true
                    text = "订阅"
                    setOnClickListener {
                        subscribeGuard(item, true)
                    }
                }
            }

            when (status) {
                0 -> {
                    tvSubscribe.show()
                    tvRenew.show()
                    tvRenew.text = "续费"
                    tvRenew.setOnClickListener {
                        renew(user.id)
                    }
                    tvInfo.text = item.info
                }
                1 -> {
                    tvSubscribe.hideIfVisible()
                    tvRenew.show()
                    tvRenew.text = "开通"
                    tvRenew.setOnClickListener {
                        renew(user.id)
                    }
                    // Removes tvPoints' compound drawables only in this status; since status never
                    // changes within one adapter, no other branch needs to restore them.
                    tvPoints.setCompoundDrawables(null, null, null, null)
                    tvPoints.text = "${item.points}（每日衰减10000）"

                    tvInfo.hideIfVisible()
                }
                2 -> {
                    tvSubscribe.hideIfVisible()
                    tvRenew.hideIfVisible()

                    tvInfo.apply {
                        show()
                        // start_at is multiplied by 1000 before becoming a Date, treating it as
                        // seconds; for example, 1500 becomes 1,500,000 milliseconds.
                        text = "${DateFormatUtil.formatDate(Date((item.start_at * 1000).toLong()), "yyyy.MM.dd HH:mm")} 开通"
                    }

                    text1.apply {
                        text = item.info
                        setTextColor(ContextCompat.getColor(context, R.color.accent))
                    }

                    tvPoints.hideIfVisible()
                }
            }
            // In every status, text1 and tvPoints open the user's current live; in status 2
            // tvPoints is hidden, so only text1 can be tapped.
            arrayOf(text1, tvPoints).forEach { view ->
                view.setOnClickListener {
                    toMyLiveGuard(user.id)
                }
            }
        }
    }
}
