/*
 * Holds one guard record, with Gson mapping the JSON key "super" to isSuper, and derives a
 * background drawable and a title from its super flag and level.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName
import com.quadabex.magpie.R

data class DataMyGuard(
    val id: String,
    val user: User,
    val level: Int,
    val loop: Int,
    @SerializedName(value = "super")
    val isSuper: Boolean,
    val points: Int,
    val info: String,
    val custom_badge: String?,
    var auto_renew: Boolean,
    val subscribe_id: String?,
    val start_at: Double,
    val live_id: String?
) {
    fun getLevelBg(): Int {
        // The super check runs first, so a super guard at level 1 still gets the super background.
        if (isSuper) {
            return R.drawable.guard_super_bg
        } else if (level == 1) {
            return R.drawable.guard_level_one_bg
        } else if (level == 0) {
            return R.drawable.guard_level_zero_bg
        }
        // Levels other than 0 or 1 return 0 instead of a drawable.
        return 0
    }

    fun getLevelTitle(): String {
        if (isSuper) {
            val custom_badge = this.custom_badge
            return if (custom_badge.isNullOrEmpty()) "至爱守护" else custom_badge
        } else {
            return if (level == 0) "初爱守护" else if (level == 1) "真爱守护" else ""
        }
    }
}
