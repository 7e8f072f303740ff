/*
 * Immutable value pairing a name string with a thumb string.
 */
package com.quadabex.magpie.model

data class DataSuitGain(
    val name: String,
    val thumb: String
)
