// Stand-in for NetEase IM: observers of the online status.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthServiceObserver {
    AuthServiceObserver() {}

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.statusObservers.remove(observer);
        if (register) auth.statusObservers.add(observer);
    }
}
