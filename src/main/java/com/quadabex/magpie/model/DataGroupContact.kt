/*
 * Chat contact with its last message, profile, unread count and has_at flag, flattened by
 * toNimExtension into a string-keyed map.
 */
package com.quadabex.magpie.model

data class DataGroupContact(
    val id: String,
    val lastMessage: DataGroupMessage?,
    var profile: DataGroupChatProfile,
    var scene: Int,
    var unread_count: Int,
    var updated_at: Long,
    var has_at: Boolean?
){
    /**
     * im_id takes the contact id but id takes the profile id; missing values get defaults, e.g.
     * updated_at 0 becomes the current time.
     */
    fun toNimExtension() : HashMap<String, Any> {
        return hashMapOf(
            "im_id" to this.id,
            "id" to this.profile.id,
            "avatar" to this.profile.avatar,
            "name" to this.profile.nickname,
            "unread" to this.unread_count,
            "last_message" to (this.lastMessage?.toBrief() ?: ""),
            "updated_at" to (if (updated_at <= 0) System.currentTimeMillis() else updated_at),
            "stick" to this.profile.top,
            "msg_flag" to this.profile.msg_flag,
            "has_at" to (has_at ?: false)
        )
    }
}
