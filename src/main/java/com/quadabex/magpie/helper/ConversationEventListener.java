package com.quadabex.magpie.helper;

import B9.k_2;

import event.CommentCountEvent;
import event.CommentPermissionEvent;
import event.LikeChangedEvent;
import event.PostAddedEvent;
import event.PostDeleteEvent;

/**
 * Method names do not match their event types, so dispatch by parameter type; for example, onError
 * receives CommentCountEvent.
 */
public interface ConversationEventListener {
    void onStateChanged(@k_2 PostAddedEvent postAddedEvent);

    void onSelectionChanged(@k_2 PostDeleteEvent postDeleteEvent);

    void onPageChanged(@k_2 LikeChangedEvent likeChangedEvent);

    void onError(@k_2 CommentCountEvent commentCountEvent);

    void onComplete(@k_2 CommentPermissionEvent commentPermissionEvent);
}
