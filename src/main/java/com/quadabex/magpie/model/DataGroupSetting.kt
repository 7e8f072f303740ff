/*
 * Parcels one member's group settings: first the nickname as a nullable string, then the four
 * flags as ints in a fixed order that Creator reads back.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/** The current user's own settings in a group. */
class DataGroupSetting(
    var nickname: String? = null,
    var mute: Boolean = false,
    var stick: Boolean = false,
    var msg_flag: Boolean = false,
    var profile_visible: Boolean = true,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroupSetting> = Creator()
    }

    class Creator : Parcelable.Creator<DataGroupSetting> {
        /**
         * writeToParcel writes each flag as 1 or 0, and a flag reads back as true only when 1 was
         * written. The constructor defaults never apply here, since all five values are read.
         */
        override fun createFromParcel(parcel: Parcel): DataGroupSetting = DataGroupSetting(
            parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1,
            parcel.readInt() == 1, parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<DataGroupSetting?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeInt(if (mute) 1 else 0)
        parcel.writeInt(if (stick) 1 else 0)
        parcel.writeInt(if (msg_flag) 1 else 0)
        parcel.writeInt(if (profile_visible) 1 else 0)
    }
}
