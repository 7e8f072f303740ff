/*
 * Shows a paged list of fan club memberships from TypedFCsViewModel, filtered to "auto_accompany",
 * where each row carries a switch for automatic accompaniment. The view model's filter is set when
 * the view is created, and every resume reloads the list. Each page state is bound into the
 * adapter, which shows the titled empty view when there is nothing to list. Scrolling to the end
 * asks the view model for the next page. A switch click sends the new auto_keep value to the
 * server and then updates the row's item; the block passed after the request puts the switch back
 * to its old position.
 */
package com.quadabex.magpie.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import app.databinding.AccompanyItemBinding
import app.databinding.EmptyListBinding3 as FragmentSimpleListBinding
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.collectInFragment
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.model.DataFCMember
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.ui.withProgress
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.widget.BadgeLabelDrawable
import app.widget.DialogHelper
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class AutoAccompanyFCsFragment : DialogHostFragment() {

    private val binding by viewBinding(FragmentSimpleListBinding::bindView)

    /**
     * The listener reads viewModel only when a load-more fires, so it does not matter that the
     * delegate is declared further down.
     */
    private val adapter = FCAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    private val emptyView by lazy { createEmptyView() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Setting isRefreshing does not call the refresh listener, so refresh() is called
        // directly; this line only shows the spinner.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any refresh because onViewCreated runs before onResume, so the first request
        // already uses this filter.
        viewModel.filterType = "auto_accompany"
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        collectInFragment(
            viewModel.pageState,
            onNext = { state ->
                adapter.bindPageResult(state, emptyView)
            }
        )
    }

    private val viewModel by viewModels<TypedFCsViewModel>()

    inner class FCAdapter : BindingQuickAdapter<DataFCMember, AccompanyItemBinding>(R.layout.accompany_item), LoadMoreModule {

        override fun convertBinding(binding: AccompanyItemBinding, holder: BaseViewHolder, item: DataFCMember) {
            val user = item.club.user

            ImageLoader2.loadImage(context, binding.avatarImage, user.avatar, user.gender, ImageLoader2.smallThumbSize)

            // Falls back to the user's remark name when the club name is empty.
            binding.nameView.text = item.club.name.takeIf { it.isNotEmpty() } ?: user.remarkName

            binding.avatarImage.setOnClickListener {
                context.startActivity(HomePageActivity.of(context, user))
            }

            binding.accompanyView.background = BadgeLabelDrawable("accompany").apply { value = item.keep_day }
            binding.accompanySwitch.isChecked = item.auto_keep

            binding.accompanySwitch.setOnClickListener {
                // item.auto_keep still holds the state from before the click, even though the
                // switch has already flipped on screen.
                if (item.auto_keep) {
                    // 从开到关需要确认
                    DialogHelper.createConfirmDialog(
                        context,
                        "关闭自动陪伴",
                        "确认要关闭对\"${binding.nameView.text}\"的自动陪伴吗？关闭后无法自动陪伴",
                        leftClick = {
                            binding.accompanySwitch.isChecked = true
                        },
                        rightClick = {
                            withProgress(this@AutoAccompanyFCsFragment, {
                                ApiClient.smApi.updateFansClubSetting(item.club.id, mapOf("auto_keep" to false)).awaitFirst()
                                // The item changes only after the request returns, so the next
                                // click on this row reads the value the server accepted.
                                item.auto_keep = false
                            }) {
                                binding.accompanySwitch.isChecked = true
                            }
                        }
                    )
                } else {
                    withProgress(this@AutoAccompanyFCsFragment, {
                        ApiClient.smApi.updateFansClubSetting(item.club.id, mapOf("auto_keep" to true)).awaitFirst()
                        item.auto_keep = true
                    }) {
                        binding.accompanySwitch.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Created lazily, so requireContext is called only when an empty page first needs the view.
     */
    private fun createEmptyView(): View {
        return requireContext().createTitledView("暂无自动陪伴的粉丝团")
    }
}
