// Stand-in for Agora RTM 1.x (io.agora.rtm.RtmClient): signalling with no server. Login, channels and their attributes
// live in this process; peers are online only when logged in here, a message to one reaches its client, and messages
// to others go nowhere.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.agora.rtm.jni.LOGIN_ERR_CODE;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();
    private static final Map<String, Map<String, RtmChannelAttribute>> ATTRIBUTES = new HashMap<>();
    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    private final Map<String, RtmChannel> channels = new HashMap<>();
    private String userId;

    private RtmClient(RtmClientListener listener) { this.listener = listener; }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        return new RtmClient(listener);
    }

    /**
     * Results here, like every listener event in these classes, are posted to the main looper,
     * whereas the RTM SDK calls them on a thread of its own.
     */
    static <T> void succeed(ResultCallback<T> callback, T value) { if (callback != null) MAIN.post(() -> callback.onSuccess(value)); }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) MAIN.post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }

    static synchronized boolean isOnline(String userId) { return ONLINE.containsKey(userId); }

    static synchronized RtmClient online(String userId) { return ONLINE.get(userId); }

    void post(Runnable r) { MAIN.post(r); }

    boolean isLoggedIn() { return userId != null; }

    String userId() { return userId; }

    public RtmCallManager getRtmCallManager() { return callManager; }

    /**
     * The token is ignored, so a wrong or expired one still logs in, while the RTM service rejects
     * such a login.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            fail(callback, LOGIN_ERR_CODE.LOGIN_ERR_INVALID_ARGUMENT.swigValue(), "invalid user id");
            return;
        }
        if (this.userId != null) {
            fail(callback, LOGIN_ERR_CODE.LOGIN_ERR_ALREADY_LOGGED_IN.swigValue(), "already logged in");
            return;
        }
        this.userId = userId;
        synchronized (RtmClient.class) { ONLINE.put(userId, this); }
        succeed(callback, null);
        MAIN.post(() -> { if (listener != null) listener.onConnectionStateChanged(3, 1); });
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId != null) synchronized (RtmClient.class) { ONLINE.remove(userId, this); }
        userId = null;
        succeed(callback, null);
        MAIN.post(() -> { if (listener != null) listener.onConnectionStateChanged(1, 8); });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        RtmChannel channel = new RtmChannel(this, channelId, listener);
        channels.put(channelId, channel);
        return channel;
    }

    /** Members of the channel in this client hear of the new attributes when the options ask for it. */
    private void notifyAttributes(String channelId, ChannelAttributeOptions options, Map<String, RtmChannelAttribute> map) {
        RtmChannel channel = channels.get(channelId);
        if (channel != null && options.getEnableNotificationToChannelMembers()) {
            java.util.List<RtmChannelAttribute> list = new java.util.ArrayList<>(map.values());
            MAIN.post(() -> channel.attributesUpdated(list));
        }
    }

    public RtmMessage createMessage(String text) { return new RtmMessage(text); }

    /**
     * Success is reported even when the peer is not logged in here, and the options are ignored,
     * whereas the RTM service reports a failure for a peer that is offline.
     */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (!isLoggedIn()) {
            fail(callback, 102, "not logged in");
            return;
        }
        succeed(callback, null);
        RtmClient peer = online(peerId);
        String from = userId;
        RtmMessage copy = new RtmMessage(message.getText());
        if (peer != null && peer.listener != null) MAIN.post(() -> peer.listener.onMessageReceived(copy, from));
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String id : peerIds) result.put(id, isOnline(id));
        succeed(callback, result);
    }

    public void setChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        Map<String, RtmChannelAttribute> map = new LinkedHashMap<>();
        for (RtmChannelAttribute a : attributes) {
            a.stamp(userId);
            map.put(a.getKey(), a);
        }
        synchronized (RtmClient.class) { ATTRIBUTES.put(channelId, map); }
        succeed(callback, null);
        notifyAttributes(channelId, options, map);
    }

    public void clearChannelAttributes(String channelId, ChannelAttributeOptions options, ResultCallback<Void> callback) {
        synchronized (RtmClient.class) { ATTRIBUTES.remove(channelId); }
        succeed(callback, null);
        notifyAttributes(channelId, options, new LinkedHashMap<>());
    }

}
