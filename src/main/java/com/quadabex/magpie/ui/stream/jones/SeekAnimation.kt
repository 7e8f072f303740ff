package com.quadabex.magpie.ui.stream.jones

/**
 * Plays the anim_jones_seek.mp4 effect once, then marks the hint as shown.
 */
suspend fun JonesSeekDialog.playSeekAnimation() {
    val view = getEffectView()
    view.playAssetOnce("anim_jones_seek.mp4")
    // Set after playback resumes; this reveals the image over the effect.
    _isHintShown = true
}
