/*
 * Holds a group application notification that can be sent between Android components as a Parcel.
 * writeToParcel and Creator.createFromParcel must use the same field order: id, title, user,
 * status, created_at.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DataNotificationGroupApply(
    var id: String,
    var title: String,
    var user: User,
    var status: Int,
    var created_at: Double
) : Parcelable {

    class Creator : Parcelable.Creator<DataNotificationGroupApply> {
        override fun newArray(size: Int): Array<DataNotificationGroupApply?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): DataNotificationGroupApply {
            // Both string reads use !!, so a null in either slot throws.
            return DataNotificationGroupApply(
                source.readString()!!,
                source.readString()!!,
                User.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readDouble()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataNotificationGroupApply> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest)
    {
        writeString(id)
        writeString(title)
        // User is written inline with its own writeToParcel, so reading goes through User.CREATOR
        // directly.
        user.writeToParcel(this, flags)
        writeInt(status)
        writeDouble(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }
}
