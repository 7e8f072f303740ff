// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the default load-more row, built in code.
package com.chad.library.adapter.base.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SimpleLoadMoreView : BaseLoadMoreView() {
    /**
     * Unlike the library's SimpleLoadMoreView, which inflates its own layout resource and finds
     * the four views by id, this stub builds the row in code and finds the views by tag.
     */
    override fun getRootView(parent: ViewGroup): View = FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(View(context).apply { tag = "complete" }, FrameLayout.LayoutParams(1, 1))
        addView(ProgressBar(context).apply { tag = "loading" }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        addView(TextView(context).apply { tag = "fail"; text = "Load failed, tap to retry" }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        addView(TextView(context).apply { tag = "end"; text = "No more data" }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag("loading")
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewWithTag("complete")
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag("end")
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag("fail")
}
