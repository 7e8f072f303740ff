/*
 * Maps a grid index to the key that the key lambda derives from the gift there.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.Gift

class SeekResultKeyItems(
    private val key: (Gift) -> Any,
    private val items: List<Gift>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
