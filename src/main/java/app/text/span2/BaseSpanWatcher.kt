/*
 * Gives SpanWatcher empty callbacks so subclasses override only the events they need. NoCopySpan
 * keeps the watcher from being copied when the text is copied.
 */
package app.text.span2

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable

open class BaseSpanWatcher : SpanWatcher, NoCopySpan {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
        // 子类需要才实现
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
        // 子类需要才实现
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        // 子类需要才实现
    }
}
