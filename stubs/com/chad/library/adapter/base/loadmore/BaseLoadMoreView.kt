// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the load-more row; shows the one view that fits the status.
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseLoadMoreView {
    abstract fun getRootView(parent: ViewGroup): View
    abstract fun getLoadingView(holder: BaseViewHolder): View
    abstract fun getLoadComplete(holder: BaseViewHolder): View
    abstract fun getLoadEndView(holder: BaseViewHolder): View
    abstract fun getLoadFailView(holder: BaseViewHolder): View

    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        val views = listOf(getLoadComplete(holder), getLoadingView(holder), getLoadFailView(holder), getLoadEndView(holder))
        views.forEach { it.visibility = View.GONE }
        views[loadMoreStatus.ordinal].visibility = View.VISIBLE
    }
}
