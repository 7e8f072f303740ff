// Stand-in for NetEase IM signalling: a channel and the accounts in it.
package com.netease.nimlib.sdk.avsignalling.model;

import java.util.List;
import java.util.Map;

public class ChannelFullInfo {
    private final ChannelBaseInfo channelBaseInfo;
    private final Map<String, Long> members;

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo, Map<String, Long> members) {
        this.channelBaseInfo = channelBaseInfo;
        this.members = members;
    }

    public ChannelBaseInfo getChannelBaseInfo() { return channelBaseInfo; }

    public String getChannelId() { return channelBaseInfo.getChannelId(); }

    /** Account to uid. */
    public Map<String, Long> getMembers() { return members; }
}
