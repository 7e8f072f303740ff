/*
 * Renders one lazy-list row. It first records whether the item scope and the index changed, then
 * skips the row when Compose allows it. Otherwise it draws the indexed material through the
 * dialog's RenderItem inside a replace group.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quadabex.magpie.model.DataWishExplodeMaterial

class ItemsDefaultItemContent<T>(
    private val items: List<T>,
    private val dialog: CrystalFactoryDialog,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // Compose change flags for the item scope and the index
        if ((changed and 0b0110) == 0) changed = changed or if (composer.changed(itemScope)) 0b0100 else 0b0010
        if ((changed and 0b00110000) == 0) changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
        // Skips only when scope and index are both marked unchanged (0b0010, 0b00010000), bit 7 is
        // set, bit 0 is clear, and the composer is skipping.
        if ((changed and 0b10010011) == 0b10010010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else
            {
                if (isTraceInProgress()) traceEventStart(-632812321, changed, -1, 
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                // Each item is cast to DataWishExplodeMaterial, so a list of another type throws
                // here.
                val material = items[index] as DataWishExplodeMaterial
                composer.startReplaceGroup(464387076)
                dialog.RenderItem(material, composer, 0)
                composer.endReplaceGroup()
                if (isTraceInProgress()) traceEventEnd()
            } 
    }
}
