/*
 * Holds a single integer status value as an immutable data class.
 */
package com.quadabex.magpie.model

data class DataCallTick(val status: Int)
