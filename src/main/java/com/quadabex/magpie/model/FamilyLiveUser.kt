/*
 * Pairs a User with a single integer value.
 */
package com.quadabex.magpie.model

data class FamilyLiveUser(
    val user:User,
    val value:Int
)
