// Stand-in for PhotoView (com.github.chrisbanes.photoview): told the displayed image's bounds after each change.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
