/*
 * Pairs a message with its animation state: a position, a limit that defaults to Int.MAX_VALUE,
 * and an optional animator.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.animation.ObjectAnimator
import com.quadabex.magpie.model.MessageEntity

class MessageAnimInfo constructor(
    val message:MessageEntity,
    var position: Int = 0,
    var limit: Int = Int.MAX_VALUE,
    var animator: ObjectAnimator? = null
)
