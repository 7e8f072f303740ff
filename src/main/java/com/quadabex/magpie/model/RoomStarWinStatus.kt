/*
 * Maps an integer result code to a win status; null or unknown codes fall back to NONE.
 */
package com.quadabex.magpie.model

enum class RoomStarWinStatus(val value: Int) {
        TIE(-1),
        NONE(0),
        ME(1),
        OTHER(2);

        companion object {
            fun from(int: Int?) = values().firstOrNull { int != null && it.value == int } ?: NONE
        }
    }
