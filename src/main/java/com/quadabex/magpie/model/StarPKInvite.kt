/*
 * Models an invite that expires: _ts stamps its creation in epoch seconds, and isValid compares
 * the seconds from duration against countdown while also checking the mutable _rejected flag. The
 * object crosses a Parcel with each nullable Int or User written as a 1/0 presence flag followed
 * by the value. createFromParcel decodes the fields in the same sequence.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class StarPKInvite(
    var _ts: Long = System.currentTimeMillis() / 1000,
    var _rejected: Boolean = false,

    val title: String? = null,
    val message: String? = null,
    val id: Int? = null,
    val user: User? = null,
    val visit_count: Int? = 0,
    val diamond: Int? = 0,
    val countdown: Int = 15
) : Parcelable {

    fun duration(): Long {
        val nst = System.currentTimeMillis() / 1000
        // Gives the whole seconds elapsed since _ts; for example, _ts 100 and a current time of
        // 112 gives 12.
        return nst - _ts
    }

    fun isValid(): Boolean {
        // The countdown bound is inclusive: with countdown 15, a duration of 15 still passes and
        // 16 fails, and a rejected invite fails at any duration.
        return duration() <= countdown && !_rejected
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_ts)
        dest.writeInt(if (_rejected) 1 else 0)

        dest.writeString(title)
        dest.writeString(message)

        // A presence flag of 0 stands for null, and a flag of 1 is followed by the value.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (visit_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(visit_count)
        }
        if (diamond == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(diamond)
        }

        dest.writeInt(countdown)
    }

    companion object CREATOR : Parcelable.Creator<StarPKInvite> {
        override fun createFromParcel(parcel: Parcel): StarPKInvite {
            // Kotlin evaluates constructor arguments left to right, so the reads follow
            // writeToParcel's order; each takeIf reads a value only when its flag was nonzero.
            return StarPKInvite(
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.run { User.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<StarPKInvite?> {
            return arrayOfNulls(size)
        }
    }
}
