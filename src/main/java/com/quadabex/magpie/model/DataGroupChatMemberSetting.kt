/*
 * Holds one nullable name_card value, with equality and copy generated for the data class.
 */
package com.quadabex.magpie.model

data class DataGroupChatMemberSetting(
    var name_card: String?
)
