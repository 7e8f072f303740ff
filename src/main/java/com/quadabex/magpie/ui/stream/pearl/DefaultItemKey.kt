/*
 * Key function that maps every item to null, whatever it is.
 */
package com.quadabex.magpie.ui.stream.pearl

// 默认 key：对任何元素都返回 null。
internal object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Void? = null
}
