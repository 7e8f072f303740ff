// Stand-in for NetEase IM signalling: an invitation into a channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InvitedEvent extends ChannelCommonEvent {
    private final String requestId;

    public InvitedEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String requestId, String customInfo) {
        super(SignallingEventType.INVITE, channelBaseInfo, fromAccountId, customInfo);
        this.requestId = requestId;
    }

    public String getRequestId() { return requestId; }
}
