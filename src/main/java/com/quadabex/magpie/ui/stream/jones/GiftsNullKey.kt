/*
 * Like ComboNullKey, ignores its argument and always returns null.
 */
package com.quadabex.magpie.ui.stream.jones

object GiftsNullKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
