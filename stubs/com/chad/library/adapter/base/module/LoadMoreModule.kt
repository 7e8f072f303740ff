// Stand-in for BaseRecyclerViewAdapterHelper 3.x: marks an adapter whose loadMoreModule pages.
package com.chad.library.adapter.base.module

interface LoadMoreModule
