/*
 * Parcelable box record pairing a current and next gift with numeric counters.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AngelBox(
    val id: String,
    val gift: Gift,
    val next_gift: Gift,
    val next_prob: Int,
    val next_stone: Int,
    val luck: Int,
    val level: Int,
    val count: Int,
    val expire_at: Double?
) : Parcelable {
    /**
     * Level 0 gives gift.name alone; level 3 gives the name followed by (3阶).
     */
    fun getNameLevel() = if (level == 0) {
        gift.name
    } else {
        "${gift.name}(${level}阶)"
    }
}
