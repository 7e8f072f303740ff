/*
 * Bundles a coin total, a luck value, a list of Gift and a Wallet.
 */
package com.quadabex.magpie.model

data class DataTrekDig(
    val total_coin_count: Int,
    val luck: Int,
    val list: List<Gift>,
    val wallet: Wallet
)
