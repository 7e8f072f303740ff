/*
 * Collects page indexes from a flow and stores each one as the dialog's current page through
 * ScarDialog.setPage.
 */
package com.quadabex.magpie.ui.stream.scar

import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(private val dialog: ScarDialog) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        updatePage(value)
    }

    private fun updatePage(index: Int) {
        ScarDialog.setPage(dialog, index)
    }
}
