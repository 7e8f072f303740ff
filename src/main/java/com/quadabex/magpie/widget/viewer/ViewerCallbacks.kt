package com.quadabex.magpie.widget.viewer

/** What the viewer layout asks of its host. */
interface ViewerCallbacks {
    fun getTopOffset(): Int
    fun getDragListener(): DragListener
    fun dismiss()
    fun onPageSelected(position: Int)
}
