/*
 * Rich rule item: type is required, all other fields may be null.
 */
package com.quadabex.magpie.model

data class DataNobleRuleRich(
    val type: String,
    val content: String?,
    val column: Int?,
    val content_type: String?,
    val data: List<Any>?
)
