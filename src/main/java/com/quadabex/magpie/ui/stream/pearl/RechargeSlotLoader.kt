package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.MutableIntState
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle

suspend fun SlotDialog.loadRechargeSlot(selectCount: MutableIntState) {
    val count = selectCount.intValue
    val item =
        ApiClient.smApi.buySlotMedal(mapOf("count" to count))
            .awaitSingle()
            .data
    // Add the recharged count to the current luck stars
    getConfigStateStatic.value =
        getConfigStateStatic.value?.run {
            // A null config stays null; otherwise 12 stars plus a count of 5 gives 17. The count
            // is the one that was sent with the request.
            copy(luck_star = count + (getConfigStateStatic.value?.luck_star ?: 0))
        }
    setRechargeVisibleFrom(visible = false)
    applySuccessItem(item)
}
