/*
 * Runs one dig: it fetches the result through the dialog, steps the dialog's wheelIndex slot by
 * slot with growing delays until it reaches the won gift, then subtracts needShovelCount from the
 * ticket count and shows the result dialog.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadabex.magpie.model.DataCompassGift
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal class StartDigRunner(
    private val rollingGifts: SnapshotStateList<DataCompassGift>,
    private val wheelLength: Int,
    private val dialog: CompassDialog,
    private val needShovelCount: Int,
    private val isAdvShovel: Boolean,
    private val count: Int
) {

    suspend fun run() {
        var timeoutGap = 250
        val data = coroutineScope {
            dialog.fetchDigData(
                wheelLength = wheelLength,
                dialog = dialog,
                currentDelay = Ref.IntRef().apply { element = timeoutGap },
                isAdvShovel = isAdvShovel,
                count = count
            )
        }

        val list = data.list!!
        val id = list.firstOrNull()?.item?.id
        // If no gift matches the first result's id, indexOfFirst gives -1 and the spin targets
        // slot 0.
        val index = rollingGifts.indexOfFirst { it.id == id }.coerceAtLeast(0)

        // Spin at least five steps so the wheel visibly turns before stopping on the won gift
        var goal = (wheelLength + index - dialog.wheelIndex) % wheelLength
        // Example: with wheelLength 8, index 2 and wheelIndex 5, goal is 5; from wheelIndex 1 it
        // is 1, so 8 more makes 9.
        if (goal < 5) goal += wheelLength
        for (i in 0..<goal) {
            dialog.wheelIndex = (dialog.wheelIndex + 1) % wheelLength

            // Slow down over the last steps
            if (i > goal - 5) timeoutGap = (timeoutGap * 1.45F).toInt()
            // The last four delays grow from 250 to 362, 524, 759, then 1100 ms.
            delay(timeoutGap.toLong())
        }
        dialog.wheelIndex = -1
        dialog.tool.apply {
            ticketCount -= needShovelCount
        }
        CompassDigResultDialog.show(dialog.childFragmentManager, list)
    }
}
