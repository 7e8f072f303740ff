/*
 * Adapts a per-item key function for lists addressed by position.
 */
package com.quadabex.magpie.ui.stream.pearl

/** 按下标取出元素，再用 [key] 生成该元素的 key。 */
internal class ItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside items throws instead of returning a key.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
