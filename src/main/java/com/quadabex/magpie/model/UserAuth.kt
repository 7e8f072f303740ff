/*
 * Holds a user's avatar and name auth status codes plus the id_authed flag.
 */
package com.quadabex.magpie.model

data class UserAuth(
    val avatar_auth_status: Int,
    val name_auth_status: Int,
    val id_authed: Boolean,
)
