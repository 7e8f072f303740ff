// Stand-in for NetEase IM signalling: channels and invitations kept in memory. With no server, each invitation and
// each answer to it is a notification that goes, on the main thread, to every observer on this client; so a test plays
// the other client through the same calls. Each call checks the channel and the pending invitation it names.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import android.os.Handler;
import android.os.Looper;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

public class SignallingService {
    private static final int NOT_FOUND = 10404;
    private final Map<String, ChannelBaseInfo> channelsById = new HashMap<>();
    private final Map<String, ChannelBaseInfo> channelsByName = new HashMap<>();
    private final Map<String, Map<String, Long>> members = new HashMap<>();
    /** channelId/requestId to the invitation, sent from one account to another. */
    private final Map<String, InvitedEvent> invitations = new HashMap<>();
    private final Map<String, String> invitees = new HashMap<>();
    final List<Observer<ChannelCommonEvent>> observers = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    SignallingService() {}

    private static String me() { return NIMClient.getService(AuthService.class).getAccount(); }

    private static String key(InviteParamBuilder b) { return b.getChannelId() + "/" + b.getRequestId(); }

    private void post(ChannelCommonEvent event) {
        main.post(() -> { for (Observer<ChannelCommonEvent> o : observers) o.onEvent(event); });
    }

    /**
     * Takes the pending invitation that [b] names by channel and request id and by the other side's account (the
     * inviter for an answer, the invitee for a cancel), and tells the other side; false if there is none.
     */
    private boolean answer(InviteParamBuilder b, SignallingEventType type) {
        InvitedEvent invite = invitations.get(key(b));
        String invitee = invitees.get(key(b));
        boolean cancel = type == SignallingEventType.CANCEL_INVITE;
        if (invite == null || !java.util.Objects.equals(b.getAccount(), cancel ? invitee : invite.getFromAccountId())) return false;
        invitations.remove(key(b));
        invitees.remove(key(b));
        post(new ChannelCommonEvent(type, invite.getChannelBaseInfo(), cancel ? invite.getFromAccountId() : invitee, b.getCustomInfo()));
        return true;
    }

    public synchronized InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String extension) {
        String id = UUID.randomUUID().toString();
        String name = channelName != null ? channelName : id;
        if (channelsByName.containsKey(name)) return InvocationFuture.failure(10405);
        ChannelBaseInfo info = new ChannelBaseInfo(id, name, type, me());
        channelsById.put(id, info);
        channelsByName.put(name, info);
        members.put(id, new LinkedHashMap<>());
        return InvocationFuture.success(info);
    }

    public synchronized InvocationFuture<ChannelFullInfo> join(String channelName, long uid, String customInfo, boolean offlineEnabled) {
        ChannelBaseInfo info = channelsByName.get(channelName);
        if (info == null) return InvocationFuture.failure(NOT_FOUND);
        members.get(info.getChannelId()).put(me(), uid);
        return InvocationFuture.success(new ChannelFullInfo(info, new LinkedHashMap<>(members.get(info.getChannelId()))));
    }

    public synchronized InvocationFuture<ChannelBaseInfo> queryChannelInfo(String channelName) {
        ChannelBaseInfo info = channelsByName.get(channelName);
        return info == null ? InvocationFuture.failure(NOT_FOUND) : InvocationFuture.success(info);
    }

    public synchronized InvocationFuture<Void> invite(InviteParamBuilder builder) {
        ChannelBaseInfo info = channelsById.get(builder.getChannelId());
        if (info == null) return InvocationFuture.failure(NOT_FOUND);
        InvitedEvent invite = new InvitedEvent(info, me(), builder.getRequestId(), builder.getCustomInfo());
        invitations.put(key(builder), invite);
        invitees.put(key(builder), builder.getAccount());
        post(invite);
        return InvocationFuture.success(null);
    }

    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder builder) {
        return answer(builder, SignallingEventType.CANCEL_INVITE) ? InvocationFuture.success(null) : InvocationFuture.failure(NOT_FOUND);
    }

    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder builder) {
        return answer(builder, SignallingEventType.REJECT) ? InvocationFuture.success(null) : InvocationFuture.failure(NOT_FOUND);
    }

    /** The invitee joins the channel under [uid]. */
    public synchronized InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder builder, long uid) {
        ChannelBaseInfo info = channelsById.get(builder.getChannelId());
        String invitee = invitees.get(key(builder));
        if (info == null || !answer(builder, SignallingEventType.ACCEPT)) return InvocationFuture.failure(NOT_FOUND);
        members.get(info.getChannelId()).put(invitee, uid);
        return InvocationFuture.success(new ChannelFullInfo(info, new LinkedHashMap<>(members.get(info.getChannelId()))));
    }
}
