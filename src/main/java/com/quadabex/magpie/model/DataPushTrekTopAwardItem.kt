/*
 * Holds one award entry as display strings plus a list of badge strings.
 */
package com.quadabex.magpie.model

data class DataPushTrekTopAwardItem(
    val type: String,
    val name: String,
    val thumb: String,
    val title: String,
    val badge: List<String>,
)
