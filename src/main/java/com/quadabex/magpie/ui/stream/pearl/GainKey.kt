/*
 * Turns a per-item key function into an index lookup over the captured list.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataSuitGain

class GainKey(
    private val key: ((DataSuitGain) -> Any),
    private val items: List<DataSuitGain>,
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
