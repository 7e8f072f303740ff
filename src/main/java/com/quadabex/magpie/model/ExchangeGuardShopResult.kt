/*
 * Wraps a single points count as an exchange result.
 */
package com.quadabex.magpie.model

data class ExchangeGuardShopResult(
    val points:Int
)
