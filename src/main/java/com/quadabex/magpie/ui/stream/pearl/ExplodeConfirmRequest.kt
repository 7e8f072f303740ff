/*
 * Turns the dialog's selected materials and their counts into an items body, then posts it to the
 * prop or wish explode endpoint depending on isDecompose(). It stores the gained list, reloads
 * materials and refreshes the activity's wish config.
 */
package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.ui.stream.BaseStreamActivity
import kotlinx.coroutines.rx2.awaitFirst
import app.network.ApiClient

internal suspend fun CrystalFactoryDialog.requestExplodeConfirm() {
    // A material with no entry in the selected counts is sent with count 0.
    val items = CrystalFactoryDialog.selectedMaterialsOf(this).map { material ->
        mapOf(
            "id" to material.id,
            "count" to (CrystalFactoryDialog.selectedCountsOf(this)[material.id] ?: 0)
        )
    }
    val body = mapOf("items" to items)
    val response = if (isDecompose()) {
        ApiClient.smApi.propExplode(body).awaitFirst()
    } else {
        ApiClient.smApi.wishExplode(body).awaitFirst()
    }
    val gained = response.data!!.list
    CrystalFactoryDialog.setGainedItemsOf(this, gained)
    CrystalFactoryDialog.reloadMaterialsOf(this)
    (requireActivity() as BaseStreamActivity).refreshWishConfig()
}
