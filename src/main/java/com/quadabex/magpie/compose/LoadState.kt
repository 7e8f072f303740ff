/*
 * Each state except Error is a single shared object; Error carries its exception.
 */
package com.quadabex.magpie.compose

sealed class LoadState {
    object Idle : LoadState()

    object Success : LoadState()

    object Loading : LoadState()

    object Empty : LoadState()

    data class Error(val exception: Exception) : LoadState()
}
