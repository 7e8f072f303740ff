/*
 * Maps any argument, Gift or not, to null.
 */
package com.quadabex.magpie.ui.stream.pearl

object GiftNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
