// Stand-in for BaseRecyclerViewAdapterHelper 3.x: called when the list asks for its next page.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
