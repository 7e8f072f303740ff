/*
 * Holds the viewer's items, start index, watermark text and an optional index-change callback.
 */
package com.quadabex.magpie.widget.viewer

class ViewerItemList(

    val items: ArrayList<ViewerItem>,

    val startIndex: Int = 0,

    val waterMark: String = "",

    val onIndexChanged: ((index: Int) -> Unit)? = null

)
