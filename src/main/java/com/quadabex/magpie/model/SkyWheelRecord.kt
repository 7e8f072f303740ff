/*
 * Plain data holder with an id, a title, a created_at value and a gift list.
 */
package com.quadabex.magpie.model

class SkyWheelRecord(
    val id: String,
    val title: String,
    val created_at: Double,
    val gifts: ArrayList<Gift>
)
