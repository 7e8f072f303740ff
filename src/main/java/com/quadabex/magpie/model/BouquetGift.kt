/*
 * Parcelable gift entry with a name, thumbnail, prob and count, written and read field by field in
 * a fixed order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class BouquetGift(val name: String, val thumb: String, val prob: Int, val count: Int) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order name, thumb, prob, count must match createFromParcel, since a Parcel stores values
     * by position only.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(thumb)
        writeInt(prob)
        writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<BouquetGift> {
        override fun createFromParcel(parcel: Parcel): BouquetGift {
            // Both strings are non-null in this class, so a null read from the parcel throws here
            // instead of building a broken gift.
            val name = parcel.readString()!!
            val thumb = parcel.readString()!!
            val prob = parcel.readInt()
            val count = parcel.readInt()
            return BouquetGift(name, thumb, prob, count)
        }

        override fun newArray(size: Int): Array<BouquetGift?> {
            return arrayOfNulls(size)
        }
    }
}
