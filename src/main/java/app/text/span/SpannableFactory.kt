/*
 * Wraps text as a Spannable with each given span covering its full length, exclusive at both ends.
 */
package app.text.span

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

object SpannableFactory {
    fun createSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val sb = SpannableString.valueOf(source)
        spans.forEach {
            sb.setSpan(it, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }
}
