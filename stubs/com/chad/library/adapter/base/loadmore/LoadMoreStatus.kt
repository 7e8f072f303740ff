// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the states of the load-more row.
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus { Complete, Loading, Fail, End }
