package com.quadabex.magpie.ui.family

/**
 * Unlike the other result types here, this one has no Success variant.
 */
sealed class ShareState {
    data class Error(val error: Throwable) : ShareState()
    object Idle : ShareState()
    object Loading : ShareState()
}
