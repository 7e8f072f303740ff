/*
 * Holds the countdown and leading-score settings of a PK star-kill task and flattens them to a
 * Parcel so it can cross Android component boundaries. writeToParcel and createFromParcel keep one
 * field order: six longs, with the single int leading_status in the fifth slot.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPKStarKillTask(
    val countdown: Long = 245L,
    val pre_seconds: Long = 5L,
    val leading_score: Long = 0L,
    val leading_min: Long = 0L,
    val leading_status: Int = 0,
    val leading_countdown: Long = 0L,
    val leading_duration: Long = 30L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(countdown)
        parcel.writeLong(pre_seconds)
        parcel.writeLong(leading_score)
        parcel.writeLong(leading_min)
        parcel.writeInt(leading_status)
        parcel.writeLong(leading_countdown)
        parcel.writeLong(leading_duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomPKStarKillTask> {
        override fun createFromParcel(parcel: Parcel): RoomPKStarKillTask {
            // Constructor arguments are read by position, so they must follow the write order
            // exactly; any mismatch shifts every later value.
            return RoomPKStarKillTask(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                    parcel.readLong(),
                parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong()

            )
        }

        override fun newArray(size: Int): Array<RoomPKStarKillTask?> {
            return arrayOfNulls(size)
        }
    }
}
