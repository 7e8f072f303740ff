/*
 * Maps a list index to the content type of that index's item.
 */
package com.quadabex.magpie.ui.stream.pearl

class ItemsDefaultContentTypeIndex<T>(
    private val contentType: ((item: T) -> Any?),
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
