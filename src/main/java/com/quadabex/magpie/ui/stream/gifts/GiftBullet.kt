/*
 * Holds one queued gift display: the gift, its sender, and mutable display state such as shown and
 * repeatCount.
 */
package com.quadabex.magpie.ui.stream.gifts

import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.model.User

class GiftBullet constructor(
    val gift: Gift,
    val user: User,
    val tag: String?=null,
    var shown: Boolean = false,
    var repeatCount: Int = 1,
    var overrideEffect: String? = null
) {
    fun getAnimationUrl(): String? {
        return gift.animation
    }

    fun getEffectUrl(): String? {
        // For the current user's own gift, a non-empty my_effect is used. Otherwise, or when it is
        // empty, effect is used.
        return (if (user.isMine()) gift.my_effect else null)?.takeIf { it.isNotEmpty() } ?: gift.effect
    }

    fun hasEffect() = !getAnimationUrl().isNullOrEmpty() || !getEffectUrl().isNullOrEmpty()
}
