/*
 * Shows the notification list with pull-to-refresh and paging on scroll. The "position" extra is
 * turned into a kind keyword through TYPES. NotifyListViewModel pages with that keyword, and its
 * pageState is bound into NotifyAdapter. The first load starts in onCreate with the spinner on.
 */
package com.quadabex.magpie.ui.notify

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.observeWhenActivity
import com.quadabex.magpie.ui.BaseActivity

/**
 * The notification list. The "position" extra picks the kind shown (like, comment, fans); any
 * other position shows them all.
 */
class NotifyActivity : BaseActivity() {

    private val viewModel by viewModels<NotifyListViewModel>()

    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    /**
     * The adapter is built with the activity. The load-more lambda touches viewModel only when it
     * runs, which is after onCreate.
     */
    private val adapter = NotifyAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_list)
        title = "通知"
        // Position 1 gives "comment". A missing extra (-1) or a position of 3 or more gives "",
        // the all-kinds list. The keyword must be set before the refresh below.
        viewModel.keyword = TYPES.getOrElse(intent.getIntExtra("position", -1)) { "" }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        observeWhenActivity(viewModel.pageState) { listState ->
            adapter.bindPageResult(listState)
        }
        // The spinner is set by hand for this first load. A pull sets it by itself.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    companion object {
        val TYPES = listOf("like", "comment", "fans")
    }
}
