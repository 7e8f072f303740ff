// Stand-in for Getui push (com.igexin.sdk): no push server here; keeps the switches, alias and tags it is given.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized, pushOn, scenePush, individuationPush, emergencyPush;
    private String alias;
    private Tag[] tags = new Tag[0];

    public static PushManager getInstance() { return INSTANCE; }

    public void initialize(Context context) { initialized = true; }

    public void turnOnPush(Context context) { pushOn = true; }

    public void setScenePush(Context context, boolean on) { scenePush = on; }

    public void setIndividuationPush(Context context, boolean on) { individuationPush = on; }

    public void setEmergencyPush(Context context, boolean on) { emergencyPush = on; }

    /**
     * The alias is stored here at once; Getui only sends the request and reports its result later
     * by callback.
     */
    public boolean bindAlias(Context context, String alias) {
        if (!initialized || alias == null) return false;
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias == null || !alias.equals(this.alias)) return false;
        this.alias = null;
        return true;
    }

    /** 0 is success; 20001 (too many tags) past 200. */
    public int setTag(Context context, Tag[] tags, String sn) {
        if (tags.length > 200) return 20001;
        this.tags = tags.clone();
        return 0;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return initialized && taskId != null && messageId != null;
    }
}
