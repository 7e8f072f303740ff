/*
 * Gift record row; formatCoinCount shows null coins as 0, and shows amounts of ten thousand or
 * more in 万 units.
 */
package com.quadabex.magpie.model

data class DataGiftRecord(
    val user: User,
    val coins: Int?,
    val gift: Gift?,
    val count: Int?,
    val rank: Int?,
    val info: String?
) {
    fun formatCoinCount(): String {
        val coinCount = coins ?: 0
        return if (coinCount >= 10_000) {
            val wanValue = coinCount / 10_000
            val floatWanValue = coinCount / 10_000.0

            // Whole multiples print with no decimal, e.g. 20000 gives 2万; otherwise one decimal,
            // e.g. 25000 gives 2.5万.
            if (wanValue.toDouble() == floatWanValue) {
                "${wanValue}万"
            } else {
                String.format("%.1f万", floatWanValue)
            }
        } else {
            coinCount.toString()
        }
    }
}
