/*
 * Holds one list page with its paging cursor, hasMore and total, plus a mutable isRefreshing flag.
 */
package com.quadabex.magpie.ui

import com.quadabex.magpie.model.DataList

class ListState<T> (
    val items: ArrayList<T>? = null,
    val hasMore: Boolean = false,
    val cursor: String? = null,
    var isRefreshing: Boolean = false,
    val total: Int? = 0,
    val data: DataList<T>? = null
)
