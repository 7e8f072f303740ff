/*
 * Maps task codes to packet task kinds, each carrying a display title and description that
 * PacketTaskView shows.
 */
package com.quadabex.magpie.ui.stream.packet

enum class EnumPacketTask(val value: Int, val title: String, val desc: String) {
    Follow(1, "关注红包", "关注主播可参与"), // 关注红包
    FC(8, "粉丝团红包", "加入粉丝团可参与"), // 粉丝团红包
    Message(4, "口令红包", "输入口令可参与") // 口令红包
    ;

    companion object {
        /**
         * Matches on value rather than ordinal because the codes are 1, 8 and 4; unknown codes
         * give null.
         */
        fun fromValue(value: Int): EnumPacketTask? {
            return entries.find { it.value == value }
        }

    }
}
