/*
 * A photo view that can be dragged to dismiss. Every touch goes first to a DragDismissHandler, and
 * when the handler consumes an event, PhotoView never sees it. A drag may only begin when the
 * image sits at the matching edge, which the matrix-change listener records in atTop and atBottom.
 * While a drag is in progress the parent may not intercept at the edge, and after settling it may
 * again.
 */
package com.quadabex.magpie.widget.viewer

import com.github.chrisbanes.photoview.PhotoView
import android.content.Context
import android.view.MotionEvent

class BaseHudView(
    context: Context,
    dragListener: DragListener
) : PhotoView(context) {
    /**
     * Recomputed from the displayed rect on every matrix change and read by the canDrag lambda.
     */
    private var atTop: Boolean = false
    private var atBottom: Boolean = false

    /**
     * Held here rather than passed to View, because setOnLongClickListener is overridden. The
     * handler's long press fires it.
     */
    private var longClickListener: OnLongClickListener? = null

    private val dragHandler = DragDismissHandler(this, object : DelegatingDragListener(dragListener) {
        override fun onDrag(dragAmount: Float) {
            super.onDrag(dragAmount)
            // Keeps the parent from taking over the gesture while the view itself is being
            // dragged.
            setAllowParentInterceptOnEdge(false)
        }

        override fun onSettle(dismiss: Boolean) {
            super.onSettle(dismiss)
            setAllowParentInterceptOnEdge(true)
        }

        override fun onLongPress() {
            // Does not call super, so the wrapped DragListener never receives onLongPress from
            // this view.
            longClickListener?.onLongClick(this@BaseHudView)
        }
    }, canDrag = { isDownward ->
        if (isDownward) atBottom else atTop
    })

    init {
        setOnMatrixChangeListener { rect ->
            atTop = rect.top >= 0
            // The extra 1f lets a bottom edge lying a fraction of a pixel below the view's height
            // still count as at the bottom.
            atBottom = rect.bottom <= height + 1f
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning true here keeps the event from PhotoView, so its own touch handling does not
        // run for that event.
        if (dragHandler.handleTouchEvent(event)) return true
        return super.dispatchTouchEvent(event)
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        this.longClickListener = listener
    }
}
