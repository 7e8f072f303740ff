/*
 * Drives the slot roll: ten accelerating steps, then a steady 80ms wrap-around spin until waiting
 * turns false.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadabex.magpie.model.DataSlotItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun runRollTask(
    waiting: Ref.BooleanRef,
    dialog: SlotDialog,
    rollingGifts: SnapshotStateList<DataSlotItem>,
    currentDelay: Ref.IntRef
) {
    // 前 10 步逐步加速，间隔不低于 80ms
    for (j in 0 until 10) {
        SlotDialog.setRollIndexFrom(dialog, j)
        // The delay shrinks before each sleep, so 300 becomes 240, 192, 153, 122, 97, then is held
        // at 80.
        currentDelay.element = (currentDelay.element * 0.8f).toInt().coerceAtLeast(80)
        delay(currentDelay.element.toLong())
    }
    // waiting is checked only between steps, so stopping can lag by up to one 80ms delay.
    while (waiting.element) {
        SlotDialog.setRollIndexFrom(
            dialog,
            (SlotDialog.getRollIndexStatic(dialog) + 1) % rollingGifts.size
        )
        delay(80)
    }
}
