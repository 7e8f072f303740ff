/*
 * Plain BaseViewHolder subtype that adds nothing to its parent.
 */
package com.quadabex.magpie.ui.stream

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftRecordViewHolder(itemView: View) : BaseViewHolder(itemView)
