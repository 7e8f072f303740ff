/*
 * Shows the posts the user has liked in a three-column grid, filled page by page from
 * LikePostViewModel. A pull-to-refresh calls refresh and the adapter's load-more hook calls
 * loadMore, and each emission of pageState is bound into the adapter, which shows emptyView when
 * there is nothing to list. Tapping a post opens UserPostFragment at that post's adapter position.
 */
package com.quadabex.magpie.ui.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import com.quadabex.magpie.ext.ClickableText
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.main.MainActivity
import app.widget.GridSpacingDecoration

class LikePhotoListActivity : BaseActivity() {

    val viewModel by viewModels<LikePostViewModel>()

    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    /**
     * The load-more listener is set once, when the adapter is created, so every page after the
     * first is requested through it.
     */
    private val adapter = PostMediaAdapter(::onPostClick).apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    // Shown when the list is empty; its link opens the main screen
    private val emptyView: View by lazy {
        val title = getString(R.string.like_photo_list_empty)
        val clickable = getString(R.string.like_photo_list_empty_action)
        createTitledView(title, clickable = ClickableText(clickable) {
            MainActivity.start(this@LikePhotoListActivity)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple_list)
        setTitle(getString(R.string.like_photo_list_title))

        // Binding reads its views from the content set just above, so it must not be touched
        // before setContentView.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(dpToPx(3), 0))
        binding.recyclerView.adapter = adapter

        launchInActivity(viewModel.pageState) { listState ->
            adapter.bindPageResult(listState, emptyView)
        }

        // The indicator is switched on by hand because the first load is started directly, not by
        // a swipe that would show it.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()
    }

    private fun onPostClick(post: Post) {
        // The position is the post's index in the adapter's current list.
        val position = adapter.getItemPosition(post)
        UserPostFragment.showPosts(supportFragmentManager, position)
    }
}
