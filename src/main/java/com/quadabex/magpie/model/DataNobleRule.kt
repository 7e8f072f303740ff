/*
 * Rule text with a required title plus optional content, icon and rich items.
 */
package com.quadabex.magpie.model

data class DataNobleRule(
    val title: String,
    val content: String?,
    val left_icon: String?,
    val rich: List<DataNobleRuleRich>?
)
