/*
 * Runs two sibling coroutines that share one mutable waiting flag. The first gets the flag,
 * dialog, rolling list and delay holder. The second requests the slot result and clears the flag.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadabex.magpie.model.DataSlotGains
import com.quadabex.magpie.model.DataSlotItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun startRollData(
    dialog: SlotDialog,
    rollingGifts: SnapshotStateList<DataSlotItem>,
    currentDelay: Ref.IntRef,
    times: Int
): DataSlotGains = coroutineScope {
    // Cleared by the request task once the result has arrived
    val waiting: Ref.BooleanRef = Ref.BooleanRef().apply {
        element = true
    }
    val task1: Deferred<*> = async {
        dialog.startRollTask1(waiting, dialog, rollingGifts, currentDelay)
    }
    val task2: Deferred<DataSlotGains> = async {
        dialog.startRollDataTask2(
            times,
            dialog,
            waiting
        )
    }
    // Both tasks must finish before the gains are returned, and a failure in either one cancels
    // the whole scope.
    task1.await()
    task2.await()
}
