/*
 * Turns a per-item content-type function into one that takes a position in a fixed list.
 */
package com.quadabex.magpie.ui.stream.pearl

internal class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
