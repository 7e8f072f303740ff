/*
 * Carries a named place with optional latitude and longitude through Android Parcels.
 * writeToParcel writes the name, then for each coordinate an int flag (0 when null, 1 when
 * present) followed by the double only when present. CREATOR reads that same sequence back in the
 * same order, so the two must always change together.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class CheckInLocation (
    val name: String? = null,
    var lat: Double? = null,
    var lng: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckInLocation> {
            override fun createFromParcel(parcel: Parcel) = CheckInLocation(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int): Array<CheckInLocation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The var is copied into a local so the compiler can smart-cast it to a non-null Double
        // for writeDouble.
        val latV = lat
        if (latV == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latV)
        }

        val lngV = lng
        if (lngV == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lngV)
        }
    }
}
