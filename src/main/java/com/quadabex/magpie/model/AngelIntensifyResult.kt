package com.quadabex.magpie.model

import Q8.c_2
import android.os.Parcel
import android.os.Parcelable

@c_2
class AngelIntensifyResult(val success: Boolean, var item: AngelBox): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The success flag is written as an int before the AngelBox, which writes itself inline;
     * createFromParcel must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (success) 1 else 0)
            item.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AngelIntensifyResult> {
        override fun createFromParcel(parcel: Parcel): AngelIntensifyResult = AngelIntensifyResult(
            parcel.readInt() != 0,
            AngelBox.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AngelIntensifyResult?> {
            return arrayOfNulls(size)
        }
    }
}
