// Stand-in for NetEase NERtc: gets each captured frame before it is encoded.
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame videoFrame);
}
