package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import events.CommentCountEvent;
import events.CommentPermissionEvent;
import events.LikeChangedEvent;
import events.PostAddedEvent;
import events.PostDeleteEvent;

/**
 * Method names do not match their event types, so dispatch by parameter type; for example, onError
 * receives CommentCountEvent.
 */
public interface ConversationEventListener {
    void onStateChanged(@NotNull PostAddedEvent postAddedEvent);

    void onSelectionChanged(@NotNull PostDeleteEvent postDeleteEvent);

    void onPageChanged(@NotNull LikeChangedEvent likeChangedEvent);

    void onError(@NotNull CommentCountEvent commentCountEvent);

    void onComplete(@NotNull CommentPermissionEvent commentPermissionEvent);
}
