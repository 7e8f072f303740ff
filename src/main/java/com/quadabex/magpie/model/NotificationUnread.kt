package com.quadabex.magpie.model

/** Unread counts of the notification centre (notification/unread/). */
data class NotificationUnread(
    val like: Int = 0,
    val be_like: Int = 0,
    val comment: Int = 0,
    val pair: Int = 0,
    val appointment_by: Int = 0,
    val av_chat_order: Int = 0,
    var group_apply_count: Int = 0,
    var group_latest_apply: DataGroupNotification? = null,
)
