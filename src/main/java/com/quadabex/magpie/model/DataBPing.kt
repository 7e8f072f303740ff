/*
 * Holds a status code, a view count, and a nullable mute list and ban message.
 */
package com.quadabex.magpie.model

data class DataBPing(val status: Int, val view_count: Int, val mutes: List<String>?, val ban_msg: String?)
