/*
 * Tracks a room's PK state: a start timestamp in epoch seconds, an optional match length and an
 * optional star, where a non-null star means a PK is running. merge overwrites this instance with
 * another's fields. Parcelling writes a 0/1 presence flag before each nullable field.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class RoomPK(
    var _ts : Long = System.currentTimeMillis() / 1000,

    var match_seconds : Int? = null,

    var star : RoomPKStar? = null,
) : Parcelable {

    /**
     * Gives the whole seconds elapsed since _ts; for example, _ts 1000 with a clock of 1030 s
     * gives 30.
     */
    fun duration() =  System.currentTimeMillis() / 1000 - _ts

    fun isPKing() = star != null

    fun merge(other : RoomPK) {
        this._ts = other._ts
        this.match_seconds = other.match_seconds
        this.star = other.star
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_ts)
        match_seconds.let {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        star.let {
            if (it == null) dest.writeInt(0) else{
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomPK> {
        override fun createFromParcel(parcel: Parcel): RoomPK {
            return RoomPK(
                parcel.readLong(),
                parcel.readInt().let {
                    if (it == 0) null else parcel.readInt()
                },
                parcel.readInt().let {
                    // Relies on RoomPKStar.CREATOR reading exactly what its writeToParcel wrote;
                    // otherwise every later read from this parcel would be misaligned.
                    if (it == 0) null else RoomPKStar.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RoomPK?> {
            return arrayOfNulls(size)
        }
    }
}
