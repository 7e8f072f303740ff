package com.quadabex.magpie.helper;

import B9.k_2;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

/**
 * Every one of the five callbacks must be implemented, as none has a default body.
 */
public interface RtmInvitationListener {
    void onLocalInvitationAccepted(@k_2 LocalInvitation invitation);

    void onLocalInvitationFailure(@k_2 LocalInvitation invitation, int errorCode);

    void onLocalInvitationReceivedByPeer(@k_2 LocalInvitation invitation);

    void onRemoteInvitationCanceled(@k_2 RemoteInvitation invitation);

    void onRemoteInvitationReceived(@k_2 RemoteInvitation invitation);
}
