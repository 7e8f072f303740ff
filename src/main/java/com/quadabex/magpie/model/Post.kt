/*
 * Post model that can be passed as a Parcelable and is changed in place. Its comment and like
 * counters are shifted by deltas and clamped at zero, and its attachments are read through one
 * list view.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Post(
     val id: String,
     var content: String = "",
     var user: User? = null,
     var like_count: Int = 0,
     var created_at: Double = 0.0,
     var comment_count: Int = 0,
     var is_like: Boolean = false,
     var attachment: Attachment? = null,
     val attachments: List<Attachment>? = null,
     var location: CheckInLocation? = null,
     var comment_permission: Int? = 0,
     val links: List<DataPostLink>? = null
    ) : Parcelable{
    fun refreshCommentCount(count: Int) {
        // A negative count removes comments, clamped at zero: for example, 1 plus -3 gives 0, not
        // -2.
        this.comment_count = (comment_count + count).coerceAtLeast(0)
    }

    fun refreshLike(isLike: Boolean) {
        this.is_like = isLike
        // The count moves by one whatever the previous flag was, so two calls with true add two.
        // Unliking at 0 stays 0.
        this.like_count = (this.like_count + if (isLike) 1 else -1).coerceAtLeast(0)
    }

    // Falls back to the single attachment when the list is missing or empty
    val realAttachments: List<Attachment>
        get() {
            val attachments = this.attachments
            if (attachments.isNullOrEmpty()) {
                val item = attachment
                // When both the list and the single attachment are absent, the result is an empty
                // list, never null.
                return if (item != null) listOf(item) else listOf()
            }
            return attachments
        }
}
