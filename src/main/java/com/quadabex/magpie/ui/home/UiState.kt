package com.quadabex.magpie.ui.home

/**
 * The state of a load of match cards.
 */
sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    object Empty : UiState()
    class Error(val throwable: Throwable) : UiState()
}
