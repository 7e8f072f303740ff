// Stand-in for HMS base (com.huawei.hms.support.common.ActivityMgr): remembers the application it was started with.
package com.huawei.hms.support.common;

import android.app.Application;
import android.content.Context;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Context context) { application = (Application) context.getApplicationContext(); }

    public Application getApplication() { return application; }
}
