// Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager.gallery): a row that snaps its items to the centre,
// transforms them by their distance from it and reports the item that settles there.
package github.hellocsl.layoutmanager.gallery

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Built on LinearLayoutManager with a LinearSnapHelper, unlike the library's own layout manager:
 * attach wires up both and a scroll listener, the selection is reported when scrolling goes idle
 * (or starts settling when callbackInFling is set), and the end items reach the centre through
 * padding set on the RecyclerView.
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    fun interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    private var recyclerView: RecyclerView? = null
    private var transformer: ItemTransformer? = null
    private var listener: OnItemSelectedListener? = null
    private var callbackInFling = false
    private var curSelectedPosition = -1
    private val snapHelper = LinearSnapHelper()

    fun setItemTransformer(itemTransformer: ItemTransformer?) {
        transformer = itemTransformer
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener?) {
        listener = onItemSelectedListener
    }

    fun setCallbackInFling(callbackInFling: Boolean) {
        this.callbackInFling = callbackInFling
    }

    fun getCurSelectedPosition(): Int = curSelectedPosition

    fun attach(recyclerView: RecyclerView, selectedPosition: Int = 0) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        recyclerView.clipToPadding = false
        snapHelper.attachToRecyclerView(recyclerView)
        curSelectedPosition = selectedPosition
        scrollToPosition(selectedPosition)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE || (callbackInFling && newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    notifySelected()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = transformChildren()
        })
    }

    private fun center(): Int = if (orientation == HORIZONTAL) width / 2 else height / 2

    private fun childCenter(child: View): Int =
        if (orientation == HORIZONTAL) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
        else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2

    private fun transformChildren() {
        val t = transformer ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (orientation == HORIZONTAL) child.width else child.height
            if (size == 0) continue
            t.transformItem(this, child, ((childCenter(child) - center()).toFloat() / size).coerceIn(-1f, 1f))
        }
    }

    private fun notifySelected() {
        val rv = recyclerView ?: return
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        if (position == curSelectedPosition && rv.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        curSelectedPosition = position
        listener?.onItemSelected(rv, view, position)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val rv = recyclerView ?: return
        val first = getChildAt(0) ?: return
        // Padding of half the free space lets the first and the last item reach the centre.
        if (orientation == HORIZONTAL) {
            // Any padding the app set on the RecyclerView along the scroll axis is replaced here.
            val pad = (width - first.width) / 2
            if (pad > 0 && rv.paddingLeft != pad) rv.post { rv.setPadding(pad, rv.paddingTop, pad, rv.paddingBottom); scrollToPositionWithOffset(curSelectedPosition, 0) }
        } else {
            val pad = (height - first.height) / 2
            if (pad > 0 && rv.paddingTop != pad) rv.post { rv.setPadding(rv.paddingLeft, pad, rv.paddingRight, pad); scrollToPositionWithOffset(curSelectedPosition, 0) }
        }
        transformChildren()
    }
}
