package com.quadabex.magpie.util

import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.Comment
import com.quadabex.magpie.views.htmltextview.LocalLinkMovementMethod

object CommentTextUtil {
    /**
     * Returns the object itself, so callers that expect an instance accessor reach the same
     * singleton.
     */
    val instance: CommentTextUtil get() = this

    /**
     * 将单条评论转换为评论文本，包含用户名/回复用户名/评论文本，用户名部分使用HTML A标签
     *
     * @param includeContentHeader true: 包含评论者用户名，false: 回复用户名后带冒号
     */
    fun buildCommentHtml(
        comment: Comment?,
        includeContentHeader: Boolean = true
    ): String {

        // The context is used only to read the reply word when the comment has a reply user.
        val context = SmApplication.appContext()
        if (comment != null) {
            var headBuffer = StringBuffer()
            val user = comment.user
            if (includeContentHeader && user != null) {
                headBuffer.append("<b><a href='simu://user/")
                    .append(htmlText(user.id))
                    .append("/'>")
                    .append(htmlText(user.remarkName))
                    .append("：")
                    .append("</a></b>")
            }
            val replyUser = comment.reply_user
            if (replyUser != null) {
                // With a header the reply word gets a space on both sides to set it off from the
                // commenter link; without one it opens the string.
                headBuffer.append(
                    if (includeContentHeader) {
                        " " + context.getString(R.string.reply) + " "
                    } else {
                        context.getString(R.string.reply) + " "
                    }
                )
                headBuffer.append("<b><a href='simu://user/")
                    .append(htmlText(replyUser.id))
                    .append("/'>")
                    .append(htmlText(replyUser.remarkName))
                    .append("</a></b>")
                    .append(" ")
                // Only the headerless form adds ": " after the reply name, because in header mode
                // the commenter link already carries the colon.
                if (!includeContentHeader) {
                    headBuffer.append(": ")
                }
            }
            // Example: header on, reply to user 7 named B, content "hi" gives the commenter link,
            // " reply ", B's link, a space, then "hi"; null content becomes an empty string.
            return headBuffer.append(htmlText(comment.content ?: "")).toString()
        }
        // A null comment yields an empty string, not an exception.
        return ""
    }

    private fun htmlText(value: Any?): String {
        // A null value becomes the text "null" through toString, and characters such as < > & and
        // quotes are escaped.
        return TextUtils.htmlEncode(value.toString())
    }

    fun linkifyText(
        textView: TextView,
        listener: LocalLinkMovementMethod.OnUrlClickListener?
    ) {

        // Text that isn't Spannable is left as it is, so no listener is attached.
        if (textView.text is Spannable) {
            val spannable = textView.text as Spannable
            val spans = spannable
                .getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                // The new link span keeps the old URL and range but reports clicks to the
                // listener, which may be null.
                spannable.setSpan(
                    LocalLinkMovementMethod.URLSpanDefault(span.url, listener),
                    start, end, 0
                )
            }
            // Removing and re-adding color and style spans puts them after the new link spans in
            // span order, so their drawing is applied after the link styling.
            val colorSpans = spannable
                .getSpans(0, spannable.length, ForegroundColorSpan::class.java)
            for (span in colorSpans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                spannable.setSpan(span, start, end, 0)
            }
            val styleSpans = spannable.getSpans(0, spannable.length, StyleSpan::class.java)
            for (span in styleSpans) {
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                spannable.removeSpan(span)
                spannable.setSpan(span, start, end, 0)
            }
            // Setting the text again makes the view pick up the changed spans.
            textView.text = spannable
        }
    }
}
