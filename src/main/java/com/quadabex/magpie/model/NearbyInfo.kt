/*
 * Data class wrapping a single non-null string, giving value equality and copy.
 */
package com.quadabex.magpie.model

data class NearbyInfo(
    val info: String
)
