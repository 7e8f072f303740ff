package recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a list out as a sideways-scrolling grid of spanCount rows (the gift rows of the fan-club
 * dialogs, whose items are sized to a fraction of the screen's width).
 */
object RecyclerHelper {
    fun setupLayoutManager(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager =
            GridLayoutManager(recyclerView.context, spanCount, RecyclerView.HORIZONTAL, false)
    }
}

fun setGridSpanCount(recyclerView: RecyclerView, spanCount: Int) =
    RecyclerHelper.setupLayoutManager(recyclerView, spanCount)
