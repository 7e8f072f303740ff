/*
 * Awaits the slot config request and stores its data in shared state; null data throws.
 */
package com.quadabex.magpie.ui.stream.pearl

import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle

suspend fun SlotDialog.loadHeader() {
    getConfigStateStatic.value = ApiClient.smApi.getSlotConfig().awaitSingle().data!!
}
