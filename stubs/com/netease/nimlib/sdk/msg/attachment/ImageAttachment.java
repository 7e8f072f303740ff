// Stand-in for NetEase IM: an image attached to a message; its size is read from the file.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachment extends FileAttachment {
    protected int width;
    protected int height;

    public ImageAttachment() {}

    public ImageAttachment(File file) {
        super(file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        width = Math.max(0, options.outWidth);
        height = Math.max(0, options.outHeight);
    }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    /**
     * The SDK gives a thumbnail address derived on its server, but here the thumbnail url and path
     * are those of the full file.
     */
    public String getThumbUrl() { return url; }

    public String getThumbPath() { return path; }

    @Override
    protected void put(JSONObject json) throws JSONException {
        super.put(json);
        json.put("w", width).put("h", height);
    }
}
