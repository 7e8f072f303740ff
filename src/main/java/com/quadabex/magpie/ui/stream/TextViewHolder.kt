package com.quadabex.magpie.ui.stream

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Holds a row that is a single TextView.
 */
class TextViewHolder(val textView: TextView) : BaseViewHolder(textView)
