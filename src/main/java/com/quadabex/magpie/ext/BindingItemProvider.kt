/*
 * Item provider that attaches a data binding to each item view when its holder is created, then
 * hands that binding to subclasses in convertBinding. Binding must happen first: convert fetches
 * it with getBinding, and the !! throws if the view was never bound.
 */
package com.quadabex.magpie.ext

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BindingItemProvider<T, B: ViewDataBinding>(
    private val viewType: Int,
    private val layoutResId: Int
): BaseItemProvider<T>() {
    override fun convert(holder: BaseViewHolder, item: T) {
        convertBinding(DataBindingUtil.getBinding<B>(holder.itemView)!!, holder, item)
    }

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = layoutResId

    abstract fun convertBinding(binding: B, holder: BaseViewHolder, item: T)
    
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<B>(viewHolder.itemView)?.let { onViewBound(it) }
    }

    open fun onViewBound(binding: B) {}
}
