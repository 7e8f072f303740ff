/*
 * Plain data pair of an integer flag and an account string.
 */
package com.quadabex.magpie.model

data class DataGroupChatAt(
    var flag: Int,
    var account: String
)
