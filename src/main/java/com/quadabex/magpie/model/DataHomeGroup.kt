/*
 * Moves a home-page group between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/** A group shown on a user's home page, with the user's role in it. */
class DataHomeGroup(
    var id: String,
    var name: String,
    var avatar: String?,
    var is_admin: Boolean,
    var is_creator: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataHomeGroup> = Creator()
    }

    class Creator : Parcelable.Creator<DataHomeGroup> {
        /**
         * A null id or name comes back as an empty string, while avatar stays nullable; the
         * booleans travel as ints, and only 1 reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): DataHomeGroup = DataHomeGroup(
            parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString(),
            parcel.readInt() == 1, parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<DataHomeGroup?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(if (is_admin) 1 else 0)
        parcel.writeInt(if (is_creator) 1 else 0)
    }
}
