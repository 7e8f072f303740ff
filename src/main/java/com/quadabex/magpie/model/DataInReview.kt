/*
 * Holds review tags as a nullable string list and reports through the review4 properties whether
 * the live, group, call or gamble tag is present. The whole list is parceled as one string list.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class DataInReview(val tags: List<String>? = listOf()):Parcelable{
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tags)
    }

    /**
     * Each review4 flag is false when tags is null, so callers need no null check; matching uses
     * equals, so it is exact and case-sensitive.
     */
    val review4Live get() = tags != null && tags.contains(LIVE)

    val review4Group get() = tags != null && tags.contains(GROUP)

    val review4Call get() = tags != null && tags.contains(CALL)

    val review4Gamble get() = tags != null && tags.contains(GAMBLE)

    companion object CREATOR : Parcelable.Creator<DataInReview> {
        override fun createFromParcel(parcel: Parcel): DataInReview {
            return DataInReview(parcel)
        }

        override fun newArray(size: Int): Array<DataInReview?> {
            return arrayOfNulls(size)
        }

        const val LIVE = "live"
        const val GROUP = "group"
        const val CALL = "call"
        const val GAMBLE = "gamble"
    }
}
