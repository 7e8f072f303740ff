/*
 * Holds a family's name; UserBadge reads it through the user's family membership.
 */
package com.quadabex.magpie.model

data class UserFamily(
    val name: String,
)
