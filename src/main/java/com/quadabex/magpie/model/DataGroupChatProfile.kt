/*
 * Immutable chat profile whose top flag defaults to false and msg_flag to 0.
 */
package com.quadabex.magpie.model

data class DataGroupChatProfile(
    val avatar: String,
    val id: String,
    val nickname: String,
    val top: Boolean = false,
    val msg_flag: Int = 0
)
