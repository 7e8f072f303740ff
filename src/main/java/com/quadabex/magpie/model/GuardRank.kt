/*
 * One entry of a guard ranking, turning the raw super flag, level, coin count and expiry into a
 * display title, a background drawable, short coin text and days left.
 */
package com.quadabex.magpie.model

import androidx.core.util.Pair
import com.google.gson.annotations.SerializedName
import com.quadabex.magpie.R

data class GuardRank(
    val level: Int,
    @SerializedName("super") val isSuper: Boolean,
    val coin_count: Int,
    val super_guard_minutes: Int,
    val loop: Int,
    val custom_badge: String?,
    val user: User,
    val expire_at: Double?
) : BaseGuard {

    val levelTitle: String
        get() {
            // The super flag outranks level: a non-empty custom_badge wins, otherwise a fixed
            // title is used; levels other than 0 or 1 give an empty title.
            return if (isSuper) {
                if (!custom_badge.isNullOrEmpty()) custom_badge else "至爱守护"
            } else if (level == 0) {
                "初爱守护"
            } else if (level == 1) {
                "真爱守护"
            } else {
                ""
            }
        }

    val levelBg: Int
        get() {
            return if (isSuper) {
                R.drawable.super_guard_bg
            } else if (level == 1) {
                R.drawable.guard_level1_bg
            } else if (level == 0) {
                R.drawable.guard_level0_bg
            } else {
                0
            }
        }

    /**
     * Integer division drops the remainder, so 25000 becomes 2万.
     */
    fun formatCoinCount(): String =
        if (coin_count >= 10000) "${coin_count / 10000}万" else coin_count.toString()

    /**
     * expire_at is compared with epoch seconds and truncated to whole days plus one, so 129600
     * seconds left gives 1 + 1 = 2.
     */
    override fun getExpireDays(): Int =
        ((expire_at ?: 0.0) - System.currentTimeMillis() / 1000).toInt() / 60 / 60 / 24 + 1

    override fun getLevelAndLoop(): Pair<Int, Int> = getLevelAndLoop(isSuper, level, loop)
}
