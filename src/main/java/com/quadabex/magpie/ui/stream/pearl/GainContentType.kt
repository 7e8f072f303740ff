/*
 * Adapts a per-item content-type function to an index lookup, reading each item from the captured
 * list.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataSuitGain

class GainContentType(
    private val contentType: ((DataSuitGain) -> Any?),
    private val items: List<DataSuitGain>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
