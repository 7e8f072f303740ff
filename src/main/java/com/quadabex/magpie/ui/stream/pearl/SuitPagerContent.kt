/*
 * Renders pager pages: each call looks up the suit for the page index in the dialog's list and has
 * the dialog draw it, with trace events around the work when tracing is on.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.quadabex.magpie.model.DataSuit

/**
 * 分页内容：渲染每个套餐页面
 */
class SuitPagerContent(
    private val dialog: SuitDialog
) : (PagerScope, Int, Composer, Int) -> Unit {

    fun renderSuit(page: Int, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                2028733375, changed, -1,
                "com.quadabex.magpie.ui.stream.pearl.SuitDialog.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (suit.kt:166)"
            )
        }
        val suits: List<DataSuit> = dialog.getSuits()
        // The page index must be within the dialog's suit list, or this lookup throws.
        val suit: DataSuit = suits[page]
        // The caller's change flags go only to tracing; the dialog always receives 0.
        dialog.recomposePage(suit, composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        renderSuit(page, composer, changed)
    }
}
