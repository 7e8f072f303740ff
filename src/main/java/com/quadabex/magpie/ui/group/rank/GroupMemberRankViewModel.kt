/*
 * Fetches ranking pages from the API using the group id and income flag that the fragment sets.
 */
package com.quadabex.magpie.ui.group.rank

import app.network.ApiClient
import com.quadabex.magpie.model.DataGiftRecord
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.ui.BasePageViewModel
import kotlinx.coroutines.rx2.awaitSingle as o

class GroupMemberRankViewModel : BasePageViewModel<DataGiftRecord>() {

	lateinit var groupId: String

	var income = false

	/**
	 * Suspends until the request completes; a null data field throws.
	 */
	override suspend fun fetchPage(): DataList<DataGiftRecord> = ApiClient.smApi.getRankList("group_member", income, nextToken, groupId).o().data!!
}
