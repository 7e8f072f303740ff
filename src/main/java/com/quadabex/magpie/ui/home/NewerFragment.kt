/*
 * Builds the screen in code as one FrameLayout holding a swipe-to-refresh list, a retry card, a
 * brief-info panel and a progress panel, and switches which one is visible. On first resume, a VIP
 * user gets a delayed viewModel.refresh(), and each pageState emission fills the adapter and
 * reveals the list. Other users get requestBrief(), which runs two API calls in parallel and shows
 * their combined result in loadingView. A failure shows emptyView, whose button runs requestBrief
 * again.
 */
package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiClient
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.isFragmentActive
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.Refreshable
import com.quadabex.magpie.util.ToastHelper as ToastUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitFirst

class NewerFragment : DialogHostFragment(), Refreshable {
    /**
     * The listener reads viewModel only when the list asks for another page, not while this
     * property is being set up.
     */
    private val adapter = UserListAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    val viewModel by viewModels<NewerViewModel>()

    /**
     * Each lazy view needs requireContext(), so it must first be touched after attach.
     * onCreateView is the first place that touches them.
     */
    private val emptyView: NearbyCardView by lazy {
        NearbyCardView(requireContext()).apply {
            btn.text = "重试"
            btn.setOnClickListener {
                requestBrief()
            }
            tvDesc.text = "请求不到数据"
        }
    }

    private val loadingView: NearbyBriefView by lazy {
        // Starts hidden. Unlike emptyView, it is only shown once requestBrief has both results.
        NearbyBriefView(requireContext(), false).apply {
            this.hideIfVisible()
        }
    }

    private val errorView: SearchRefreshView by lazy {
        // Starts hidden. It acts as the in-progress panel: it is shown when a load starts and
        // hidden when the load ends.
        SearchRefreshView(requireContext(), false).apply {
            this.hideIfVisible()
        }
    }

    private val refreshLayout: SwipeRefreshLayout by lazy {
        SwipeRefreshLayout(requireContext()).apply {
            this.hideIfVisible()
        }
    }

    private val recyclerView: RecyclerView by lazy {
        RecyclerView(requireContext())
    }

    /**
     * Only a VIP user with an empty list triggers a reload. For anyone else, this call does
     * nothing.
     */
    override fun refresh() {
        if (!isFragmentActive()) {
            return
        }
        if (UserMgr.isVip && viewModel.items.isEmpty()) {
            loadWithPermission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Children added later draw on top, so the stack from bottom to top is list, emptyView,
        // loadingView, errorView.
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(refreshLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(emptyView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(loadingView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onResume() {
        // Reload when returning while the brief view is still shown
        if (!firstResume) {
            // On later resumes, a VIP user who still sees the brief panel has no list yet, so
            // loading starts again.
            if (loadingView.isVisible && UserMgr.isVip) {
                loadWithPermission()
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.adapter = adapter

        // Each page result hides both panels and shows the list. emptyView is left as it is.
        observeWhenFragment(viewModel.pageState) {
                adapter.bindPageResult(it)
                errorView.hideIfVisible()
                loadingView.hideIfVisible()
                refreshLayout.show()
            }

        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * The first load runs here rather than in onViewCreated.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        loadWithPermission()
    }

    /**
     * Clears the retry card and brief panel and shows the progress panel first. A VIP user waits
     * 1000 ms before the view model refreshes, and the progress panel stays until pageState emits.
     */
    private fun loadWithPermission() {
        emptyView.hideIfVisible()
        loadingView.hideIfVisible()
        errorView.show()
        if (UserMgr.isVip) {
            launchInFragment(block = {
                delay(1000L)
                viewModel.refresh()
            })
        } else {
            requestBrief()
        }
    }

    private fun requestBrief() {
        launchInFragment(
            block = {
                errorView.show()
                emptyView.hideIfVisible()
                // Both requests run in parallel
                val task1 = async {
                    // A null data makes !! throw, which fails the block. Both calls have already
                    // started before either one is awaited.
                    ApiClient.smApi.getNearbyInfo(0.0, 0.0).awaitFirst().data!!
                }
                val task2 = async {
                    // A null list is replaced by emptyList() below.
                    ApiClient.smApi.getNewerUsers("", AppConfig.filterParam, "").awaitFirst().data!!.list
                }
                loadingView.setInfo(task1.await().info, task2.await() ?: emptyList())
                loadingView.show()
                errorView.hideIfVisible()
            },
            onError = {
                ToastUtil.showError(requireContext(), it.message)
                errorView.hideIfVisible()
                emptyView.show()
            }
        )
    }
}
