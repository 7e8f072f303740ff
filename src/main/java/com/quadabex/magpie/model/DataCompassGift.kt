/*
 * Parcelable gift model that maps its numeric bg code to a drawable resource; the companion holds
 * a blank instance and a local shovel id.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import com.quadabex.magpie.R
import kotlinx.parcelize.Parcelize

/**
 * 指南针-赏金
 */
@Parcelize
data class DataCompassGift(val id: String, val bg: Int, val thumb: String) : Parcelable {

    /**
     * Codes 0 to 5 each pick their own background; any other code, such as 9 or -1, falls back to
     * the default drawable.
     */
    val bgImgId: Int
        get() {
            when (bg) {
                0 -> return R.drawable.compass_gift_bg_0
                1 -> return R.drawable.compass_gift_bg_1
                2 -> return R.drawable.compass_gift_bg_2
                3 -> return R.drawable.compass_gift_bg_3
                4 -> return R.drawable.compass_gift_bg_4
                5 -> return R.drawable.compass_gift_bg_5
            }
            return R.drawable.compass_gift_bg_default
        }

    companion object {
        val Id_Local_Shovel = "local_shovel"
        val Empty = DataCompassGift("", 0, "")
    }
}
