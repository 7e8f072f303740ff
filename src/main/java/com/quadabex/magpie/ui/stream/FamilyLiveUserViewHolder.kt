/*
 * Wraps a row view as a BaseViewHolder.
 */
package com.quadabex.magpie.ui.stream

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FamilyLiveUserViewHolder(itemView: View) : BaseViewHolder(itemView)
