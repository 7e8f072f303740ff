/*
 * Counts the shared seconds state down by one each second, for suit.countdown ticks.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.compose.runtime.MutableIntState
import com.quadabex.magpie.model.DataSuit
import kotlinx.coroutines.delay

/**
 * 倒计时：每秒减1，归零时通知对话框
 */
suspend fun countdownSuit(suit: DataSuit, dialog: SuitDialog, remainSecs: MutableIntState) {
    repeat(suit.countdown) {
        delay(1000L)
        remainSecs.intValue = remainSecs.intValue - 1
        // Fires only on an exact zero: with countdown 3 and state 3, the state goes 2, 1, 0 and
        // then the dialog is called.
        if (remainSecs.intValue == 0) {
            dialog.onCountdownEnd()
        }
    }
}
