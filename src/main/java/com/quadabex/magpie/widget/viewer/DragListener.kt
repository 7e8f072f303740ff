package com.quadabex.magpie.widget.viewer

/**
 * Hears a viewer item being dragged to dismiss: the progress, the release (dismissing or
 * springing back), a long press.
 */
interface DragListener {
    fun onDrag(dragAmount: Float)
    fun onSettle(dismiss: Boolean) {
        if (dismiss) onRelease(true) else onDragCancel()
    }
    fun onRelease(shouldExit: Boolean) {}
    fun onDragCancel() {}
    fun onLongPress() {}
}
