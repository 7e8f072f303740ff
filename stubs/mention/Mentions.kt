// Stand-in for the "@" mention library that InputFamilyTextFragment uses (Mentions, MentionBuilder,
// MentionHandler), which no registry serves: typing the prefix calls the trigger with its offset,
// insert() puts "@name " there as a span that carries the item, and mentions lists the spans left.
package mention

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText
import kotlin.reflect.KClass

object Mentions {
    fun <T : Any> builder(@Suppress("UNUSED_PARAMETER") type: KClass<T>) = MentionBuilder<T>()
}

class MentionBuilder<T> {
    interface SpanProvider {
        fun createSpan(): Any
    }

    abstract class OnTrigger<T> {
        abstract fun onMention(position: Int)
    }

    private var prefix = '@'
    private var trigger: OnTrigger<T>? = null
    private var spanProvider: SpanProvider? = null

    fun prefix(prefix: Char) = apply { this.prefix = prefix }
    fun onTrigger(trigger: OnTrigger<T>) = apply { this.trigger = trigger }
    fun spanProvider(provider: SpanProvider) = apply { spanProvider = provider }

    fun attach(editText: EditText) = MentionHandler<T>(editText, prefix, spanProvider).also { handler ->
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a single typed prefix fires, not one pasted inside longer text or inserted by insert().
                if (count == 1 && !handler.inserting && s?.getOrNull(start) == prefix) trigger?.onMention(start)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
}

class MentionHandler<T>(private val editText: EditText, private val prefix: Char, private val spanProvider: MentionBuilder.SpanProvider?) {
    class Mention<T>(private val item: T) {
        fun item(): T = item
    }

    internal var inserting = false

    /** The mentions whose text is still in the field, in text order. */
    val mentions: List<Mention<T>>
        get() {
            val text = editText.text
            return text.getSpans(0, text.length, Mention::class.java).sortedBy { text.getSpanStart(it) }
                .map { @Suppress("UNCHECKED_CAST") (it as Mention<T>) }
        }

    /** Replaces the prefix typed at position (or inserts at position) with "@name ". */
    fun insert(item: T, name: String, position: Int) {
        val text = editText.text
        val start = position.coerceIn(0, text.length)
        val end = if (start < text.length && text[start] == prefix) start + 1 else start
        val label = "$prefix$name"
        inserting = true
        text.replace(start, end, "$label ")
        inserting = false
        text.setSpan(Mention(item), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanProvider?.let { text.setSpan(it.createSpan(), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        editText.setSelection(start + label.length + 1)
    }
}
