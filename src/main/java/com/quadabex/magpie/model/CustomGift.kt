/*
 * Pairs a user with a gift's thumb and name.
 */
package com.quadabex.magpie.model

data class CustomGift(val user: User, val thumb: String, val name: String)
