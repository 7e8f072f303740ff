/*
 * Receives five kinds of event objects from the event package, one callback per event type, each
 * argument declared non-null.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import event.CommentCountEvent;
import event.CommentPermissionEvent;
import event.LikeChangedEvent;
import event.PostAddedEvent;
import event.PostDeleteEvent;

public interface ConversationEventListener {
    void onStateChanged(@NotNull PostAddedEvent postAddedEvent);

    void onSelectionChanged(@NotNull PostDeleteEvent postDeleteEvent);

    void onPageChanged(@NotNull LikeChangedEvent likeChangedEvent);

    void onError(@NotNull CommentCountEvent commentCountEvent);

    void onComplete(@NotNull CommentPermissionEvent commentPermissionEvent);
}
