package com.quadabex.magpie.ui.feed.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quadabex.magpie.model.Post

/**
 * The media of a post in the post row: a PostPhotoPager over its attachments, marked with the
 * poster's id when viewed full screen. Hidden for a post without media.
 */
class PostPhotoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val pager = PostPhotoPager(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(post: Post) {
        val attachments = post.realAttachments
        isVisible = attachments.isNotEmpty()
        pager.bind(attachments, post.user?.uid?.let { "ID:$it" } ?: "")
    }
}
