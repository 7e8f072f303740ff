/*
 * Displays a list of posts and keeps it in step with post events delivered through the listener
 * callbacks. Each row is a PostListItemView built in code, so the layout id given to the base
 * adapter is 0. A new post goes to the top only when type is "follow". Deletions remove the row,
 * and like, comment-count and comment-permission changes patch the matching post in place through
 * updatePost. Type "hot" puts every row in recommend mode. postHelper is copied into each row view
 * when it is created, so it must be set before rows are built.
 */
package com.quadabex.magpie.ui.feed.list

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.helper.ConversationEventListener
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.model.Post
import event.CommentCountEvent
import event.CommentPermissionEvent
import event.LikeChangedEvent
import event.PostAddedEvent
import event.PostDeleteEvent

class PostListAdapter(var type: String) :
    BaseQuickAdapter<Post, BaseViewHolder>(0), LoadMoreModule, ConversationEventListener {

    var postHelper: PostHelper? = null

    override fun onStateChanged(event: PostAddedEvent) {
        if (type == "follow") {
            try {
                // Index 0 puts the new post above all existing ones.
                addData(0, event.post)
                val layoutManager = recyclerView.layoutManager
                val lm: LinearLayoutManager? = (layoutManager as? LinearLayoutManager)
                // With a layout manager that is not linear this falls back to -1, which counts as
                // near the top and always scrolls.
                val firstVisible = lm?.findFirstVisibleItemPosition() ?: -1
                // Jump to the new item only when the list is near the top
                if (firstVisible < 2) {
                    recyclerView.scrollToPosition(0)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onSelectionChanged(event: PostDeleteEvent) {
        // Only the first post with this id is removed, and an unknown id changes nothing.
        data.indexOfFirst { it.id == event.postId }.takeIf { it > -1 }?.let {
            removeAt(it)
        }
    }

    override fun onPageChanged(event: LikeChangedEvent) {
        updatePost(event.postId) {
            it.refreshLike(event.liked)
        }
    }

    override fun onError(event: CommentCountEvent) {
        updatePost(event.postId) {
            it.refreshCommentCount(event.count)
        }
    }

    override fun onComplete(event: CommentPermissionEvent) {
        updatePost(event.postId) {
            it.comment_permission = event.permission
        }
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        val itemView = PostListItemView(context)
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The helper is captured when the view is made, so replacing the adapter's postHelper
        // later does not reach views that already exist.
        itemView.postHelper = postHelper
        return BaseViewHolder(itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Post) {
        val postListItem = holder.itemView as PostListItemView
        // recommend is set before post because the post setter reads it to hide or show the date.
        postListItem.recommend = type == "hot"
        postListItem.post = item
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations lets setData on an existing row rebind it in place
            // without a cross-fade.
            supportsChangeAnimations = false
        }
    }

    /**
     * Finds the first post with the id and mutates that object in place. It then passes the same
     * object to setData so the adapter rebinds that row. An unknown id does nothing.
     */
    private fun updatePost(postId: String, update: (post: Post) -> Unit) {
        data.indexOfFirst { it.id == postId }
            .takeIf { it > -1 }?.let {
                update(data[it])
                setData(it, data[it])
            }
    }
}
