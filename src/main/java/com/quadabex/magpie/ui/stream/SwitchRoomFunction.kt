/*
 * Wraps AudienceActivity.switchRoom as an (Int, Boolean) function value, passing both arguments
 * unchanged.
 */
package com.quadabex.magpie.ui.stream

class SwitchRoomFunction(private val receiver: AudienceActivity): (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        receiver.switchRoom(p1, p2)
    }
}
