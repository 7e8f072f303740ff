/*
 * Live room display and moderation flags plus a month-rank value, all read-only.
 */
package com.quadabex.magpie.model

data class LiveSetting(
    val hide_card_bg: Boolean,
    val hide_month_contribute: Boolean,
    val live_month_rank: Int,
    val unlock_user: Boolean,
    val can_kick_user: Boolean,
    val guard_kick: Boolean
)
