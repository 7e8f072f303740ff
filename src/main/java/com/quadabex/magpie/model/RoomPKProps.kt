/*
 * Describes a PK prop item with display text, an icon, a value and timing, and parcels all ten
 * fields in declaration order. createFromParcel must mirror writeToParcel's order and types
 * exactly, because the parcel stores no field names.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
data class RoomPKProps(
    var id : String = "",

    var name : String? = null, //道具名称

    var value : Int = 0,

    var icon : String? = null, //图标

    var countdown : Long = 0, //倒计时

    var duration : Int = 0, //时长

    var hud_info : String? = null,

    var hud_tips : String? = null,

    var hud_info_target : String? = null,

    var hud_tips_target : String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null, so it is never written as null and the !! on read holds.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(value)
        dest.writeString(icon)
        // countdown is a Long and duration is an Int; swapping writeLong and writeInt here would
        // shift every later read.
        dest.writeLong(countdown)
        dest.writeInt(duration)
        dest.writeString(hud_info)
        dest.writeString(hud_tips)
        dest.writeString(hud_info_target)
        dest.writeString(hud_tips_target)
    }

    companion object CREATOR : Parcelable.Creator<RoomPKProps> {
        override fun createFromParcel(parcel: Parcel): RoomPKProps {
            // Arguments follow the constructor's parameter order, which matches the write order
            // above.
            return RoomPKProps(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomPKProps?> {
            return arrayOfNulls(size)
        }
    }
}
