/*
 * Callback that receives a message entity and an action string, both declared non-null.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import com.quadabex.magpie.model.MessageEntity;

public interface MessageActionListener {
    void onMessageAction(@NotNull MessageEntity message, @NotNull String action);
}
