/*
 * Pairs an optional user with an optional score and parcels both, putting an int flag before each
 * nullable field that createFromParcel checks before reading the value.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPKStarMVP(
        val user: User? = null,
        val score: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 1 means the user's own fields follow; 0 means null and nothing more is written. For
        // example, a null user with score 7 writes 0, 1, 7.
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        score?.let {
            parcel.writeInt(1)
            it.let(parcel::writeInt)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomPKStarMVP> {
        override fun createFromParcel(parcel: Parcel): RoomPKStarMVP {
            return RoomPKStarMVP(
                    parcel.readInt().let { if (it == 0) null else User.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomPKStarMVP?> {
            return arrayOfNulls(size)
        }
    }
}
