/*
 * Carries the outcome of an intensify call, a success flag plus the resulting AngelBox, so it can
 * be passed through a Parcel.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class AngelIntensifyResult(val success: Boolean, var item: AngelBox): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (success) 1 else 0)
            item.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AngelIntensifyResult> {
        /**
         * Reads in the order writeToParcel wrote: the success int, where any nonzero value means
         * true, then the AngelBox through its parcelize creator. Reordering either side breaks
         * unparceling.
         */
        override fun createFromParcel(parcel: Parcel): AngelIntensifyResult = AngelIntensifyResult(
            parcel.readInt() != 0,
            parcelableCreator<AngelBox>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AngelIntensifyResult?> {
            return arrayOfNulls(size)
        }
    }
}
