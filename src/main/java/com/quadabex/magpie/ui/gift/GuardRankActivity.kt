/*
 * Shows a ranking list that is fetched page by page with a cursor from the gift-receive-rank API.
 * A pull-to-refresh or the first load requests with no cursor and replaces the list. Scrolling to
 * the end requests with the stored nextCursor and appends. The cursor each response returns
 * decides whether more pages can load. Errors show a toast and mark load-more as failed, and every
 * load then clears the refresh spinner.
 */
package com.quadabex.magpie.ui.gift

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.noble.NobleRuleActivity
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class GuardRankActivity : BaseActivity() {

    /**
     * The binding binds to the view set by setContentView, so it can be used only after that call
     * in onCreate.
     */
    val binding: ActivitySimpleListBinding by viewBinding(ActivitySimpleListBinding::bind)

    val adapter: GiftWallRankAdapter by lazy {
        createAdapter()
    }

    val emptyView: View by lazy {
        createEmptyView()
    }

    /**
     * This is the cursor returned with the last loaded page. When it is null or empty, there are
     * no more pages to load.
     */
    var nextCursor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.run {
            tvTitle.text = "守护榜"
            tvMenu.run {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rule, 0, 0, 0)
                setOnClickListener(::onRuleClick)
            }
            recyclerView.adapter = adapter
            refreshLayout.run {
                setOnRefreshListener(::onRefreshRequested)
                // The first load starts without showing the pull spinner.
                isRefreshing = false
            }
        }
        loadGuardRank(true)
    }

    private fun onRefreshRequested() {
        loadGuardRank(true)
    }

    private fun onLoadMoreRequested() {
        loadGuardRank(false)
    }

    private fun createEmptyView(): View {
        return createTitledView("暂无数据")
    }

    private fun createAdapter(): GiftWallRankAdapter {
        return GiftWallRankAdapter().apply {
            loadMoreModule.setOnLoadMoreListener(::onLoadMoreRequested)
        }
    }

    private fun onRuleClick(view: View) {
        NobleRuleActivity.start(this, "gift_wall_rank")
    }

    private fun onLoadError(throwable: Throwable) {
        ToastHelper.showError(this, throwable.message)
        // Load-more is marked as failed even when the failing request was a refresh.
        adapter.loadMoreModule.loadMoreFail()
    }

    private fun onRefreshEnd() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * For example, a refresh returns next="c1", so load-more stays open. The following page
     * returns next=null, so loadMoreEnd stops further paging.
     */
    fun loadGuardRank(isRefresh: Boolean) {
        launchInActivity({
            val data = ApiClient.smApi.getGiftReceiveRank(
                if (isRefresh) null else nextCursor
            ).awaitFirst().data!!
            nextCursor = data.next
            if (isRefresh) {
                adapter.setList(data.list)
            } else {
                adapter.addData(data.list!!)
            }
            // The empty view is set only when a refresh returns no rows.
            if (isRefresh && adapter.data.isEmpty()) {
                adapter.setEmptyView(emptyView)
            }
            if (!nextCursor.isNullOrEmpty()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }, ::onLoadError, ::onRefreshEnd)
    }
}
