/*
 * The same index-to-content-type adapter as for gains, applied to a list of Gift.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.Gift

class GiftContentType(
    private val contentType: ((Gift) -> Any?),
    private val items: List<Gift>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
