/*
 * Pairs a string id with a count, and gets value equality from the data class.
 */
package com.quadabex.magpie.ui.stream

data class FreeBarrageItem(val id: String, val count: Int)
