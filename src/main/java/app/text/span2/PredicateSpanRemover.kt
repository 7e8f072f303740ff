/*
 * Each time a dirty DirtySpan changes, removes every span within its current range that the
 * caller's predicate accepts.
 */
package app.text.span2

import android.text.Spannable
import app.text.span.DirtySpan

/**
 * 基于给定的过滤谓词判断是否需要移除脏区域内的span。
 */
class PredicateSpanRemover(
    private val removePredicate: (Any) -> Boolean
) : BaseSpanWatcher() {

    // 只在DirtySpan处于脏状态时，对其范围内满足谓词的span进行移除
    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what is DirtySpan && what.isDirty(text)) {
            val spanStart = text.getSpanStart(what)
            val spanEnd = text.getSpanEnd(what)
            // Spans are listed before any are removed, and the list may include the DirtySpan
            // itself.
            val spansToRemove = text.getSpans(spanStart, spanEnd, Any::class.java)
                .filter(removePredicate)
            spansToRemove.forEach {
                text.removeSpan(it)
            }
        }
    }

}
