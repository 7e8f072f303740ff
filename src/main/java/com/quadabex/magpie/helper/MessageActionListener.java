package com.quadabex.magpie.helper;

import B9.k_2;

import com.quadabex.magpie.model.MessageEntity;

/**
 * action is a plain String; no set of allowed values is defined here.
 */
public interface MessageActionListener {
    void onMessageAction(@k_2 MessageEntity message, @k_2 String action);
}
