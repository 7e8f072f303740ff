/*
 * Represents loading an active gift as in progress, succeeded with its data, or failed with the
 * thrown error.
 */
package com.quadabex.magpie.ui.gift

import com.quadabex.magpie.model.DataActiveGift

sealed class ActiveGiftResult {
    object Loading : ActiveGiftResult()
    data class Success(val activeGift: DataActiveGift) : ActiveGiftResult()
    data class Error(val exception: Throwable) : ActiveGiftResult()
}
