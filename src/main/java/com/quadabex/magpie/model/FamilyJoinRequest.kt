/*
 * Links a request id to the User it belongs to.
 */
package com.quadabex.magpie.model

data class FamilyJoinRequest(
    val id:String,
    val user:User
)
