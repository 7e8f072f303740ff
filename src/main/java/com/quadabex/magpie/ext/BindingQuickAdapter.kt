/*
 * Single-layout adapter that binds each item view once at holder creation. It passes the binding
 * to onViewBound for one-time setup and reuses it in convertBinding on every convert.
 */
package com.quadabex.magpie.ext

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BindingQuickAdapter<T, B: ViewDataBinding>(
    @LayoutRes private val layoutResId: Int
): BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: T) {
        // The binding is looked up as ViewDataBinding and cast unchecked to B; a view that was
        // never bound makes the !! throw.
        convertBinding(DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!! as B, holder, item)
    }

    abstract fun convertBinding(binding: B, holder: BaseViewHolder, item: T)
    
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<B>(viewHolder.itemView)?.let { onViewBound(it) }
    }

    open fun onViewBound(binding: B) {}
}
