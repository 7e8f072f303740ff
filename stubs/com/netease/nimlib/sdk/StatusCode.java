// Stand-in for NetEase IM: the client's online status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, SYNCING, LOGINED, KICKOUT, FORBIDDEN, PWD_ERROR;

    /** A status after which a new login makes sense: not logged in, or the connection dropped. */
    public boolean shouldReLogin() { return this == INVALID || this == UNLOGIN || this == NET_BROKEN; }

    public boolean wontAutoLogin() { return this == KICKOUT || this == FORBIDDEN || this == PWD_ERROR; }
}
