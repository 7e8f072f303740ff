package app.text.span

import android.text.Selection
import android.text.Spannable
import app.text.binding.BindingSpan

object SpanSelector {

    /**
     * If the selection starts where a binding span ends, selects that whole span.
     * @return True if the selection was a caret and a binding span was selected.
     */
    fun selectBindingSpan(text: Spannable): Boolean {
        // Only a span whose end equals the selection start is taken, and the first such span in
        // the returned array wins.
        val selStart = Selection.getSelectionStart(text)
        val selEnd = Selection.getSelectionEnd(text)
        val bindingSpans = text.getSpans(selStart, selEnd, BindingSpan::class.java)
        var bindingSpan: BindingSpan? = null
        for (item in bindingSpans) {
            val end = text.getSpanEnd(item)
            if (end == selStart) {
                bindingSpan = item
                break
            }
        }
        if (bindingSpan != null) {
            val isCaret = selStart == selEnd
            val start = text.getSpanStart(bindingSpan)
            val end = text.getSpanEnd(bindingSpan)
            // The whole span is selected even when the selection was already a range, but only a
            // caret makes this return true.
            Selection.setSelection(text, start, end)
            return isCaret
        }
        return false
    }
}
