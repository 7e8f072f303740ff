/*
 * Maps integer codes to coin split types; fromValue returns null for unknown codes.
 */
package com.quadabex.magpie.ui.stream.packet

enum class EnumPacketCoinType(val value: Int) {
    Equal(0),
    Luck(1);

    companion object {
        fun fromValue(value: Int): EnumPacketCoinType? {
            return entries.find { it.value == value }
        }

    }
}
