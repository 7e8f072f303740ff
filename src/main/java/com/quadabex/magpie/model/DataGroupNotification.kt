/*
 * Parcels a group join request field by field; writeToParcel and Creator must keep the same order:
 * id, user, title, created_at, status.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/** A request to join a group; status 0 pending, 1 accepted, 2 refused. created_at in seconds. */
class DataGroupNotification(
    val id: String,
    val user: User,
    val title: String,
    val created_at: Long,
    var status: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroupNotification> = Creator()
    }

    class Creator : Parcelable.Creator<DataGroupNotification> {
        /**
         * User.CREATOR reads the user inline with no null marker, so it must consume exactly what
         * user.writeToParcel wrote. A null id or title makes readString()!! throw.
         */
        override fun createFromParcel(parcel: Parcel): DataGroupNotification = DataGroupNotification(
            parcel.readString()!!, User.CREATOR.createFromParcel(parcel), parcel.readString()!!,
            parcel.readLong(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<DataGroupNotification?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        user.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeLong(created_at)
        parcel.writeInt(status)
    }
}
