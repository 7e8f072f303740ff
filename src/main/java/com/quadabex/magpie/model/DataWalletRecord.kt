/*
 * One wallet history entry: labels, change amounts and creation time.
 */
package com.quadabex.magpie.model

data class DataWalletRecord(
    var name: String,
    var subtitle: String,
    var change: Int,
    var created_at: Double,
    var change_coin: Int
)
