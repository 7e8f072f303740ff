/*
 * Turns a grid index into an item key by applying key to that gift.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.Gift

class GiftsItemKey(private val key: (Gift) -> Any, private val items: List<Gift>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
