/*
 * Holds one review rule (type, value and an optional ratio) and moves it through an Android
 * Parcel. The parcel constructor must read in the order writeToParcel writes: two strings, then an
 * int flag, then a float only when the flag is nonzero.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class ContentReviewRule(
    var type: String? = null,
    var value: String? = null,
    var ratio: Float? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag means ratio was null and no float follows, so none is read.
            if (it == 0) {
                null
            } else {
                parcel.readFloat()
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.let {
        it.writeString(type)
        it.writeString(value)
        ratio.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentReviewRule> {
        override fun createFromParcel(parcel: Parcel): ContentReviewRule {
            return ContentReviewRule(parcel)
        }

        override fun newArray(size: Int): Array<ContentReviewRule?> {
            return arrayOfNulls(size)
        }
    }
}
