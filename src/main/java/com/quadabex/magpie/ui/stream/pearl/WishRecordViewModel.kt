/*
 * Pages wish exchange records through a cursor-driven Pager. The ownRecords flag, fixed at
 * construction, picks the own-records endpoint or the general one for every page.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadabex.magpie.compose.Pager
import kotlinx.coroutines.rx2.awaitSingle
import app.network.ApiClient

class WishRecordViewModel(val ownRecords: Boolean) : ViewModel() {
    val pager = Pager(viewModelScope) {
        if (ownRecords) {
            ApiClient.smApi.getOwnWishExchangeRecords(it).awaitSingle().data!!
        } else {
            ApiClient.smApi.getWishExchangeRecords(it).awaitSingle().data!!
        }
    }
}
