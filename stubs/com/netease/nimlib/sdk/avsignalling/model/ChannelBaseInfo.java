// Stand-in for NetEase IM signalling: a channel.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class ChannelBaseInfo {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String creatorAccountId;
    private final long createTimestamp = System.currentTimeMillis();

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String creatorAccountId) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.creatorAccountId = creatorAccountId;
    }

    public String getChannelId() { return channelId; }

    public String getChannelName() { return channelName; }

    public ChannelType getType() { return type; }

    public String getCreatorAccountId() { return creatorAccountId; }

    public long getCreateTimestamp() { return createTimestamp; }
}
