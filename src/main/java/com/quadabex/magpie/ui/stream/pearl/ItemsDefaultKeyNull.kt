/*
 * A key function that returns null for any item passed in.
 */
package com.quadabex.magpie.ui.stream.pearl

object ItemsDefaultKeyNull : (Any?) -> Any? {
    override fun invoke(_unused: Any?): Any? = null
}
