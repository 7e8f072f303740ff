/*
 * Mutable subset of DataFCMember's fields, without id, user, club, leave_time and info.
 */
package com.quadabex.magpie.model

data class DataFCMyAccompany(
        var keep_today: Boolean,
        var keep_day:Int,
        var auto_keep: Boolean,
        var intimacy: Int,
        var intimacy_level: Int,
        var wear_badge: Int

)
