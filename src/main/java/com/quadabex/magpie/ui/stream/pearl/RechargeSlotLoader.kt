package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.MutableIntState
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle

suspend fun SlotDialog.loadRechargeSlot(selectCount: MutableIntState) {
    val item =
        ApiClient.smApi.buySlotMedal(mapOf("count" to selectCount.intValue))
            .awaitSingle()
            .data
    // Add the recharged count to the current luck stars
    getConfigStateStatic.value =
        getConfigStateStatic.value?.run {
            // A null config stays null; otherwise 12 stars plus a count of 5 gives 17. The count
            // is read again after the request returns.
            copy(luck_star = selectCount.intValue + (getConfigStateStatic.value?.luck_star ?: 0))
        }
    setRechargeVisibleFrom(visible = false)
    applySuccessItem(item)
}
