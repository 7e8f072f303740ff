/*
 * Supplies recommended songs to the paging base class: each fetch awaits the first emission of the
 * request for nextToken and returns its data, throwing when data is null.
 */
package com.quadabex.magpie.ui.stream.music

import app.network.ApiClient
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.DataSong
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst

class RecommendSongViewModel : BasePageViewModel<DataSong>() {

    override suspend fun fetchPage(): DataList<DataSong> {
        return ApiClient.smApi.getRecommendSongs(nextToken).awaitFirst().data!!
    }

}
