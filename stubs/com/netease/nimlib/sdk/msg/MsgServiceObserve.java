// Stand-in for NetEase IM: registers observers of the message store.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.List;

public class MsgServiceObserve {
    MsgServiceObserve() {}

    private static <T> void toggle(List<T> list, T observer, boolean register) {
        list.remove(observer);
        if (register) list.add(observer);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(NIMClient.getService(MsgService.class).recentObservers, observer, register);
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(NIMClient.getService(MsgService.class).receiveObservers, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        toggle(NIMClient.getService(MsgService.class).notificationObservers, observer, register);
    }
}
