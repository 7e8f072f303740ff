/*
 * Tracks one gift action as idle, loading with a flag, succeeded with the gift id, or failed with
 * its error.
 */
package com.quadabex.magpie.ui.gift

sealed class GiftState {
    object Idle : GiftState()
    data class Loading(val loading: Boolean) : GiftState()
    data class Success(val giftId: String) : GiftState()
    data class Error(val exception: Throwable) : GiftState()
}
