/*
 * Plain holder for a gift's name, picture, coin, count and expire_at.
 */
package com.quadabex.magpie.model

class AngelGift(
    val name: String,
    val picture: String,
    val coin: Int,
    val count: Int,
    val expire_at: Double,
)
