/*
 * Data class for one club member, linking a User to a DataFCProfile; only auto_keep and leave_time
 * can change after construction.
 */
package com.quadabex.magpie.model

data class DataFCMember(
        val id: String,
        val user: User,
        val club: DataFCProfile,
        val intimacy: Int,
        val intimacy_level: Int,
        val keep_day: Int,//护卫天数
        var auto_keep: Boolean,//自动续费
        val keep_today: Boolean,
        val wear_badge: Int,//是否佩戴徽章
        var leave_time: Double?,
        val info: String?//宣言
)
