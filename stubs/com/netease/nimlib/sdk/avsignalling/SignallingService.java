// Stand-in for NetEase IM signalling: channels and invitations kept in memory. With no server no invitation reaches
// another client; each call checks the channel and the pending invitation it names.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SignallingService {
    private static final int NOT_FOUND = 10404;
    private final Map<String, ChannelBaseInfo> channelsById = new HashMap<>();
    private final Map<String, ChannelBaseInfo> channelsByName = new HashMap<>();
    private final Map<String, Map<String, Long>> members = new HashMap<>();
    private final Set<String> invitations = new HashSet<>();

    SignallingService() {}

    private static String me() { return NIMClient.getService(AuthService.class).getAccount(); }

    private static String invitation(InviteParamBuilder b) { return b.getChannelId() + "/" + b.getAccount() + "/" + b.getRequestId(); }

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
        if (!channelsById.containsKey(builder.getChannelId())) return InvocationFuture.failure(NOT_FOUND);
        invitations.add(invitation(builder));
        return InvocationFuture.success(null);
    }

    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder builder) {
        return invitations.remove(invitation(builder)) ? InvocationFuture.success(null) : InvocationFuture.failure(NOT_FOUND);
    }

    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder builder) {
        return invitations.remove(invitation(builder)) ? InvocationFuture.success(null) : InvocationFuture.failure(NOT_FOUND);
    }

    public synchronized InvocationFuture<ChannelFullInfo> acceptInviteAndJoin(InviteParamBuilder builder, long uid) {
        ChannelBaseInfo info = channelsById.get(builder.getChannelId());
        if (info == null || !invitations.remove(invitation(builder))) return InvocationFuture.failure(NOT_FOUND);
        members.get(info.getChannelId()).put(me(), uid);
        return InvocationFuture.success(new ChannelFullInfo(info, new LinkedHashMap<>(members.get(info.getChannelId()))));
    }
}
