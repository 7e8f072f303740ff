/*
 * A plain class rather than a data class, so equality is by identity; its mutable fields let
 * callers update status, count and messages in place.
 */
package com.quadabex.magpie.model

class DataShoutCard(
        val item_id: String,
        val item_type: Int,
        var msg: String,
        var status: Int,
        var status_txt: String?,
        var count: Int,
        val thumb: String,
        var success_msg: String?
)
