// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): BaseViewHolder, a holder with view lookups and setters by id.
package com.chad.library.adapter.base.viewholder

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    open fun <T : View> getView(@IdRes viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")

    @Suppress("UNCHECKED_CAST")
    open fun <T : View> getViewOrNull(@IdRes viewId: Int): T? {
        val cached = views.get(viewId)
        if (cached != null) return cached as T
        val found = itemView.findViewById<T>(viewId) ?: return null
        views.put(viewId, found)
        return found
    }

    open fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder = apply { getView<TextView>(viewId).text = value }

    open fun setText(@IdRes viewId: Int, @StringRes strId: Int): BaseViewHolder = apply { getView<TextView>(viewId).setText(strId) }

    open fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder = apply { getView<TextView>(viewId).setTextColor(color) }

    open fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder = apply { getView<ImageView>(viewId).setImageResource(imageResId) }

    open fun setImageDrawable(@IdRes viewId: Int, drawable: Drawable?): BaseViewHolder = apply { getView<ImageView>(viewId).setImageDrawable(drawable) }

    open fun setBackgroundColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder = apply { getView<View>(viewId).setBackgroundColor(color) }

    open fun setBackgroundResource(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder = apply { getView<View>(viewId).setBackgroundResource(backgroundRes) }

    open fun setVisible(@IdRes viewId: Int, isVisible: Boolean): BaseViewHolder = apply { getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE }

    open fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder = apply { getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE }

    open fun setEnabled(@IdRes viewId: Int, isEnabled: Boolean): BaseViewHolder = apply { getView<View>(viewId).isEnabled = isEnabled }
}
