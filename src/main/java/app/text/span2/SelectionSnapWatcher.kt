/*
 * Keeps the selection's ends from resting inside spans of the given class. When either end moves
 * onto such a span, that end moves to the span's nearer boundary and the other end stays where it
 * is.
 */
package app.text.span2

import android.text.Selection
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * 让光标不要落在span的内部，最多停留在两者的某个临界位置。
 */
class SelectionSnapWatcher<T : Any>(
    private val kClass: KClass<T>
) : BaseSpanWatcher() {

    /**
     * These hold the last position seen for each selection end, and an event that repeats that
     * position is ignored.
     */
    private var lastStart = 0
    private var lastEnd = 0

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what == Selection.SELECTION_END && lastEnd != nstart) {
            lastEnd = nstart
            val span = text.getSpans(nstart, nend, kClass.java).firstOrNull() ?: return
            // For a span at 10..20 with the end moved to 13, toEnd is 3 and toStart is -7, so the
            // end snaps to 10. At 15 the tie goes to 20.
            val toEnd = lastEnd - text.getSpanStart(span)
            val toStart = lastEnd - text.getSpanEnd(span)
            val to = if (abs(toStart) > abs(toEnd)) {
                text.getSpanStart(span)
            } else {
                text.getSpanEnd(span)
            }
            Selection.setSelection(text, Selection.getSelectionStart(text), to)
        }
        if (what == Selection.SELECTION_START && lastStart != nstart) {
            lastStart = nstart
            val span = text.getSpans(nstart, nend, kClass.java).firstOrNull() ?: return
            val toEnd = lastStart - text.getSpanStart(span)
            val toStart = lastStart - text.getSpanEnd(span)
            // With the same numbers, the start snaps the same way, and a tie also goes to the
            // span's end.
            val to = if (abs(toStart) <= abs(toEnd)) {
                text.getSpanEnd(span)
            } else {
                text.getSpanStart(span)
            }
            Selection.setSelection(text, to, Selection.getSelectionEnd(text))
        }
    }

}
