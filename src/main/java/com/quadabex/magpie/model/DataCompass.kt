/*
 * Bundles compass gifts, a Gift, user data and a rule-holding Config.
 */
package com.quadabex.magpie.model

data class DataCompass(
    val id: String,
    val list: List<DataCompassGift>,
    val gift: Gift,
    val user: DataCompassMine,
    val config: Config
) {


    class Config(val rule: String)
}
