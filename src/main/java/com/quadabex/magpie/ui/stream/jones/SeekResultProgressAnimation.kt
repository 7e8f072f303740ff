/*
 * Springs the progress value to 1 and suspends until the animation settles or is cancelled.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun animateSeekResultProgress(
    showProgress: Animatable<Float, AnimationVector1D>
) {
    showProgress.animateTo(
        1.0f,
        spring(
            dampingRatio = 0.5f,
            stiffness = 200.0f
        )
    )
}
