// Stand-in for NetEase IM: a file attached to a message (a local path before sending, a url after).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;
    protected String displayName;

    public FileAttachment() {}

    public FileAttachment(File file) {
        path = file.getAbsolutePath();
        size = file.length();
        displayName = file.getName();
        // In the SDK, url is the server's download address and is set after upload, but this stub
        // fills it with the local file's URI at once.
        url = file.toURI().toString();
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public long getSize() { return size; }

    public void setSize(long size) { this.size = size; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public String getFileName() { return path == null ? displayName : new File(path).getName(); }

    public String getExtension() {
        String name = getFileName();
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    protected void put(JSONObject json) throws JSONException {
        json.put("path", path).put("url", url).put("size", size).put("name", displayName);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            put(json);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
