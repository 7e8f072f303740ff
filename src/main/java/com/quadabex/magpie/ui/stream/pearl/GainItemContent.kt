/*
 * Renders one DataSuitGain row of a lazy list by index: it works out whether the scope and index
 * changed, skips when nothing did and the composer allows it, and otherwise has the dialog draw
 * the item inside a replaceable group.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quadabex.magpie.model.DataSuitGain

/**
 * 套餐收益列表：每个收益项的渲染入口
 */
class GainItemContent(
    private val items: List<DataSuitGain>,
    private val dialog: SuitDialog,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0b110 being unset means the caller gave no scope status, so the composer is asked:
        // 0b100 means changed, 0b010 means the same.
        if ((changed and 0b110) == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b100 else 0b010
        }
        if ((changed and 0b110000) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b100000 else 0b010000
        }
        // Skips only when both scope and index carry their unchanged bit, bit 7 is set and bit 0
        // is clear; for example, changed 0b10000000 with nothing changed gives 0b10010010.
        if ((dirty and 0b10010011) == 0b10010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            val item = items[index]
            composer.startReplaceableGroup(284128217)
            dialog.recomposeGainItem(item, composer, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
