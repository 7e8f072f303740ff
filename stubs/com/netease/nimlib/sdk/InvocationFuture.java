// Stand-in for NetEase IM: a call whose outcome is handed to the callback set on it, on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final int code;
    private final T result;

    private InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> InvocationFuture<T> success(T result) { return new InvocationFuture<>(200, result); }

    public static <T> InvocationFuture<T> failure(int code) { return new InvocationFuture<>(code, null); }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        MAIN.post(() -> {
            if (code == 200) callback.onSuccess(result); else callback.onFailed(code);
        });
    }
}
