/*
 * Adapter helpers that refresh an item only when it is in the list, and end load-more when no
 * next-page cursor exists.
 */
package com.quadabex.magpie.ext

import com.chad.library.adapter.base.BaseQuickAdapter

fun <T> BaseQuickAdapter<T, *>.notifyItemChangedIfPresent(item: T?, payload: Any? = null) {
    getItemPosition(item).takeIf { it > -1 }?.let { notifyItemChanged(it, payload) }
}

fun BaseQuickAdapter<*, *>.finishLoadMore(pageCursor: String?) =
    with(loadMoreModule) {
        if (pageCursor.isNullOrEmpty()) loadMoreEnd() else loadMoreComplete()
    }
