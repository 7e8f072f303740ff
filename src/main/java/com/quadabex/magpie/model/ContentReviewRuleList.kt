/*
 * Carries groups of review rules plus button and title text, and parcels them by nesting
 * ContentReviewRule's own format. Writing emits a presence flag and the outer size, then for each
 * group its size followed by each rule. Reading walks the same counts, so both sides must stay in
 * step. An empty outer list writes flag 1 and size 0, and reads back as an empty list rather than
 * null.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class ContentReviewRuleList(val list: List<List<ContentReviewRule>>? = null,
                                 val button: String? = null,
                                 val title: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The presence flag is followed by the outer list size
                val size = parcel.readInt()
                val list = ArrayList<ArrayList<ContentReviewRule>>(size)
                for (i in 0 until size) {
                    // Each group's length prefix sets how many rules to read; for example, sizes
                    // [1, 3] read four rules in total.
                    val length = parcel.readInt()
                    val rules = ArrayList<ContentReviewRule>(length)
                    for (j in 0 until length) {
                        rules.add(ContentReviewRule.createFromParcel(parcel))
                    }
                    list.add(rules)
                }
                list
            }
        },
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.let {
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                dest.writeInt(item.size)
                for (rule in item) {
                    rule.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(button)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentReviewRuleList> {
        override fun createFromParcel(parcel: Parcel): ContentReviewRuleList {
            return ContentReviewRuleList(parcel)
        }

        override fun newArray(size: Int): Array<ContentReviewRuleList?> {
            return arrayOfNulls(size)
        }
    }
}
