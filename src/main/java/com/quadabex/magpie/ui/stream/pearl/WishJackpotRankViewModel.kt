/*
 * Builds a paged list for the wish jackpot rank, fetched in viewModelScope by last id. Each page
 * awaits an Rx Single, and the `!!` throws if the response data is null.
 */
package com.quadabex.magpie.ui.stream.pearl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.network.ApiClient

import com.quadabex.magpie.compose.Pager

import kotlinx.coroutines.rx2.awaitSingle as o

/*
心愿夺宝排行榜
*/
class WishJackpotRankViewModel : ViewModel() {
    val pager = Pager(
        viewModelScope,
        sourceFetch = {
            lastId ->
            ApiClient.smApi
                .wishJackpotRank(lastId)
                .o()
                .data!!
        }
    )
}
