/*
 * Parcelable sky wheel award made of an id, a Gift, an overlay string and an optional count,
 * written and read in that order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelAwards(
        val id: String,
        val gift: Gift,
        val overlay: String,
        val count: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The gift is written inline through its own writeToParcel, so createFromParcel must read
        // it with Gift.CREATOR at the same position.
        gift.writeToParcel(parcel, flags)
        parcel.writeString(overlay)
        // Count uses a presence flag: 0 alone for null, or 1 followed by the value.
        count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkyWheelAwards> {
        override fun createFromParcel(parcel: Parcel): SkyWheelAwards {
            return SkyWheelAwards(parcel.readString()!!, Gift.CREATOR.createFromParcel(parcel), parcel.readString()!!, if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<SkyWheelAwards?> {
            return arrayOfNulls(size)
        }
    }

}
