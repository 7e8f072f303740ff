/*
 * Pairs a chat_badge flag with the member's UserFamily; UserBadge falls back to defaults when
 * membership is absent.
 */
package com.quadabex.magpie.model

data class UserFamilyMember(
    val chat_badge: Boolean,
    val family: UserFamily,
)
