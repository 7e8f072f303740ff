package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

@Composable
fun SlotParticle(modifier: Modifier = Modifier){
    val dt = remember { mutableStateOf(0f) }
    var previousTime = remember { mutableStateOf(System.nanoTime()) }
    val particleEmitter = remember { ParticleEmitter() }

    // Writing dt each frame changes state the Canvas reads, so it redraws every frame.
    LaunchedEffect(Unit) {
        while (true) {
            withFrameNanos { frameTimeNanos ->
                dt.value = ((frameTimeNanos - previousTime.value) / 10_000_000.0).toFloat()
                previousTime.value = frameTimeNanos
            }
        }
    }

    // Bounds stay empty until the first size arrives, and updateAndDraw draws nothing before then.
    Canvas(modifier = modifier
        .onSizeChanged { size -> particleEmitter.setBounds(size.width,size.height) }
    ) {
        particleEmitter.updateAndDraw(this, dt.value)
    }
}

// Converts dp to pixels using the system display density.
fun dpToPx(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/**
 * One rising spark of the slot's particle field: it moves by its direction each update, upwards
 * since angleY comes from the sine of an angle in 0..π.
 */
class Particle(
    var x: Float,
    var y: Float,
    val size: Float,
    val angleX: Float,
    val angleY: Float,
    val alpha: Float,
) {
    fun update(dt: Float) {
        x += angleX * dt
        y -= angleY * dt
    }
}
