/*
 * Suspends while animating the width fraction to the bounty's remaining countdown share over 400
 * ms.
 */
package com.quadabex.magpie.ui.stream.compass

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun animateBountyWidth(animWidthPercent: Animatable<Float, AnimationVector1D>, bounty: Bounty) {
    // For example, countdown 30 of totalCountdown 120 targets 0.25.
    animWidthPercent.animateTo(
        targetValue = bounty.countdown.toFloat() / bounty.totalCountdown,
        animationSpec = tween(400),
    )
}
