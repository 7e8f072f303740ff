package com.quadabex.magpie.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.quadabex.magpie.views.htmltextview.LocalLinkMovementMethod

/**
 * A TextView for text with links, which go through LocalLinkMovementMethod. A touch that lands on no link is not
 * consumed, so it reaches the views around it.
 */
open class HtmlTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        movementMethod = LocalLinkMovementMethod()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        val method = movementMethod as? LocalLinkMovementMethod ?: return handled
        return method.linkTouched
    }
}
