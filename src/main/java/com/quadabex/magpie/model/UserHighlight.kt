/*
 * Carries optional SearchHighlight values for a user's nickname, remark, bio and tags across
 * Android Parcels. writeToParcel writes the fields in a fixed order, each behind a presence
 * marker. CREATOR.createFromParcel reads them back in that same order, so any change to one side
 * must be mirrored on the other or later fields will be misread.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class UserHighlight(
    var nickname: SearchHighlight?,
    var remark: SearchHighlight?,
    var bio: SearchHighlight?,
    var user_tags: List<SearchHighlight>?
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marker stands for null; a 1 is followed by the field's own parcel data.
        if (nickname == null) dest.writeInt(0) else {
            dest.writeInt(1)
            nickname!!.writeToParcel(dest, flags)
        }
        if (remark == null) dest.writeInt(0) else {
            dest.writeInt(1)
            remark!!.writeToParcel(dest, flags)
        }
        if (bio == null) dest.writeInt(0) else {
            dest.writeInt(1)
            bio!!.writeToParcel(dest, flags)
        }
        if (user_tags == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The size goes before the items so the reader knows how many to read; an empty list
            // writes 1 then 0 and comes back as an empty list, not null.
            dest.writeInt(user_tags!!.size)
            user_tags!!.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<UserHighlight> {
            override fun createFromParcel(parcel: Parcel): UserHighlight {
                return UserHighlight(
                    nickname = if (parcel.readInt() == 0) null else SearchHighlight.CREATOR.createFromParcel(parcel),
                    remark = if (parcel.readInt() == 0) null else SearchHighlight.CREATOR.createFromParcel(parcel),
                    bio = if (parcel.readInt() == 0) null else SearchHighlight.CREATOR.createFromParcel(parcel),
                    user_tags = if (parcel.readInt() == 0) null else {
                        var tmpTags = arrayListOf<SearchHighlight>()
                        // The range end is evaluated once, so the count is read before any item
                        // and the loop runs exactly that many times.
                        for (index in 0 until parcel.readInt()) {
                            tmpTags.add(SearchHighlight.CREATOR.createFromParcel(parcel))
                        }
                        tmpTags
                    }
                )
            }

            override fun newArray(size: Int): Array<UserHighlight?>? {
                return arrayOfNulls(size)
            }

        }

    }

}
