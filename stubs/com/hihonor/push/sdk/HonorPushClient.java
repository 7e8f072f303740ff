// Stand-in for Honor push (com.hihonor.push.sdk): no Honor push service on this device, so support is refused.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private boolean initialized;

    public static HonorPushClient getInstance() { return INSTANCE; }

    public boolean checkSupportHonorPush(Context context) { return false; }

    public void init(Context context, boolean autoInitToken) { initialized = true; }
}
