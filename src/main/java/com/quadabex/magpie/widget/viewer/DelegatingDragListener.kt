/*
 * Forwards each DragListener callback to a wrapped delegate. A subclass can override one callback,
 * add behaviour and call super to keep forwarding.
 */
package com.quadabex.magpie.widget.viewer

open class DelegatingDragListener(val delegate: DragListener) : DragListener {
    override fun onDrag(dragAmount: Float) { delegate.onDrag(dragAmount) }
    override fun onSettle(dismiss: Boolean) { delegate.onSettle(dismiss) }
    override fun onLongPress() { delegate.onLongPress() }
}
