/*
 * Implements every ConversationEventListener callback as a no-op, so a subclass overrides only the
 * callbacks it needs and the rest silently ignore their events.
 */
package com.quadabex.magpie.helper

import event.CommentCountEvent
import event.CommentPermissionEvent
import event.LikeChangedEvent
import event.PostAddedEvent
import event.PostDeleteEvent

abstract class PostEventAdapter : ConversationEventListener {
    override fun onStateChanged(event: PostAddedEvent) {

    }

    override fun onSelectionChanged(event: PostDeleteEvent) {

    }

    override fun onPageChanged(event: LikeChangedEvent) {

    }

    override fun onError(event: CommentCountEvent) {

    }

    override fun onComplete(event: CommentPermissionEvent) {

    }
}
