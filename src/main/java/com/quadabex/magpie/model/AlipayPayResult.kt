/*
 * Holds the single url string returned for an Alipay payment.
 */
package com.quadabex.magpie.model

data class AlipayPayResult(
    var url: String,
)
