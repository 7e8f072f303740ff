// Stand-in for NetEase IM: sign-in. With no server, a login with an account and a token is accepted; the status
// passes through LOGINING to LOGINED and each change goes to the online-status observers.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import java.util.ArrayList;
import java.util.List;

public class AuthService {
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    final List<Observer<StatusCode>> statusObservers = new ArrayList<>();

    AuthService() {}

    public StatusCode getStatus() { return status; }

    public String getAccount() { return account; }

    private void setStatus(StatusCode status) {
        this.status = status;
        for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) observer.onEvent(status);
    }

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty() || info.getToken() == null || info.getToken().isEmpty()) {
            setStatus(StatusCode.PWD_ERROR);
            return InvocationFuture.failure(302);
        }
        setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        setStatus(StatusCode.LOGINED);
        return InvocationFuture.success(info);
    }

    public void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }
}
