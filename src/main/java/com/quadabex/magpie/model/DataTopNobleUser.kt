package com.quadabex.magpie.model

import com.quadabex.magpie.storage.FriendCacheManager

class DataTopNobleUser(
    val id: String,
    val nickname: String,
    val avatar: String?,
    val gender: String?,
    val level: Int
) {
    // Locally stored remark for this user, falling back to the nickname
    val remarkName: String
        get() {
            // Looked up on every read, so remark edits show without rebuilding this.
            val remark = FriendCacheManager.userRemarkMap[id]
            return if (remark.isNullOrEmpty()) nickname else remark
        }
}
