/*
 * Call states: IDLE carries no data, while inviting, being invited and calling each carry the
 * call's DataCall.
 */
package com.quadabex.magpie.helper

import com.quadabex.magpie.model.DataCall

/**
 * 通话状态
 */
sealed class CallState {
    data object IDLE : CallState()
    data class INVITING(val data: DataCall) : CallState()
    data class BEING_INVITED(val data: DataCall) : CallState()
    data class CALLING(val data: DataCall) : CallState()
}
