// Stand-in for Agora RTM 1.x: call invitations. With no server, only clients in this process are online: an
// invitation reaches the callee's client here, its answer or cancel goes back the same way, and an invitation to
// anyone else fails as "peer offline".
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public class RtmCallManager {
    static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
    private final RtmClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) { this.client = client; }

    /** Tells this client's listener, if any, on the main thread. */
    void post(Consumer<RtmCallEventListener> event) { main.post(() -> { if (listener != null) event.accept(listener); }); }

    public void setEventListener(RtmCallEventListener listener) { this.listener = listener; }

    public LocalInvitation createLocalInvitation(String calleeId) { return new LocalInvitation(calleeId); }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (!client.isLoggedIn()) {
            RtmClient.fail(callback, 102, "not logged in");
            return;
        }
        RtmClient.succeed(callback, null);
        // Only clients logged in within this process count as online, and a delivered invitation
        // stays pending until it is answered or canceled, unlike Agora RTM, where an unanswered
        // invitation expires and fails after a timeout.
        RtmClient callee = RtmClient.online(invitation.getCalleeId());
        if (callee == null) {
            invitation.state = 6;
            post(l -> l.onLocalInvitationFailure(invitation, LOCAL_INVITATION_ERR_PEER_OFFLINE));
            return;
        }
        invitation.state = 2;
        invitation.remote = new RemoteInvitation(client.userId(), invitation, this, callee.getRtmCallManager());
        callee.getRtmCallManager().post(l -> l.onRemoteInvitationReceived(invitation.remote));
        post(l -> l.onLocalInvitationReceivedByPeer(invitation));
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        invitation.state = 5;
        RtmClient.succeed(callback, null);
        post(l -> l.onLocalInvitationCanceled(invitation));
        RemoteInvitation remote = invitation.remote;
        if (remote != null && remote.state == 1) {
            remote.state = 5;
            remote.callee.post(l -> l.onRemoteInvitationCanceled(remote));
        }
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        invitation.state = 4;
        invitation.local.state = 3;
        invitation.local.setResponse(invitation.getResponse());
        RtmClient.succeed(callback, null);
        post(l -> l.onRemoteInvitationAccepted(invitation));
        invitation.caller.post(l -> l.onLocalInvitationAccepted(invitation.local, invitation.getResponse()));
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        invitation.state = 3;
        invitation.local.state = 4;
        invitation.local.setResponse(invitation.getResponse());
        RtmClient.succeed(callback, null);
        post(l -> l.onRemoteInvitationRefused(invitation));
        invitation.caller.post(l -> l.onLocalInvitationRefused(invitation.local, invitation.getResponse()));
    }
}
