/*
 * Holds a mutable count and a SkyWheelSendGift, parcelled as the count followed by the nested
 * send_gift fields. createFromParcel must read the count first because the gift data follows it in
 * the same stream.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelTicket(
    var count: Int,
    val send_gift: SkyWheelSendGift
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        send_gift.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SkyWheelTicket> {
        override fun createFromParcel(source: Parcel): SkyWheelTicket {
            val count = source.readInt()
            return SkyWheelTicket(count, SkyWheelSendGift.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<SkyWheelTicket?> {
            return arrayOfNulls(size)
        }
    }
}
