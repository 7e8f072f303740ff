/*
 * Parcelable gift wall carrying header info plus total and active counts.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class DataGiftWall(val info: DataGiftWallInfo, val total_count: Int, val active_count: Int) : Parcelable {
    /**
     * Both lists are kept out of the parcel, so they come back empty after unparceling.
     */
    @IgnoredOnParcel
    var active_list: List<DataActiveGift> = ArrayList()

    @IgnoredOnParcel
    var deactivate_list: List<DataActiveGift> = ArrayList()
}
