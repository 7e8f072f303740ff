// Stand-in for NetEase NERtc: a captured video frame.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public enum Format { I420, NV21, TEXTURE_OES, TEXTURE_RGB }

    public Format format = Format.TEXTURE_OES;
    public int textureId;
    public int width;
    public int height;
    public int rotation;
    public float[] transformMatrix;
}
