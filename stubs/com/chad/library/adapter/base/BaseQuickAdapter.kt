// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): an adapter over a data list with
// header, footer and empty views, item clicks and a load-more row.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    var headerWithEmptyEnable = false
    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private var onItemClickListener: OnItemClickListener? = null
    internal var recyclerViewOrNull: RecyclerView? = null

    private val loadMore: BaseLoadMoreModule? = if (this is LoadMoreModule) BaseLoadMoreModule(this) else null

    val loadMoreModule: BaseLoadMoreModule
        get() = checkNotNull(loadMore) { "Please first implements LoadMoreModule" }

    val recyclerView: RecyclerView
        get() = checkNotNull(recyclerViewOrNull) { "Please get it after onAttachedToRecyclerView()" }

    val context: Context get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected open fun getDefItemCount(): Int = data.size

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = createBaseViewHolder(parent, layoutResId)

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** A holder of the class the adapter names for VH (made with its View constructor), else a plain BaseViewHolder. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val holderClass = holderClass(javaClass) ?: return BaseViewHolder(view) as VH
        return holderClass.getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view) as VH
    }

    private fun holderClass(type: Class<*>?): Class<*>? {
        var c = type
        while (c != null && c != Any::class.java) {
            val generic = c.genericSuperclass
            if (generic is java.lang.reflect.ParameterizedType) {
                for (arg in generic.actualTypeArguments) {
                    val raw = (arg as? Class<*>) ?: ((arg as? java.lang.reflect.ParameterizedType)?.rawType as? Class<*>)
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw) && raw != BaseViewHolder::class.java) {
                        // A non-static inner holder class has no constructor taking only a View,
                        // so this stub falls back to a plain BaseViewHolder; the library builds
                        // such a holder with the adapter as its outer instance.
                        return raw.takeIf { r -> r.declaredConstructors.any { it.parameterTypes.contentEquals(arrayOf(View::class.java)) } }
                    }
                }
            }
            c = c.superclass
        }
        return null
    }

    val headerLayoutCount: Int get() = if (hasHeaderLayout()) 1 else 0

    val footerLayoutCount: Int get() = if (hasFooterLayout()) 1 else 0

    fun hasHeaderLayout(): Boolean = (headerLayout?.childCount ?: 0) > 0

    fun hasFooterLayout(): Boolean = (footerLayout?.childCount ?: 0) > 0

    fun hasEmptyView(): Boolean = (emptyLayout?.childCount ?: 0) > 0 && data.isEmpty()

    override fun getItemCount(): Int {
        // While the empty view shows, the footer is never counted or typed here; the library can
        // keep the footer as a row next to the empty view when footerWithEmptyEnable is set.
        if (hasEmptyView()) return if (headerWithEmptyEnable && hasHeaderLayout()) 2 else 1
        val loadMoreCount = if (loadMore?.hasLoadMoreView() == true) 1 else 0
        return headerLayoutCount + getDefItemCount() + footerLayoutCount + loadMoreCount
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) {
            return if (headerWithEmptyEnable && hasHeaderLayout() && position == 0) HEADER_VIEW else EMPTY_VIEW
        }
        if (hasHeaderLayout() && position == 0) return HEADER_VIEW
        val index = position - headerLayoutCount
        return when {
            index < data.size -> getDefItemViewType(index)
            index - data.size < footerLayoutCount -> FOOTER_VIEW
            else -> LOAD_MORE_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            HEADER_VIEW -> createBaseViewHolder(detach(headerLayout!!))
            FOOTER_VIEW -> createBaseViewHolder(detach(footerLayout!!))
            EMPTY_VIEW -> createBaseViewHolder(detach(emptyLayout!!))
            LOAD_MORE_VIEW -> createBaseViewHolder(loadMoreModule.loadMoreView.getRootView(parent)).also {
                loadMoreModule.setupViewHolder(it)
            }
            else -> onCreateDefViewHolder(parent, viewType).also { holder ->
                // As in the library, a row keeps its own click unless an item listener is set.
                if (onItemClickListener == null) return@also onItemViewHolderCreated(holder, viewType)
                // Only plain item clicks are wired here; the library binds long clicks and
                // child-view clicks at this point too.
                holder.itemView.setOnClickListener { v ->
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClickListener?.onItemClick(this, v, position - headerLayoutCount)
                    }
                }
                onItemViewHolderCreated(holder, viewType)
            }
        }
    }

    private fun detach(view: View): View = view.also { (it.parent as? ViewGroup)?.removeView(it) }

    private fun isFixedViewType(type: Int) = type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW

    override fun onBindViewHolder(holder: VH, position: Int) {
        loadMore?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> loadMoreModule.loadMoreView.convert(holder, position, loadMoreModule.loadMoreStatus)
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> {}
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || isFixedViewType(holder.itemViewType)) {
            onBindViewHolder(holder, position)
            return
        }
        loadMore?.autoLoadMore(position)
        convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
        // As in the library, header, footer, empty and load-more rows take a grid's whole width.
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val items = manager.spanSizeLookup
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (isFixedViewType(getItemViewType(position))) manager.spanCount else items.getSpanSize(position)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    open fun getItem(position: Int): T = data[position]

    open fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    open fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        }
        loadMore?.reset()
        // After redrawing, the library also calls checkDisableLoadMoreIfNotFullPage, here and in
        // setNewInstance; this stub never makes that call from the adapter.
        notifyDataSetChanged()
    }

    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        loadMore?.reset()
        notifyDataSetChanged()
    }

    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(position + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(position: Int, newData: Collection<T>) {
        this.data.addAll(position, newData)
        notifyItemRangeInserted(position + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position < 0 || position >= data.size) return
        data.removeAt(position)
        val adapterPosition = position + headerLayoutCount
        notifyItemRemoved(adapterPosition)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(adapterPosition, data.size - adapterPosition)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    /** The whole list is redrawn when the data size ends at what was just added, so the empty view comes and goes. */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }

    /**
     * Header and footer layouts are always vertical in this stub; the library's addHeaderView and
     * addFooterView take an orientation argument.
     */
    private fun newLayout(context: Context): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1): Int {
        val layout = headerLayout ?: newLayout(view.context).also { headerLayout = it }
        val had = hasHeaderLayout()
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view, if (index < 0 || index > layout.childCount) layout.childCount else index)
        if (!had) notifyItemInserted(0)
        return layout.indexOfChild(view)
    }

    @JvmOverloads
    fun setHeaderView(view: View, index: Int = 0): Int {
        val layout = headerLayout
        if (layout == null || layout.childCount <= index) return addHeaderView(view, index)
        layout.removeViewAt(index)
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view, index)
        return index
    }

    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1): Int {
        val layout = footerLayout ?: newLayout(view.context).also { footerLayout = it }
        val had = hasFooterLayout()
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view, if (index < 0 || index > layout.childCount) layout.childCount else index)
        if (!had) notifyItemInserted(headerLayoutCount + data.size)
        return layout.indexOfChild(view)
    }

    @JvmOverloads
    fun setFooterView(view: View, index: Int = 0): Int {
        val layout = footerLayout
        if (layout == null || layout.childCount <= index) return addFooterView(view, index)
        layout.removeViewAt(index)
        (view.parent as? ViewGroup)?.removeView(view)
        layout.addView(view, index)
        return index
    }

    fun setEmptyView(emptyView: View) {
        // The size is taken from the first empty view only; the library copies the width and
        // height of each new view into an existing empty layout.
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also {
            it.layoutParams = RecyclerView.LayoutParams(
                emptyView.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                emptyView.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
            )
            emptyLayout = it
        }
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        recyclerViewOrNull?.let { setEmptyView(LayoutInflater.from(it.context).inflate(layoutResId, it, false)) }
    }
}
