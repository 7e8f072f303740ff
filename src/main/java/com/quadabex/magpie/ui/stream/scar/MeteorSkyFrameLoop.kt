/*
 * Runs once per display frame for as long as the calling coroutine is active. Each frame it stores
 * the time since the previous frame in dt, then records the current frame time.
 */
package com.quadabex.magpie.ui.stream.scar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

suspend fun meteorSkyFrameLoop(previousTime: MutableState<Long>, dt: MutableState<Float>) {
    while (true) {
        withFrameNanos { nanos ->
            val previous = ScarDialog.getPreviousTime(previousTime)
            // Frame delta measured in units of 10 ms
            val delta = ((nanos - previous) / 1e7).toFloat()
            // For a 60 Hz frame of about 16,666,667 ns, dt is set to about 1.67.
            ScarDialog.setDt(dt, delta)
            ScarDialog.setPreviousTime(previousTime, nanos)
        }
    }
}
