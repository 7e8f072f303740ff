/*
 * Associates an id and a User with a list of Gift objects.
 */
package com.quadabex.magpie.model

data class DataTrekRank(
    val id: String,
    val user: User,
    val gifts: List<Gift>
)
