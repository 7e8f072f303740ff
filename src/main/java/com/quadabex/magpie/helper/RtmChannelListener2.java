package com.quadabex.magpie.helper;

import B9.k_2;

import com.quadabex.magpie.model.MessageEntity;

import io.agora.rtm.RtmChannelMember;

import java.util.Map;

/**
 * Messages arrive as MessageEntity, while membership events pass Agora's RtmChannelMember
 * directly.
 */
public interface RtmChannelListener2 {
    void onAttributesUpdated(@k_2 Map<String, String> attr);
    void onMemberCountUpdated(int memberCount);
    void onMemberJoined(@k_2 RtmChannelMember member);
    void onMemberLeft(@k_2 RtmChannelMember member);
    void onMessageReceived(@k_2 MessageEntity message);
}
