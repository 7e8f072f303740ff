// Stand-in for BaseRecyclerViewAdapterHelper 3.x: paging of an adapter; its last row asks the listener for the next page.
package com.chad.library.adapter.base.module

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object LoadMoreModuleConfig {
    @JvmStatic
    var defLoadMoreView: BaseLoadMoreView = com.chad.library.adapter.base.loadmore.SimpleLoadMoreView()
}

open class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {
    private val main = android.os.Handler(android.os.Looper.getMainLooper())
    private var listener: OnLoadMoreListener? = null
    var loadMoreView: BaseLoadMoreView = LoadMoreModuleConfig.defLoadMoreView
    var loadMoreStatus = LoadMoreStatus.Complete
        private set
    var isAutoLoadMore = true
    private var enableIfNotFullPage = true
    var isEnableLoadMoreIfNotFullPage: Boolean
        get() = enableIfNotFullPage
        @JvmName("setEnableLoadMoreIfNotFullPageValue")
        set(value) {
            enableIfNotFullPage = value
        }
    private var endGone = false

    var isEnableLoadMore = false
        set(value) {
            val had = hasLoadMoreView()
            field = value
            val has = hasLoadMoreView()
            if (had && !has) adapter.notifyItemRemoved(loadMoreViewPosition)
            else if (!had && has) {
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(loadMoreViewPosition)
            }
        }

    val isLoading: Boolean get() = loadMoreStatus == LoadMoreStatus.Loading

    val loadMoreViewPosition: Int
        get() = if (adapter.hasEmptyView()) -1 else adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount

    fun setEnableLoadMoreIfNotFullPage(enable: Boolean) {
        enableIfNotFullPage = enable
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
        isEnableLoadMore = listener != null
    }

    fun hasLoadMoreView(): Boolean {
        if (listener == null || !isEnableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && endGone) return false
        return adapter.data.isNotEmpty()
    }

    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView() || position < adapter.itemCount - 1) return
        if (loadMoreStatus != LoadMoreStatus.Complete) return
        loadMoreStatus = LoadMoreStatus.Loading
        main.post { listener?.onLoadMore() }
    }

    internal fun setupViewHolder(holder: BaseViewHolder) {
        // Only a failed row reloads on tap; the library also reloads on a tap in the Complete
        // state, and in the End state when end clicks are enabled.
        holder.itemView.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail) loadMoreToLoading()
        }
    }

    fun loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyItemChanged(loadMoreViewPosition)
        listener?.onLoadMore()
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(loadMoreViewPosition)
        if (!isEnableLoadMoreIfNotFullPage) checkDisableLoadMoreIfNotFullPage()
    }

    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        val position = loadMoreViewPosition
        endGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) adapter.notifyItemRemoved(position) else adapter.notifyItemChanged(position)
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** When every row fits on screen there is no next page to scroll to: paging is turned off. */
    fun checkDisableLoadMoreIfNotFullPage() {
        // Unlike the library, this turns paging off and drops the load-more row. The library only
        // holds back automatic loading, also handles StaggeredGridLayoutManager, and returns at
        // once while isEnableLoadMoreIfNotFullPage is true.
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        main.post {
            val last = manager.findLastCompletelyVisibleItemPosition()
            if (manager.findFirstCompletelyVisibleItemPosition() == 0 && last >= adapter.itemCount - 2) {
                isEnableLoadMore = false
            }
        }
    }

    internal fun reset() {
        if (listener != null) {
            isEnableLoadMore = true
            loadMoreStatus = LoadMoreStatus.Complete
            endGone = false
        }
    }
}
