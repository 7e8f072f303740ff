/*
 * Shows a "nearby people" screen made of layered views: a pull-to-refresh user list, an error
 * card, a brief summary view and a loading view, all stacked in one FrameLayout and shown or
 * hidden to switch state. On first resume it asks for location permission. When permission is
 * granted, VIP users get a paged list from NearbyViewModel, and others get a brief summary built
 * from two API calls run in parallel. The visible loading view doubles as a busy flag that blocks
 * overlapping loads. Filter changes, swipes and later resumes reload the list; each emitted page
 * state swaps the screen to the list.
 */
package com.quadabex.magpie.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiClient
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.isFragmentActive
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.launchInLifecycleScope
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.ext.persist
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.LatLng
import com.quadabex.magpie.helper.LocationHelper
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.Refreshable
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.rx2.awaitSingle as o

class NearbyFragment : DialogHostFragment(), Refreshable {
    private val viewModel by viewModels<NearbyViewModel>()

    /**
     * Created on first use and then reused. Most of these views are hidden as soon as they are
     * created, so nothing shows until a state method calls show().
     */
    private val adapter by lazy { createAdapter() }

    private val errorView by lazy { createErrorView() }
    private val briefView by lazy { createBriefView() }
    private val emptyView by lazy { createEmptyView() }
    private val refreshLayout by lazy { createRefreshLayout() }
    private val recyclerView by lazy { createRecyclerView() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Children are added in order, so later ones draw on top: emptyView covers the error card,
        // the brief view and the list.
        val view = FrameLayout(requireContext()).also {
            it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        view.addView(
            refreshLayout,
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        // The list sits inside the SwipeRefreshLayout so that a pull gesture on it fires
        // onRefresh.
        refreshLayout.addView(
            recyclerView,
            ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        view.addView(
            errorView,
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        view.addView(
            briefView,
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        view.addView(
            emptyView,
            FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        )
        return view
    }

    /**
     * Permission granted leads to handleHasPermission; denied shows the location error card.
     */
    override fun onFirstResume() {
        LocationHelper.requestLocationPermission(
            requireActivity(),
            "为获取附近的人推荐，请授权我们使用你的地理位置权限",
            ::handleHasPermission,
            ::onPermissionDenied,
        )
    }

    /**
     * Reloads only when the fragment is active, the user is VIP and no items are loaded yet; for
     * non-VIP users it does nothing.
     */
    override fun refresh() {
        if (!isFragmentActive) return
        if (UserMgr.isVip && viewModel.items.isEmpty()) {
            handleHasPermission()
        }
    }

    /**
     * On resumes after the first, it retries when the cause of an earlier state may be gone: the
     * error card shows and permission is now granted (for example after returning from settings),
     * or the brief view shows and the user is now VIP.
     */
    override fun onResume() {
        if (!firstResume &&
            ((errorView.visibility == View.VISIBLE && LocationHelper.hasLocationPermission())
                || (briefView.visibility == View.VISIBLE && UserMgr.isVip))
        ) {
            handleHasPermission()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        // Each emitted page is bound to the adapter, and the screen switches to the list, hiding
        // the loading and brief views.
        observeWhenFragment(viewModel.pageState) {
            adapter.bindPageResult(it)
            emptyView.hideIfVisible()
            refreshLayout.show()
            briefView.hideIfVisible()
        }
        // Skip the current filter, react only to later changes
        observeWhenFragment(FilterMgr.nearbyFilterFlow.drop(1)) {
            // Shows the spinner by hand, since this refresh was not started by a pull.
            refreshLayout.isRefreshing = true
            viewModel.refresh()
        }
        refreshLayout.setOnRefreshListener(::onRefresh)
    }

    private fun onPermissionDenied() {
        showState(0)
    }

    /**
     * Code 0 means a location problem, split by whether permission is held; any other code means
     * the data request failed and offers a retry of the brief.
     */
    private fun showState(code: Int) {
        emptyView.hideIfVisible()
        errorView.show()
        if (code == 0) {
            if (LocationHelper.hasLocationPermission()) {
                errorView.btn.text = "重新定位"
                errorView.btn.setOnClickListener(::onRelocateClick)
                errorView.tvDesc.text = "无法获取您的位置"
            } else {
                errorView.btn.text = "去设置"
                errorView.btn.setOnClickListener(::onOpenSettingsClick)
                errorView.tvDesc.text = "无法获取定位权限"
            }
        } else {
            errorView.btn.text = "重试"
            errorView.btn.setOnClickListener(::onRetryClick)
            errorView.tvDesc.text = "请求不到数据"
        }
    }

    private fun onRelocateClick(view: View) {
        handleHasPermission()
    }

    private fun onOpenSettingsClick(view: View) {
        LocationHelper.openLocationSettings(requireContext())
    }

    private fun onRetryClick(view: View) {
        requestBrief()
    }

    /**
     * A visible emptyView means a load is already running, so repeated calls return early. On the
     * VIP path, a failed location lookup is reported and swallowed so the list still refreshes.
     * Errors escaping the launched block go to onPermissionError.
     */
    private fun handleHasPermission() {
        if (emptyView.visibility == View.VISIBLE) return
        errorView.hideIfVisible()
        briefView.hideIfVisible()
        emptyView.show()
        if (UserMgr.isVip) {
            launchInFragment({
                try {
                    persist(1500) {
                        getLocation()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SentryReporter.reportThrowable(e)
                }
                viewModel.refresh()
            }, ::onPermissionError)
        } else {
            requestBrief()
        }
    }

    /**
     * Any error from the VIP load shows the location-state card, not the data-failure card.
     */
    private fun onPermissionError(e: Throwable) {
        showState(0)
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private suspend fun getLocation(): LatLng? {
        // A cached location is used first; otherwise it suspends on a fresh fetch, which may yield
        // null.
        return LocationHelper.cachedLocation ?: LocationHelper.suFetchLocation()
    }

    /**
     * A null location is not fatal: both requests then send 0.0 for latitude and longitude. Any
     * exception from either request lands in onBriefError.
     */
    private fun requestBrief() {
        launchInFragment({
            emptyView.show()
            errorView.hideIfVisible()
            val location = try {
                persist(1500) {
                    getLocation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SentryReporter.reportThrowable(e)
                null
            }
            // Both requests start with async, so they run at the same time; o() suspends until
            // each Single emits.
            val infoTask = async {
                (ApiClient.smApi.getNearbyInfo(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0
                ).o() ).data!!
            }
            val usersTask = async {
                (ApiClient.smApi.searchNearbyUsers(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0,
                    "",
                    "week",
                    AppConfig.isFlagD,
                    null
                ).o()  ).data!!.list
            }
            // This waits for both results before filling the brief view; a null user list becomes
            // an empty list.
            briefView.setInfo(infoTask.await().info, usersTask.await() ?: emptyList())
            briefView.show()
            emptyView.hideIfVisible()
        }, ::onBriefError)

    }

    /**
     * This shows the error message as a toast, then the retry card through code 1.
     */
    private fun onBriefError(e: Throwable) {
        ToastHelper.showError(requireContext(), e.message)
        showState(1)
    }

    companion object {
        /**
         * The factories are extensions on NearbyFragment, so they can call requireContext() and
         * reach viewModel from inside the companion.
         */
        private fun NearbyFragment.createErrorView() = NearbyCardView(requireContext()).also { it.hideIfVisible() }
        private fun NearbyFragment.createBriefView() = NearbyBriefView(requireContext(), true).also { it.hideIfVisible() }
        private fun NearbyFragment.createAdapter() = UserListAdapter().apply {
            // Scrolling to the end asks the view model for the next page; new pages arrive through
            // pageState.
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        }
        private fun NearbyFragment.onLoadMore() {
            viewModel.loadMore()
        }
        private fun NearbyFragment.createEmptyView() = SearchRefreshView(requireContext(), true).also { it.hideIfVisible() }
        private fun NearbyFragment.createRefreshLayout() = SwipeRefreshLayout(requireContext()).also { it.hideIfVisible() }
        private fun NearbyFragment.createRecyclerView() = RecyclerView(requireContext())
    }
}
