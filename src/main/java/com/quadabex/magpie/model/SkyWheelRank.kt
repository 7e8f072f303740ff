/*
 * Open data holder pairing an id and a User with nullable gifts and luck_data.
 */
package com.quadabex.magpie.model

open class SkyWheelRank(
    val id: String,
    val user: User,
    val gifts: ArrayList<Gift>?,
    val luck_data: Double?
)
