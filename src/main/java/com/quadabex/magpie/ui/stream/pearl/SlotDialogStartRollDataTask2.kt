/*
 * Requests a slot result for the dialog's live stream, with a mode taken from the dialog's
 * selection, and then clears the shared waiting flag.
 */
package com.quadabex.magpie.ui.stream.pearl

import app.network.ApiClient
import com.quadabex.magpie.model.DataSlotGains
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.rx2.awaitSingle as o

internal suspend fun SlotDialog.startRollDataTask2(
    times: Int,
    dialog: SlotDialog,
    waiting: Ref.BooleanRef
): DataSlotGains {
    val gains: DataSlotGains =
        ApiClient.smApi.startSlot(
            mapOf(
                "count" to times,
                "mode" to if (readFunSelectedAlt(dialog)) 0 else 1,
                "live_id" to getStreamEntityStatic(dialog)!!.id
            )
        ).o().data!!
    // This runs only after a successful response, so if the request throws, the flag stays true.
    waiting.element = false
    return gains
}
