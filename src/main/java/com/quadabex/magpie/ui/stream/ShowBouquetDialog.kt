/*
 * Loads the bouquet config for the stream and shows it in a dialog; it throws if the response data
 * is null.
 */
package com.quadabex.magpie.ui.stream

import app.network.ApiClient
import com.quadabex.magpie.model.StreamEntity
import kotlinx.coroutines.rx2.awaitSingle as await

suspend fun showBouquetDialog(entity: StreamEntity, activity: BaseStreamActivity) {
	val configs = ApiClient.smApi.getBouquetConfig(entity.id).await().data!!
	BouquetConfigDialog.newInstance(configs).show(activity.supportFragmentManager, "")
}
