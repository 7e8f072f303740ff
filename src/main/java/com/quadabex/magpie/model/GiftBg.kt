/*
 * Wraps a single nullable img string.
 */
package com.quadabex.magpie.model

data class GiftBg(val img: String?)
