// Stand-in for NetEase IM signalling: registers observers of channel notifications (see SignallingService).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public class SignallingServiceObserver {
    SignallingServiceObserver() {}

    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        java.util.List<Observer<ChannelCommonEvent>> list = NIMClient.getService(SignallingService.class).observers;
        list.remove(observer);
        if (register) list.add(observer);
    }
}
