// Stand-in for the Tencent LiteAV player (com.tencent.rtmp): the view a player renders into (no video decoding here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) { super(context); }

    public TXCloudVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Releases what the view holds: here its child views. */
    public void onDestroy() { removeAllViews(); }
}
