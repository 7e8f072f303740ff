/*
 * An index-to-key adapter for Gift lists; an out-of-range index throws from the list.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.Gift

class GiftKey(
    private val key: ((Gift) -> Any),
    private val items: List<Gift>,
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
