/*
 * Holds a guard's parcelable state and derives display values from it: abbreviated points,
 * remaining days and badge drawables.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import androidx.core.util.Pair
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuardInfo(
    val week_coin: Int, // 周流水
    val top_coin: Int,
    val super_gift_info: String, // 超级守护礼物
    val custom_badge: String?,
    val loop: Int?,
    val product: ArrayList<GuardProductList>,

    val level: Int?,
    var points: Int?,

    val expire_at: Double?,
    @SerializedName("super") var isSuper: Boolean?,
    var hide: Boolean?,
    var join_notice: Boolean?,
    var subscribe_id: String?,
): Parcelable, BaseGuard {

    val formatPoints: String
        get() {
            // Points of 100000 or more are shown in units of 万 using integer division, so 123456
            // becomes "12万"; null points show "0".
            return if ((points ?: 0) >= 100000) {
                "${points!! / 10000}万"
            } else {
                "${points ?: 0}"
            }
        }

    // expire_at is in seconds; the remaining part of a day counts as a whole day
    override fun getExpireDays(): Int {
        // Example: 129600 seconds left divides down to 1 whole day, so 2 is returned.
        return (((expire_at ?: 0.0) - System.currentTimeMillis() / 1000).toInt() / 60 / 60 / 24) + 1
    }

    override fun getLevelAndLoop(): Pair<Int, Int> {
        // This resolves to the top-level function in Guard.kt, because a call with three arguments
        // doesn't match this member.
        return getLevelAndLoop(isSuper, level, loop)
    }
}
