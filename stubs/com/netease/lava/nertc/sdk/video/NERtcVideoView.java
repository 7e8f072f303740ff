// Stand-in for NetEase NERtc: the view a user's video is drawn in (no video here).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NERtcVideoView extends FrameLayout {
    private int scalingType;
    private boolean zOrderMediaOverlay;

    public NERtcVideoView(Context context) { super(context); }

    public NERtcVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setScalingType(int scalingType) { this.scalingType = scalingType; }

    public void setZOrderMediaOverlay(boolean overlay) { zOrderMediaOverlay = overlay; }

    public void release() {}
}
