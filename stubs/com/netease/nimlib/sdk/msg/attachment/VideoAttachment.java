// Stand-in for NetEase IM: a video attached to a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoAttachment extends ImageAttachment {
    private long duration;

    public VideoAttachment() {}

    public VideoAttachment(File file, long duration, int width, int height, String displayName) {
        path = file.getAbsolutePath();
        size = file.length();
        url = file.toURI().toString();
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.displayName = displayName != null ? displayName : file.getName();
    }

    public long getDuration() { return duration; }

    public void setDuration(long duration) { this.duration = duration; }

    @Override
    protected void put(JSONObject json) throws JSONException {
        super.put(json);
        json.put("dur", duration);
    }
}
