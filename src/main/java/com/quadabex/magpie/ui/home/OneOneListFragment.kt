/*
 * Shows a pull-to-refresh, paged list of users from OneOneListViewModel, with a fast-call header
 * whose count follows NotificationProvider. Views are wired in onFirstResume rather than at
 * creation. The list reloads on first show, on a pull and whenever the one-on-one filter changes.
 * Page results reach the adapter only through the view model's pageState.
 */
package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RecyclerRefreshBinding as FragmentOneoneBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.ui.DialogHostFragment
import kotlinx.coroutines.flow.drop

class OneOneListFragment : DialogHostFragment() {
    private val viewModel by viewModels<OneOneListViewModel>()
    /**
     * The adapter is created with the fragment, before any view exists, and the load-more trigger
     * forwards to the view model's paging.
     */
    private val adapter = AvchatUserAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }
    private val binding by viewBinding(FragmentOneoneBinding::bind)
    /**
     * The header is created lazily so that requireContext is only called once the fragment is
     * attached.
     */
    private val headerView by lazy { FastCallEntryView(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_oneone, container, false)
    }

    override fun onFirstResume() {
        // Observers are registered before the first refresh so that the first page result is
        // delivered to the adapter.
        observeData()
        binding.recyclerView.adapter = adapter
        adapter.setHeaderView(headerView)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.refresh()
        // The spinner is turned on by hand because this first load is started in code and not by a
        // pull.
        binding.refreshLayout.isRefreshing = true
        // With this flag set, the fast-call header stays visible above the empty view when no
        // users are returned.
        adapter.headerWithEmptyEnable = true
        adapter.setEmptyView(requireContext().createTitledView("暂无可连线的人"))
    }

    private fun observeData() {
        observeWhenFragment(viewModel.pageState) {
            adapter.bindPageResult(it)
        }
        NotificationProvider.instance.lastRefreshTime.observe(this) { _ ->
            val avChatCount = NotificationProvider.getAvChatOrderCount()
            headerView.setFastCount(avChatCount)
        }
        // Skip the current filter value; reload only when the filter changes
        observeWhenFragment(FilterMgr.oneOneFilterFlow.drop(1)) {
            binding.refreshLayout.isRefreshing = true
            viewModel.refresh()
        }
    }
}
