/*
 * Always builds a WishRecordViewModel with the recentOnly flag, whatever model class is requested.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WishRecordViewModelFactory(val recentOnly: Boolean):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WishRecordViewModel(recentOnly) as T
    }
}
