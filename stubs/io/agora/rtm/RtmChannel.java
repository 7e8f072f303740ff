// Stand-in for Agora RTM 1.x: a channel kept in this process; joining makes this client a member.
package io.agora.rtm;

import java.util.LinkedHashSet;
import java.util.Set;

public class RtmChannel {
    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private final Set<String> members = new LinkedHashSet<>();

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() { return id; }

    public void join(ResultCallback<Void> callback) {
        if (!client.isLoggedIn()) {
            RtmClient.fail(callback, 102, "not logged in");
            return;
        }
        // Members are kept per RtmChannel object and only this client is ever added, so the count
        // is at most 1 and other joined clients are never seen or messaged, unlike the RTM
        // service.
        members.add(client.userId());
        RtmClient.succeed(callback, null);
        int count = members.size();
        client.post(() -> { if (listener != null) listener.onMemberCountUpdated(count); });
    }

    public void leave(ResultCallback<Void> callback) {
        members.remove(client.userId());
        RtmClient.succeed(callback, null);
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (!members.contains(client.userId())) {
            RtmClient.fail(callback, 5, "not in channel");
            return;
        }
        RtmClient.succeed(callback, null);
    }

    void attributesUpdated(java.util.List<RtmChannelAttribute> attributes) {
        if (listener != null && members.contains(client.userId())) listener.onAttributesUpdated(attributes);
    }

    public void release() { members.clear(); }
}
