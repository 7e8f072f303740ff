/*
 * A function that ignores its argument and always returns null.
 */
package com.quadabex.magpie.ui.stream.pearl

object ItemsNullKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null
}
