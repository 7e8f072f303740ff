/*
 * Maps integer source codes, starting at 1, to packet origins; fromValue gives null for unmatched
 * codes.
 */
package com.quadabex.magpie.ui.stream.packet

enum class EnumPacketFrom(val value: Int) {
    Live(1), // 直播间
    Group(2),
    User(3); // 个人

    companion object {
        fun fromValue(value: Int): EnumPacketFrom? {
            return EnumPacketFrom.entries.find { it.value == value }
        }

    }
}
