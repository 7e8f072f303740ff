// Stand-in for NetEase IM (com.netease.nimlib): an observer of IM events.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
