/*
 * Mutable filter of two strings, defaulting to an empty gender and "month" for active. It is
 * parcelled as two strings in declaration order. It is not a data class, so equality is by
 * identity.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class NearbyFilter(
    var gender: String = "",
    var active: String = "month"
) : Parcelable {

    /**
     * Both reads use !!, so a parcel holding a null string for either field throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeString(active)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearbyFilter> {
            override fun createFromParcel(parcel: Parcel): NearbyFilter = NearbyFilter(parcel)
            override fun newArray(size: Int): Array<NearbyFilter?> = arrayOfNulls(size)
        }
    }
}
