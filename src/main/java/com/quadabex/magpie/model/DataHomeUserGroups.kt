/*
 * Carries a count plus a list of DataHomeGroup entries across an Android Parcel. Writing and
 * reading must keep the same order: count, then list size, then each group.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class DataHomeUserGroups(var count:Int,var list:List<DataHomeGroup>):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<DataHomeGroup>().apply {
            var size:Int=parcel.readInt()
            // Counts down the size read just before, decoding one group per pass; a size of 0
            // gives an empty list.
            while (size != 0){
                add(DataHomeGroup.CREATOR.createFromParcel(parcel))
                --size
            }
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataHomeUserGroups> {
        override fun createFromParcel(parcel: Parcel): DataHomeUserGroups {
            return DataHomeUserGroups(parcel)
        }

        override fun newArray(size: Int): Array<DataHomeUserGroups?> {
            return arrayOfNulls(size)
        }
    }
}
