/*
 * Bundles a help string with a list of BouquetGift entries for passing through a Parcel.
 * writeToParcel writes the help text, then the gift count, then each gift in list order. CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class BouquetConfig(val help: String, val list: ArrayList<BouquetGift>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(help)
        val count = list.count()
        // The count goes first so the reader knows how many gifts to read; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(count)
        for (gift in list) {
            gift.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BouquetConfig> {
        override fun createFromParcel(parcel: Parcel): BouquetConfig {
            // Throws if the parcel holds a null help string, since help is non-null.
            val help = parcel.readString()!!
            val count = parcel.readInt()
            // Pre-sizes the list to the count just read so the loop adds without resizing.
            val list = ArrayList<BouquetGift>(count)
            for (i in 0 until count) {
                val gift = BouquetGift.CREATOR.createFromParcel(parcel)
                list.add(gift)
            }
            return BouquetConfig(help, list)
        }

        override fun newArray(size: Int): Array<BouquetConfig?> {
            return arrayOfNulls(size)
        }
    }

}
