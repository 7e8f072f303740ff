/*
 * A guard shop item whose formatPoints switches to 万 only from 100000, so 250000 shows as 25万.
 */
package com.quadabex.magpie.model

data class GuardShop(
    val id: String,
    val name: String,
    val thumb: String,
    val level: Int,
    val expire_day: Int,
    val points: Int
) {
    val formatPoints: String
        get() = if (points >= 10_0000) "${points / 1_0000}万" else points.toString()

}
