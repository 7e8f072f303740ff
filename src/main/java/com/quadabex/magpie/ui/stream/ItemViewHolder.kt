/*
 * A BaseViewHolder for one row view, adding no members of its own.
 */
package com.quadabex.magpie.ui.stream

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemViewHolder(itemView: View) : BaseViewHolder(itemView)
