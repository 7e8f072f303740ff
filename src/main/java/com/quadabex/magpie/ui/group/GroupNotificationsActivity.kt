/*
 * Shows a paged list of group join requests and lets the user approve or reject one request, or
 * approve every pending one at once. Pull-to-refresh and the adapter's load-more both call
 * loadNotifications, and its response goes to onListLoaded, which stores the next-page cursor and
 * either replaces or appends the adapter's items. The approval calls show a loading dialog that
 * doFinally dismisses on success or error. On success they change only the status field of items
 * already in the adapter, without reloading. onCreate must create the adapter before any request,
 * since adapter is lateinit.
 */
package com.quadabex.magpie.ui.group

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataGroupNotification
import com.quadabex.magpie.push.NotificationProvider
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.RxTransformers
import com.quadabex.magpie.util.ToastHelper
import app.network.ApiClient

class GroupNotificationsActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupNotificationsActivity::class.java))
        }
    }

    private val binding by viewBinding(ActivitySimpleListBinding::bind)
    private lateinit var adapter: GroupNotificationAdapter
    /**
     * Created on first use in onListLoaded, so the empty view is attached only after the first
     * response and the same instance is reused.
     */
    private val emptyView by lazy { createEmptyView() }
    /**
     * Empty before a request means start from the first page; empty after a response means no more
     * pages.
     */
    private var nextCursor = ""

    // next 为空表示没有更多数据
    private fun onListLoaded(refresh: Boolean, data: DataList<DataGroupNotification>) {
        // A null next is stored as "", which both ends paging below and makes the next refresh
        // start over.
        nextCursor = data.next ?: ""
        binding.refreshLayout.isRefreshing = false
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(emptyView)
        }
        if (refresh) {
            (NotificationProvider.unread)?.group_apply_count = 0
            adapter.setList(data.list)
        } else {
            // A null list on load-more appends nothing but still updates the load-more state
            // below.
            adapter.addData(data.list ?: mutableListOf())
        }
        // Example: next "abc" gives loadMoreComplete, so the next load-more requests cursor "abc";
        // next null gives loadMoreEnd(true).
        if (nextCursor.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd(true)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun onLoadError(e: Throwable) {
        binding.refreshLayout.isRefreshing = false
        // Load-more is marked failed even when the error came from a refresh.
        adapter.loadMoreModule.loadMoreFail()
        ToastHelper.showError(this, e.message)
    }

    fun handleApply(id: String, agree: Boolean) {
        showLoadingDialog(false)
        val params = mapOf("apply_id" to id, "approve" to agree)
        ApiClient.smApi.processGroupApply(params)
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .doFinally { finishApplyRequest() }
            .subscribe({ updateApplyStatus(id, agree) }, { onApplyError(it) })
    }

    private fun finishApplyRequest() {
        dismissLoading()
    }

    // 接口成功后只更新对应条目的 status
    private fun updateApplyStatus(id: String, agree: Boolean) {
        // Matches by id; if no item has that id, for example after a refresh replaced the data,
        // nothing is updated.
        val index = adapter.data.indexOfFirst { it.id == id }
        if (index > -1) {
            // Agree sets 1 and reject sets 2; setData sets the same object again so only that row
            // is redrawn.
            adapter.data[index].status = if (agree) 1 else 2
            adapter.setData(index, adapter.data[index])
        }
    }

    private fun onApplyError(e: Throwable) {
        ToastHelper.showError(this, e.message)
    }

    fun markAllAsRead() {
        showLoadingDialog(false)
        ApiClient.smApi.processAllGroupApplies()
            .compose(RxTransformers.unwrapToMain())
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .doFinally { finishMarkAllRequest() }
            .subscribe({ onMarkAllReadSuccess(it) }, { onMarkAllReadError(it) })
    }

    private fun finishMarkAllRequest() {
        dismissLoading()
    }

    private fun onMarkAllReadSuccess(response: Any?) {
        // Only items with status 0 become 1; items already at 1 or 2 stay as they are, and the
        // response is ignored.
        val pending = adapter.data.filter { it.status == 0 }
        for (item in pending) {
            item.status = 1
        }
        // Redraws the whole list, since any number of rows may have changed.
        adapter.notifyDataSetChanged()
    }

    private fun onMarkAllReadError(e: Throwable) {
        ToastHelper.showError(this, e.message)
    }

    private fun createEmptyView(): TextView {
        return TextView(this).apply {
            text = "暂无通知"
            textSize = 16f
            setTextColor(-0x5f5e54)
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        binding.tvTitle.text = "群组通知"
        binding.tvMenu.text = "全部同意"
        // Approve-all runs only from the dialog's positive button.
        binding.tvMenu.setOnClickListener { showApproveAllDialog(it) }
        adapter = GroupNotificationAdapter()
        // Load-more is not triggered automatically when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        binding.recyclerView.adapter = adapter
        // Shows the spinner before the first request; onListLoaded and onLoadError turn it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        loadNotifications(true)
        // Runs when the screen opens, whatever the result of the first load.
        GroupManager.resetGroupApplyUnread()
    }

    private fun showApproveAllDialog(view: View) {
        AlertDialog.Builder(this)
            .setMessage("确认全部同意加入请求吗？")
            .setPositiveButton("确定") { _, _ -> onApproveAllConfirmed() }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun onApproveAllConfirmed() {
        markAllAsRead()
    }

    private fun onLoadMore() {
        loadNotifications(false)
    }

    private fun onRefresh() {
        loadNotifications(true)
    }

    fun loadNotifications(refresh: Boolean) {
        // Refresh resets the cursor so the request fetches the first page.
        if (refresh) {
            nextCursor = ""
        }
        ApiClient.smApi.getGroupApplies(nextCursor)
            .compose(RxTransformers.delay2(400L))
            .compose(RxTransformers.disposeOnSubscribe(disposables))
            .compose(RxTransformers.unwrapToMain())
            .subscribe({ onListLoaded(refresh, it) }, { onLoadError(it) })
    }
}
