package com.quadabex.magpie.ui.family

/**
 * The state of a share: Success once it is sent.
 */
sealed class ShareState {
    data class Error(val error: Throwable) : ShareState()
    object Idle : ShareState()
    object Loading : ShareState()
    object Success : ShareState()
}
