/*
 * Wraps an item view in the BaseRecyclerViewAdapterHelper BaseViewHolder, adding no members.
 */
package com.quadabex.magpie.ui.stream

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StreamItemViewHolder(itemView: View) : BaseViewHolder(itemView)
