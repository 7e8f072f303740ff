/*
 * Shows a paged, pull-to-refresh list of comments, where each row links to its author's home page
 * and to the post it belongs to. onCreate starts the first refresh itself. Page states collected
 * from viewModel.pageState are passed to the adapter through bindPageResult, along with an empty
 * view built on demand. Reaching the end of the list calls viewModel.loadMore through the
 * adapter's load-more module, so the adapter and view model together drive the paging cycle.
 */
package com.quadabex.magpie.ui.user

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.RefreshTitleBinding as ActivitySimpleListBinding
import app.databinding.CommentItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.BindingQuickAdapter
import com.quadabex.magpie.ext.ClickableText
import com.quadabex.magpie.ext.bindPageResult
import com.quadabex.magpie.ext.createTitledView
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.model.Attachment
import com.quadabex.magpie.model.Comment
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.ui.feed.detail.PostDetailActivity
import com.quadabex.magpie.ui.main.MainActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter

class CommentListActivity : BaseActivity() {
    /**
     * The binding binds to the activity's content view on first access, so onCreate must call
     * setContentView before it touches binding.
     */
    private val binding by viewBinding(ActivitySimpleListBinding::bind)

    private val viewModel by viewModels<CommentListViewModel>()
    private val adapter = CommentAdapter()

    /**
     * This is first read inside the pageState collector, so it is only built once a page result
     * arrives and the layout exists.
     */
    private val emptyView by lazy { createEmptyView() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_simple_list)
        setTitle(getString(R.string.comment_list_title))

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.recyclerView.adapter = adapter

        // Setting isRefreshing does not fire the refresh listener, so the spinner is shown by hand
        // and refresh is called directly.
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh()

        launchInActivity(viewModel.pageState) {
            adapter.bindPageResult(
                it,
                emptyView,
            )
        }
    }

    private fun createEmptyView(): View {
        val title = getString(R.string.comment_list_empty)
        val suffix = getString(R.string.go_home)
        // Tapping the clickable suffix of the empty message opens MainActivity.
        return createTitledView(title, clickable = ClickableText(suffix) {
            MainActivity.start(this)
        })
    }


    /**
     * The adapter is inner so it can call viewModel.loadMore and the activity's startActivity.
     */
    inner class CommentAdapter : BindingQuickAdapter<Comment, CommentItemBinding>(R.layout.item_my_comment),
        LoadMoreModule {
        init {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }

        override fun convertBinding(binding: CommentItemBinding, holder: BaseViewHolder, item: Comment) {
            val user = item.user
            val avatarSize = ImageLoader2.smallThumbSize
            ImageLoader2.loadAvatar(context, binding.avatar, user?.avatar, user?.gender, avatarSize)
            binding.avatar.setOnClickListener {
                // The tap does nothing for a comment without a user.
                user?.let { startActivity(HomePageActivity.createIntent(context, it)) }
            }

            // A missing user or auth icon gives resource 0, which leaves the badge with no image.
            binding.ivAvatarAuth.setImageResource(user?.authIcon ?: 0)
            binding.name.text = user?.remarkName
            binding.content.text = item.content
            // created_at is in seconds and is scaled to milliseconds, so 90 becomes 90000.
            binding.time.text = TimeFormatter.instance.formatRelativeTime((item.created_at * 1000L).toLong())


            val source = item.post?.attachment
            // Types 1 and 4 show the media itself, type 2 shows its thumbnail; no attachment clears the image
            if (source == null) binding.image.setImageDrawable(null)
            else when(source.media_type) {
                // The url is used first, and raw_url only when url is null.
                Attachment.IMAGE, Attachment.GIF -> {
                    ImageLoader2.loadImageWithFallback(
                        context,
                        binding.image,
                        source.url ?: source.raw_url,
                        avatarSize,
                        null,
                        null,
                    )
                }

                Attachment.VIDEO -> {
                    ImageLoader2.loadImageWithFallback(context, binding.image, source.thumbnail, avatarSize, null, null)
                }
            }

            binding.root.setOnClickListener {
                // The row expects every comment to carry its post when it opens the post detail
                // screen.
                startActivity(PostDetailActivity.createIntent(context, item.post!!))
            }
        }
    }
}
