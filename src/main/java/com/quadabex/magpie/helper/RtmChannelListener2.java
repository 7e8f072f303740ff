/*
 * Callbacks for an Agora RTM channel: attribute map updates, member count changes, members joining
 * and leaving, and incoming messages delivered as MessageEntity.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import com.quadabex.magpie.model.MessageEntity;

import io.agora.rtm.RtmChannelMember;

import java.util.Map;

public interface RtmChannelListener2 {
    void onAttributesUpdated(@NotNull Map<String, String> attr);
    void onMemberCountUpdated(int memberCount);
    void onMemberJoined(@NotNull RtmChannelMember member);
    void onMemberLeft(@NotNull RtmChannelMember member);
    void onMessageReceived(@NotNull MessageEntity message);
}
