/*
 * Maps integer status codes 0 to 3 to packet states; any other code makes fromValue return null.
 */
package com.quadabex.magpie.ui.stream.packet

enum class EnumPacketStatus(val value: Int) {
    None(0), // 无
    Waiting(1), // 等待
    Success(2), // 成功
    Expire(3); // 过期

    companion object {
        fun fromValue(value: Int): EnumPacketStatus? {
            return entries.find { it.value == value }
        }
    }
}
