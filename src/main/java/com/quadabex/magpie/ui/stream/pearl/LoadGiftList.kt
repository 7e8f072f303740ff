package com.quadabex.magpie.ui.stream.pearl

import com.quadabex.magpie.model.DataWishItem
import com.quadabex.magpie.model.DataList
import app.network.ApiClient
import kotlinx.coroutines.rx2.awaitSingle

internal suspend fun LiveWishDialog.loadGiftList(dataWishItem: DataWishItem) {
    // Tab 0 loads the wish shop's detail, every other tab the prop shop's; both require non-null data or throw.
    val dataList = if (tabIndexOf(this) != 0) {
        ApiClient.smApi.propShopDetail(dataWishItem.id).awaitSingle().data!!
    } else {
        ApiClient.smApi.wishShopDetail(dataWishItem.id).awaitSingle().data!!
    }
    setDetailListOf(this, dataList.list)
}
