/*
 * Editable factory that spans each given NoCopySpan across the whole text of every Editable it
 * creates.
 */
package app.text.span

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

class NoCopyEditableFactory(private vararg val spans: NoCopySpan) : Editable.Factory() {

    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder.valueOf(source)
        spans.forEach {
            // INCLUSIVE_INCLUSIVE lets each span grow with text typed at either end, so it keeps
            // covering all of it.
            editable.setSpan(it, 0, source.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return editable
    }
}
