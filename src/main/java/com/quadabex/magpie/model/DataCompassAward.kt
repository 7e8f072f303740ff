/*
 * Pairs one compass gift with the count that came with it.
 */
package com.quadabex.magpie.model

data class DataCompassAward(val item: DataCompassGift, val count: Int)
