/*
 * Renders one post as a card and routes its buttons to screens or to postHelper. Assigning post
 * pushes every field into the binding and wires the click handlers that need that post's data. The
 * handlers set in init read post when clicked, so they follow the view as it is rebound. detail
 * and recommend are read inside the post setter, so they must be set before post. When postHelper
 * is null, like, follow and more clicks do nothing.
 */
package com.quadabex.magpie.ui.feed.list

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.PostHelper
import com.quadabex.magpie.model.DataPostLink
import com.quadabex.magpie.model.Post
import com.quadabex.magpie.ui.feed.detail.PostDetailActivity
import com.quadabex.magpie.ui.post.PostLocationActivity
import com.quadabex.magpie.ui.user.HomePageActivity
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.TimeFormatter
import app.databinding.PostItemBinding

class PostListItemView(context: Context) : FrameLayout(context) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    val binding: PostItemBinding =
        DataBindingUtil.inflate<PostItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_post_list_item,
            this,
            true
        )

    /**
     * When true, the row hides the more button and ignores clicks on the whole row, and the value
     * is also passed to follow.
     */
    var detail = false

    /**
     * When true, the date is hidden and the detail screen is opened with false as its last
     * argument.
     */
    var recommend = false

    var postHelper: PostHelper? = null

    var post: Post? = null
        set(value) {
            field = value
            // Setting null leaves whatever was bound before on screen.
            if (value != null) {
                val binding = binding
                val user = value.user
                if (user != null) {
                    binding.userAvatar.bindUser(user)
                }
                binding.userName.text = user?.remarkName
                // The listener reads value.user again at click time and does nothing if it is
                // absent.
                binding.userName.setOnClickListener {
                    value.user?.let {
                        context.startActivity(
                            HomePageActivity.createIntent(
                                context,
                                it
                            )
                        )
                    }
                }
                binding.content.text = value.content
                binding.content.setHiddenOrVisible(value.content.isEmpty())
                user?.let { binding.userBadge.setBadge(it) }
                // For example, a count of 3 shows "3", while 0 shows the comment label.
                binding.btnComment.text = if (value.comment_count > 0)
                    value.comment_count.toString()
                else
                    context.getString(R.string.comment)
                val location = value.location
                val name: String = location?.name ?: ""
                binding.lblLocation.text = name
                // Only a null name hides the location row, so an empty name still shows it.
                binding.viewLocation.setHiddenOrVisible(location?.name == null)
                binding.lblDate.setHiddenOrVisible(recommend)
                binding.lblDate.text =
                    TimeFormatter.formatRelativeTime(
                        value.created_at.toLong() * 1000
                    )
                binding.photoView.bind(value)
                binding.btnMore.setHiddenOrVisible(detail)
                // The like click handler reads this selection state to decide whether to like or
                // unlike.
                binding.btnLike.isSelected = value.is_like
                binding.btnLike.text = if (value.like_count > 0)
                    value.like_count.toString()
                else
                    context.getString(R.string.like)
                // Follow is offered only on other users' posts without a relation yet
                binding.btnFollow.showOrHide(
                    user?.isMine() != true &&
                            user?.user_relation == ""
                )
                // Only the first link is shown, and a null or empty list hides the link area.
                val link: DataPostLink? = value.links?.firstOrNull()
                if (link == null) {
                    binding.layoutLink.hideIfVisible()
                } else {
                    binding.layoutLink.show()
                    ImageLoader2.loadImageWithOptions(
                        context,
                        binding.imgLink,
                        link.icon,
                        ImageLoader2.smallThumbSize
                    )
                    binding.tvLink.text = link.title
                    binding.layoutLink.setOnClickListener {
                        Router.startUri(context, link.link)
                    }
                }

            }
        }

    init {
        binding.btnLike.setOnClickListener {
            // The request is the inverse of the current state. The button is not toggled here, and
            // its selection only changes when post is set again.
            toggleLike(!binding.btnLike.isSelected)
        }
        binding.btnFollow.setOnClickListener {
            post?.let { post ->
                postHelper?.follow(context, post, detail) {
                    binding.btnFollow.hideIfVisible()
                }
            }
        }
        binding.btnMore.setOnClickListener {
            post?.let { post ->
                postHelper?.showMoreDialog(context, post)
            }
        }
        binding.viewLocation.setOnClickListener {
            post?.location?.let {
                PostLocationActivity.start(context, it)
            }
        }
        setOnClickListener {
            // In detail mode a tap on the row does nothing.
            if (!detail) {
                post?.let {
                    context.startActivity(
                        PostDetailActivity.createIntent(context, it, !recommend)
                    )
                }
            }
        }
    }

    /**
     * Nothing happens when either post or postHelper is null.
     */
    private fun toggleLike(like: Boolean) {
        post?.let {
            if (like) {
                postHelper?.likePost(it)
            } else {
                postHelper?.unlikePost(it)
            }
        }
    }

}
