/*
 * Pairs content text with a mutable list of id strings.
 */
package com.quadabex.magpie.model

data class DataGroupChatOverride(
    var content: String,
    var ids: ArrayList<String>
)
