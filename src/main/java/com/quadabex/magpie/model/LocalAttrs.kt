/*
 * Per-session counters and display flags that Android can pass between components as a Parcelable;
 * startTime defaults to construction time in milliseconds.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class LocalAttrs(
    var newFollow: Int = 0,
    var newFC: Int = 0,
    var startTime: Long = System.currentTimeMillis(),
    var clearGiftEffect: Boolean = false,
    var clearScreen: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, and booleans are written
     * as the ints 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(newFollow)
        dest.writeInt(newFC)
        dest.writeLong(startTime)
        dest.writeInt(if (clearGiftEffect) 1 else 0)
        dest.writeInt(if (clearScreen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LocalAttrs> {
        override fun createFromParcel(parcel: Parcel): LocalAttrs {
            // Arguments are evaluated left to right, so the reads follow the write order, and any
            // nonzero int reads back as true.
            return LocalAttrs(parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LocalAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
