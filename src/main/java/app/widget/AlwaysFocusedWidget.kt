package app.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.z_2

/** 一直获取焦点。 */

class AlwaysFocusedWidget(context: Context, attrs: AttributeSet?) : z_2(context, attrs) {

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Always passes true, so the superclass handles every change as a focus gain.
        super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    /**
     * Reports focus regardless of actual focus.
     */
    override fun isFocused(): Boolean = true
}
