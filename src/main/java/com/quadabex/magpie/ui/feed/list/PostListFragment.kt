/*
 * Shows one feed tab as a SwipeRefreshLayout around a RecyclerView. The tab is picked by the
 * "type" argument that newInstance sets. PostListViewModel pages the posts, and its pageState is
 * pushed into PostListAdapter through bindPageResult. A pull, the parent's refresh() or the first
 * resume reload page one, and the adapter's load-more callback fetches the next page. The view
 * model is built lazily through its factory, so the arguments must already be set before it is
 * first used.
 */
package com.quadabex.magpie.ui.feed.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.observeWhenFragment
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.ui.DialogHostFragment
import com.quadabex.magpie.ui.Refreshable

/**
 * One feed tab: the posts of the type in the "type" argument, refreshed by a pull and paged on
 * scroll. The first page loads on the first resume.
 */
class PostListFragment : DialogHostFragment(), Refreshable {

    /**
     * The !! throws if the fragment was created without a "type" argument, as happens when
     * newInstance is bypassed.
     */
    private val type by lazy { requireArguments().getString("type")!! }

    /**
     * The extra is always null here, so the tab shows the feed of its type without any narrowing,
     * such as a user id.
     */
    private val viewModel by viewModels<PostListViewModel> { PostListViewModelFactory(type, null) }

    private val adapter by lazy {
        PostListAdapter(type).apply {
            // The adapter only triggers paging. The next page arrives back through pageState and
            // bindPageResult.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    private lateinit var refreshLayout: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        refreshLayout = SwipeRefreshLayout(requireContext())
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        recyclerView.adapter = adapter
        return refreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is given the view lifecycle rather than the fragment's own, so it is tied to
        // this view instance.
        PostHelper(viewLifecycleOwner.lifecycle, adapter)
        // Every page state, whether first load, refresh or load-more, goes through bindPageResult.
        observeWhenFragment(viewModel.pageState) {
            adapter.bindPageResult(it)
        }
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    override fun onFirstResume() {
        // The spinner is shown by hand because only a user's pull turns it on by itself. This
        // first load otherwise starts with no visible progress.
        refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    /**
     * Called by a parent holding this page as a Refreshable. No spinner is set here.
     */
    override fun refresh() {
        viewModel.refresh()
    }

    companion object {
        fun newInstance(type: String) = PostListFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }
}
