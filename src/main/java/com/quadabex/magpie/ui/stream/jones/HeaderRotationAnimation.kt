/*
 * Plays one spin on a caller-owned rotation Animatable, suspending until it is done.
 */
package com.quadabex.magpie.ui.stream.jones

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * 在 1 秒内旋转到 360 度，然后复位到 0 度。
 */
internal suspend fun headerRotationAnimation(animRotation: Animatable<Float, AnimationVector1D>) {
    animRotation.animateTo(360f, tween(durationMillis = 1000))
    // Resetting lets a later call spin again instead of staying at 360.
    animRotation.snapTo(0f)
}
