/*
 * Maps a grid index to whatever content type the lambda gives the gift at that index.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.Gift

class SeekResultContentTypeItems(
    private val contentType: (Gift) -> Any?,
    private val items: List<Gift>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
