/*
 * Holds a name with total and done counts; thumb and info may be null.
 */
package com.quadabex.magpie.model

data class DataSuitTask(
    val name: String,
    val total_count: Int,
    val done_count: Int,
    val thumb: String?,
    val info: String?
)
