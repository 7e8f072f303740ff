/*
 * Describes a gift with its info, count, optional active user, needed count and creation time, and
 * parcels it in a fixed field order. The gift and user are written by their own writeToParcel and
 * read back through their CREATORs, so their formats sit inline. A nullable active_user is
 * prefixed by an int flag, where 0 means null.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class DataActiveGift(val gift: Gift,
                          val info: String?,
                          var count: Int,
                          val active_user: User?,
                          val active_need_count : Int,
                          val created_at: Double) : Parcelable {
    constructor(parcel: Parcel) : this(
        Gift.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let {
                  if (it == 0) null else User.CREATOR.createFromParcel(parcel)
              },
        parcel.readInt(),
        parcel.readDouble()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.let {
        gift.writeToParcel(it, flags)
        it.writeString(info)
        it.writeInt(count)
        if (active_user == null) {
            it.writeInt(0)
        }
        else {
            it.writeInt(1)
            active_user.writeToParcel(it, flags)
        }
        it.writeInt(active_need_count)
        it.writeDouble(created_at)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<DataActiveGift> {
        override fun createFromParcel(parcel: Parcel): DataActiveGift {
            return DataActiveGift(parcel)
        }

        override fun newArray(size: Int): Array<DataActiveGift?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * count is mutable, so this can change after construction; zero or negative counts are
     * inactive.
     */
    fun isActive(): Boolean = count > 0

}
