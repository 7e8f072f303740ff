/*
 * Callbacks for Agora RTM invitations. Invitations sent locally report acceptance, failure with an
 * error code, and receipt by the peer. Invitations from others report arrival and cancellation.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

public interface RtmInvitationListener {
    void onLocalInvitationAccepted(@NotNull LocalInvitation invitation);

    void onLocalInvitationFailure(@NotNull LocalInvitation invitation, int errorCode);

    void onLocalInvitationReceivedByPeer(@NotNull LocalInvitation invitation);

    void onRemoteInvitationCanceled(@NotNull RemoteInvitation invitation);

    void onRemoteInvitationReceived(@NotNull RemoteInvitation invitation);
}
