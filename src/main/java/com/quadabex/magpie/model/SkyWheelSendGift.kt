/*
 * Pairs a Gift with a list of Int counts and moves both through a Parcel. The Gift writes itself
 * first, then the list follows as a size and its values, and createFromParcel reads them back in
 * that order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelSendGift(
    val gift: Gift,
    val count: ArrayList<Int>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        gift.writeToParcel(dest, flags)
        dest.writeInt(count.size)
        count.forEach { dest.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<SkyWheelSendGift> {
        override fun createFromParcel(parcel: Parcel): SkyWheelSendGift {
            val gift = Gift.CREATOR.createFromParcel(parcel)
            val count = arrayListOf<Int>()
            // Reads the size prefix, then that many ints; a size of zero yields an empty list.
            repeat(parcel.readInt()){
                count.add(parcel.readInt())
            }
            return SkyWheelSendGift(gift, count)
        }

        override fun newArray(size: Int): Array<SkyWheelSendGift?> {
            return arrayOfNulls(size)
        }
    }
}
