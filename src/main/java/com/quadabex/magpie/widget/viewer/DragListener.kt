package com.quadabex.magpie.widget.viewer

/** Hears a viewer item being dragged to dismiss: the progress, the release, a long press. */
interface DragListener {
    fun onDrag(dragAmount: Float)
    fun onSettle(dismiss: Boolean) {}
    fun onLongPress() {}
}
