/*
 * Parcels a city as its int id followed by its name string, and CREATOR reads them back in that
 * order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class City(
        var id: Int = 0,
        var name: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            // readString()!! throws if the parcel held a null string. writeToParcel writes the
            // non-null name field, so a round trip through this class keeps it readable.
            override fun createFromParcel(parcel: Parcel) = City(
                    parcel.readInt(),
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
}
