/*
 * Loads the city list in a single request, suspending until the first emission and throwing when
 * the response has no data.
 */
package com.quadabex.magpie.ui.home

import com.quadabex.magpie.model.City
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

class MatchFilterCityViewModel : BasePageViewModel<City>() {
    override suspend fun fetchPage(): DataList<City> {
        return ApiClient.smApi.getFilterCities().awaitFirst().data!!
    }
}
