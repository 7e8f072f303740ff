/*
 * Maps a list index to the key of that index's item.
 */
package com.quadabex.magpie.ui.stream.pearl

class ItemsDefaultKeyIndex<T>(
    private val key: ((item: T) -> Any),
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
