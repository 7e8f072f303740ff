/*
 * Holds one round of a PK star task (its timers, score limits, both sides' scores and an optional
 * outcome) so Android components can pass it as a Parcelable. Each class writes its fields to a
 * Parcel in a fixed order and reads them back in the same order through its secondary constructor,
 * which its CREATOR companion calls. The outer class writes a 0/1 marker before the nested Result,
 * so a missing result takes up one int in the parcel.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPKStarEggTask(
    val countdown: Long = 385,
    val duration: Long = 60,
    val pre_seconds: Long = 5,
    val info: String = "抢夺彩蛋获取道具",
    val result_countdown: Long = 325,
    val max: Int = 10000,
    val my_score: Int = 0,
    val other_score: Int = 0,
    val result: Result? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read. info is asserted non-null, which holds for parcels built by
     * writeToParcel because info cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
    )


    data class Result(
        val countdown: Long,
        val is_my: Boolean,
        val nickname: String? = null,
        val props: String? = null,
        val icon: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(countdown)
            // The constructor treats any nonzero int as true, so only the 1/0 written here
            // round-trips exactly.
            parcel.writeInt(if (is_my) 1 else 0)
            parcel.writeString(nickname)
            parcel.writeString(props)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(parcel)
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(countdown)
        parcel.writeLong(duration)
        parcel.writeLong(pre_seconds)
        parcel.writeString(info)
        parcel.writeLong(result_countdown)
        parcel.writeInt(max)
        parcel.writeInt(my_score)
        parcel.writeInt(other_score)
        // A 0 marker means no result follows, and a 1 means the Result's five fields come right
        // after it. The constructor reads the same marker before deciding whether to parse a
        // Result.
        if (result == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            result.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomPKStarEggTask> {
        override fun createFromParcel(parcel: Parcel): RoomPKStarEggTask {
            return RoomPKStarEggTask(parcel)
        }

        override fun newArray(size: Int): Array<RoomPKStarEggTask?> {
            return arrayOfNulls(size)
        }
    }
}
