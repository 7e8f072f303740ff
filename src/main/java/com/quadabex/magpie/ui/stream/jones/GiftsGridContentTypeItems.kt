/*
 * Turns a per-item content-type lambda into a lookup by index over a fixed list of seek items.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.DataJonesSeekItem

class GiftsGridContentTypeItems(
    private val contentType: (DataJonesSeekItem) -> Any?,
    private val items: List<DataJonesSeekItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
