/*
 * Parcelable id and name pair for a searched city; both strings are written and read back in the
 * same order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class SearchCity(val id: String, val name: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCity> {
        override fun createFromParcel(parcel: Parcel): SearchCity {
            // readString may return null, and the !! turns that into a NullPointerException
            // because both properties are non-null.
            return SearchCity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchCity?> {
            return arrayOfNulls(size)
        }
    }

}
