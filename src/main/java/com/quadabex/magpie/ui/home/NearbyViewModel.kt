/*
 * Loads one page of nearby users, searching from the cached location with the gender and activity
 * filters saved in FilterMgr.
 */
package com.quadabex.magpie.ui.home

import app.network.ApiClient
import com.quadabex.magpie.AppConfig
import com.quadabex.magpie.helper.LocationHelper
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.User
import com.quadabex.magpie.storage.FilterMgr
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class NearbyViewModel : BasePageViewModel<User>() {
    override suspend fun fetchPage(): DataList<User> {
        val loc = LocationHelper.cachedLocation
        val sizeFilter = FilterMgr.nearbyFilterFlow.value
        // With no cached location, the search is sent with latitude and longitude 0.0; the `!!`
        // throws if the response holds no data.
        return ApiClient.smApi.searchNearbyUsers(
            loc?.latitude ?: 0.0,
            loc?.longitude ?: 0.0,
            sizeFilter.gender,
            sizeFilter.active,
            AppConfig.isFlagD,
            nextToken
        ).o().data!!
    }
}
