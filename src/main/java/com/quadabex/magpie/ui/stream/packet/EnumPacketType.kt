/*
 * Maps integer codes to packet reward kinds with a display title; unknown codes yield null from
 * fromValue.
 */
package com.quadabex.magpie.ui.stream.packet

enum class EnumPacketType(val value: Int, val title: String) {
    Coin(0, "钻石"),
    Gift(1, "礼物");

    companion object {
        fun fromValue(value: Int): EnumPacketType? {
            return EnumPacketType.entries.find { it.value == value }
        }

    }
}
