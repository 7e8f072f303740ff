/*
 * Parcelable pair of raw text and its HTML form, both nullable and mutable, written and read back
 * in the same order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class SearchHighlight(var raw: String?, var html: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(raw)
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchHighlight> {
        override fun createFromParcel(parcel: Parcel): SearchHighlight {
            // Unlike SearchCity, nulls pass through readString with no non-null assertion, so a
            // missing value stays null.
            return SearchHighlight(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchHighlight?> {
            return arrayOfNulls(size)
        }
    }

}
