package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataWishItem
import com.quadabex.magpie.model.DataList
import com.quadabex.magpie.model.ResBody
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle

internal suspend fun LiveWishDialog.loadGiftList(dataWishItem: DataWishItem) {
    // Tab 0 loads through n4, every other tab through l; both require non-null data or throw.
    val dataList = if (tabIndexOf(this) != 0) {
        ApiClient.smApi.wishShopDetail(dataWishItem.id).awaitSingle<ResBody<DataList>>().data!!
    } else {
        ApiClient.smApi.propShopDetail(dataWishItem.id).awaitSingle<ResBody<DataList>>().data!!
    }
    setDetailListOf(this, dataList.list)
}
