package app.text.span

import android.text.Spannable

/** A span that knows when edits have broken the text it covers, so it is removed. */
interface DirtySpan {
    fun isDirty(text: Spannable): Boolean
}
