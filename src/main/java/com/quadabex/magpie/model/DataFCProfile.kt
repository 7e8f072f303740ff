package com.quadabex.magpie.model

/**
 * Every field is non-null; nothing here bounds member_count.
 */
data class DataFCProfile(
        val id: String,
        val name: String,
        val member_count: Int,
        val user: User
)
