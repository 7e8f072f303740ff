/*
 * Holds a parcelable gift entry from a package, with optional display extras, and converts it to
 * the general Gift model.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

// 礼物数据
@Parcelize
data class DataPackageGift(
        val id: String,
        val name: String,
        val thumb: String,
        var count: Int,
        val item_type: Int?,
        val item: DataPackageGiftItem?,
        val card_type: Int?,
        val info: String,
        // 增加额外的数据
        var top_badge: ArrayList<GiftBadge>? = null,
        val top_badge_align: Int? = null,
        val bottom_image: BottomImage? = null,
        val long_tap_link: String? = null
) : Parcelable {
        /**
         * Price, animation, effect and combo flag come from the nested item, so all four are null
         * when item is null.
         */
        fun toGift(): Gift {
                // The link passed on is long_tap_link, not item.link.
                return Gift(this.id, this.name, this.thumb,
                        this.item?.coin_count,
                        this.count,
                        animation = this.item?.animation,
                        effect = this.item?.effect,
                        enable_combo = this.item?.enable_combo,
                        link = this.long_tap_link
                )
        }
}
