/*
 * Plain holder for version-check fields, with no behaviour of its own.
 */
package com.quadabex.magpie.model

data class CheckVersion (
    val title: String,
    val description: String,
    val version: Int,
    var url: String,
    val store_url: String,
    val type: String,
    val force: Boolean
)
