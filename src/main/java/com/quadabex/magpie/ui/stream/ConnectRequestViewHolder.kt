/*
 * Builds a connect-request list row entirely in code. The row is a horizontal bar holding a
 * stretching message text, a fixed label and a rounded agree button. create() wires the three
 * TextViews into a LinearLayout and returns the message and button as properties, leaving the
 * caller to set the message text and any click handler.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadabex.magpie.ext.createGreenGradient
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx

class ConnectRequestViewHolder constructor(
    itemView: View,
    val messageView: TextView,
    val agreeButton: TextView
) : BaseViewHolder(itemView) {
    companion object {
        /**
         * Each call builds new views and caches nothing, so every holder owns its own message view
         * and button.
         */
        fun create(context: Context): ConnectRequestViewHolder {
            val messageView = TextView(context).apply {
                maxLines = 1
                textSize = 13f
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(Color.WHITE)
            }
            val agreeButton = TextView(context).apply {
                textSize = 11f
                setTextColor(Color.WHITE)
                setPadding(dpToPx(15), dpToPx(1), dpToPx(15), dpToPx(1))
                background = createSolidRoundRect(dpToPx(10), 0xFF7F35E7.toInt())
                text = "同意"
            }
            // LinearLayout defaults to horizontal orientation, so the three children sit in one
            // row, vertically centred.
            val itemView = LinearLayout(context).apply {
                background = createGreenGradient(dpToPx(4))
                setPadding(dpToPx(10), dpToPx(6), dpToPx(10), dpToPx(6))
                gravity = Gravity.CENTER_VERTICAL
                addView(
                    messageView,
                    LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        // Weight 1 gives the message all leftover width and pushes the label and
                        // button to the right end. Because the message has one line and END
                        // ellipsize, a long message is cut with an ellipsis instead of squeezing
                        // them.
                        weight = 1f
                    }
                )
                addView(
                    TextView(context).apply {
                        maxLines = 1
                        textSize = 13f
                        setTextColor(Color.WHITE)
                        text = "申请与你连线"
                    }
                )
                addView(
                    agreeButton,
                    LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        // The 5 dp left margin keeps the button clear of the label.
                        leftMargin = dpToPx(5)
                    }
                )
            }
            // messageView is the message text and agreeButton the agree button. The fixed 申请与你连线 label is not
            // exposed.
            return ConnectRequestViewHolder(
                itemView = itemView,
                messageView = messageView,
                agreeButton = agreeButton
            )
        }
    }
}
