/*
 * A text view, ellipsized at the end, that keeps a given tail visible. When the measured layout
 * ellipsizes the last line, onMeasure trims the text before the tail one character at a time and
 * rewrites it as head, three dots, tail.
 */
package com.quadabex.magpie.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quadabex.magpie.model.DataFCProfile

class TailKeepTextview : AppCompatTextView {
    /**
     * Pending tail; it is non-empty only between setTextWithKeep and the next measure.
     */
    private var keepText = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setFanGroupText(fc: DataFCProfile, defaultName: String, showFansCount: Boolean = false) {
        val tail =
            "的粉丝团${if (showFansCount && fc.member_count > 0) "·${fc.member_count}人" else ""}"
        val name = fc.name.takeIf { it.isNotEmpty() } ?: defaultName
        setTextWithKeep("${name}${tail}", tail)
    }

    fun setTextWithKeep(text: String, keep: String) {
        keepText = keep
        setText(text)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (lineCount != 0 && layout != null && keepText.isNotEmpty()) {
            if (layout.getEllipsisCount(lineCount - 1) == 0) {
                // No ellipsis, so the tail is cleared and later measures skip this work.
                keepText = ""
                return
            }
            // Text before the first occurrence of the tail, or the whole text if the tail is
            // absent.
            var cutText = text.toString().substringBefore(keepText)
            // The width budget is the view width times the line count: at 200px and one line,
            // characters are dropped until the rebuilt string measures 200px or less.
            while (cutText.isNotEmpty() && paint.measureText("$cutText...$keepText") > measuredWidth * lineCount) {
                cutText = cutText.substring(0, cutText.length - 1)
            }
            setText("$cutText...$keepText")
            // Cleared so the measure triggered by setText does not trim again.
            keepText = ""
        }
    }
}
