// Stand-in for Agora RTM 1.x: call invitations. With no server, only clients in this process are online; an
// invitation to anyone else fails as "peer offline".
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

public class RtmCallManager {
    static final int LOCAL_INVITATION_ERR_PEER_OFFLINE = 1;
    private final RtmClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) { this.client = client; }

    public void setEventListener(RtmCallEventListener listener) { this.listener = listener; }

    public LocalInvitation createLocalInvitation(String calleeId) { return new LocalInvitation(calleeId); }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (!client.isLoggedIn()) {
            RtmClient.fail(callback, 102, "not logged in");
            return;
        }
        RtmClient.succeed(callback, null);
        boolean online = RtmClient.isOnline(invitation.getCalleeId());
        invitation.state = online ? 2 : 4;
        main.post(() -> {
            if (listener == null) return;
            if (online) listener.onLocalInvitationReceivedByPeer(invitation);
            else listener.onLocalInvitationFailure(invitation, LOCAL_INVITATION_ERR_PEER_OFFLINE);
        });
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        invitation.state = 6;
        RtmClient.succeed(callback, null);
        main.post(() -> { if (listener != null) listener.onLocalInvitationCanceled(invitation); });
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        invitation.state = 3;
        RtmClient.succeed(callback, null);
        main.post(() -> { if (listener != null) listener.onRemoteInvitationAccepted(invitation); });
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        invitation.state = 4;
        RtmClient.succeed(callback, null);
        main.post(() -> { if (listener != null) listener.onRemoteInvitationRefused(invitation); });
    }
}
