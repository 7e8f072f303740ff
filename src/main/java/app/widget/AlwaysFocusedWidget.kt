/*
 * Makes a text view act as permanently focused, whatever focus the system actually gives it.
 */
package app.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 一直获取焦点。 */

class AlwaysFocusedWidget(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        // Passes true even when focus is lost.
        super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    override fun isFocused(): Boolean = true
}
