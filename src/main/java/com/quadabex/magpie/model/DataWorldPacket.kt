/*
 * Carries a nullable message, a mutable status code and text, and a gift list.
 */
package com.quadabex.magpie.model

data class DataWorldPacket(
    val msg: String?,
    var status: Int,
    var status_txt: String?,
    val gift_list:List<Gift>
)
