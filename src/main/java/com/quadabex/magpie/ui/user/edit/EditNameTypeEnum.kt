/*
 * Parcelable enum that selects which kind of name the edit screen handles. Each value is written
 * to a Parcel by its constant name and read back with valueOf, so renaming a constant changes
 * which parcels can be read.
 */
package com.quadabex.magpie.ui.user.edit

import android.os.Parcel
import android.os.Parcelable

enum class EditNameTypeEnum : Parcelable {
    Nickname,
    GroupName,
    GroupNickname;

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditNameTypeEnum> {

            override fun createFromParcel(parcel: Parcel): EditNameTypeEnum {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and the !! throws if the parcel held a null string.
                return EditNameTypeEnum.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EditNameTypeEnum?> {
                return arrayOfNulls(size)
            }
        }
    }
}
