/*
 * Turns a list index into a content type by applying contentType to that gift.
 */
package com.quadabex.magpie.ui.stream.jones

import com.quadabex.magpie.model.Gift

class ComboItemType(private val contentType: (Gift) -> Any?, private val items: List<Gift>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
