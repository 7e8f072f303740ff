// Stand-in for NetEase IM signalling: who is invited into which channel, under which request id.
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder {
    private final String channelId;
    private final String account;
    private final String requestId;
    private boolean offlineEnabled;
    private String customInfo;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public InviteParamBuilder offlineEnabled(boolean enabled) { offlineEnabled = enabled; return this; }

    public InviteParamBuilder customInfo(String info) { customInfo = info; return this; }

    public String getChannelId() { return channelId; }

    public String getAccount() { return account; }

    public String getRequestId() { return requestId; }

    public boolean isOfflineEnabled() { return offlineEnabled; }

    public String getCustomInfo() { return customInfo; }
}
