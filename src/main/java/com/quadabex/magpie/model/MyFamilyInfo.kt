/*
 * Holds a member's role, activity and spending counts plus an optional DataFamily. It offers a
 * role label and parcels itself field by field. The nested family is written as a flag followed by
 * DataFamily's own parcel data and read back through DataFamily.CREATOR, so both sides must agree
 * on that layout.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class MyFamilyInfo(
    val role: Int,
    val week_active: Int,
    val pre_week_active: Int,
    val month_consume: Int,
    val mast_info: String?,
    val family: DataFamily?,
    val family_member_id: String?,
    val call_count: Int
) : Parcelable {

    /**
     * Role 0 and role 1 each map to a fixed label, and any other value yields an empty string.
     */
    fun getRoleName(): String = when (role) {
        0 -> "族长"
        1 -> "管理"
        else -> ""
    }

    /**
     * Field order mirrors writeToParcel; a family flag of 0 yields null without reading further.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else DataFamily.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(role)
        parcel.writeInt(week_active)
        parcel.writeInt(pre_week_active)
        parcel.writeInt(month_consume)
        parcel.writeString(mast_info)
        // Flag 1 is written before DataFamily's fields so the reader knows to call its CREATOR.
        family?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(family_member_id)
        parcel.writeInt(call_count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyFamilyInfo> {
            override fun createFromParcel(parcel: Parcel): MyFamilyInfo = MyFamilyInfo(parcel)
            override fun newArray(size: Int): Array<MyFamilyInfo?> = arrayOfNulls(size)
        }
    }
}
