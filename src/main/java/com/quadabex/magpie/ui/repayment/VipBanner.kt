/*
 * Holds one banner entry as an image resource value, a title and content text.
 */
package com.quadabex.magpie.ui.repayment

data class VipBanner(
    val imgRes: Int,
    val title: String,
    val content: String,
)
