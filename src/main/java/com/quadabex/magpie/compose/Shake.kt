/*
 * Applies a shake to a composable: the shaker modifier reads the ShakerConfiguration held in a
 * ShakerState and animates one value between 1 and -1, multiplying it into each configured
 * rotation, scale and offset. Until a configuration is set, the modifier returns itself unchanged.
 */
package com.quadabex.magpie.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private fun Int.isEvenIndex(): Boolean = isEven()

private fun Int.isEven() = this % 2 == 0

@Composable
fun rememberShakerState() = remember { ShakerState() }

fun Modifier.shaker(shakerState: ShakerState): Modifier = composed {
    shakerState.configuration?.let { config ->
        val animatable = remember { Animatable(0f) }
        // Keyed on the configuration, so setting an unequal one, such as one with a new trigger,
        // cancels the running shake and starts over.
        LaunchedEffect(shakerState.configuration) {
            // Even indices swing to 1 and odd ones to -1. With 4 iterations the value goes 1, -1,
            // 1, -1 and then settles back at 0.
            repeat(config.iterations) { i ->
                if (i.isEvenIndex()) {
                    animatable.animateTo(
                        targetValue = 1f,
                        animationSpec = spring(stiffness = config.stiffness)
                    )
                } else {
                    animatable.animateTo(
                        targetValue = -1f,
                        animationSpec = spring(stiffness = config.stiffness)
                    )
                }
            }
            animatable.animateTo(0f)
        }

        rotate(degrees = animatable.value * config.rotate)
            .graphicsLayer {
                rotationX = animatable.value * config.rotateX
                rotationY = animatable.value * config.rotateY
            }
            .scale(
                scaleX = (animatable.value * config.scaleX) + 1f,
                scaleY = (animatable.value * config.scaleY) + 1f
            )
            .offset {
                IntOffset(
                    ((animatable.value * config.translateX)).roundToInt(),
                    ((animatable.value * config.translateY)).roundToInt()
                )
            }
    } ?: this
}
