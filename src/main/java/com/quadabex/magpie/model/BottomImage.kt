/*
 * Parcelable pair of an image string and an optional animation type, with the nullable Int written
 * as a presence marker.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class BottomImage (val img:String?,val local_anmation_type:Int?):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(img)
        // A Parcel has no null Int, so a 0 marker stands for null and a 1 marker is followed by
        // the value.
        if (local_anmation_type==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(local_anmation_type)
        }
    }
    companion object CREATOR : Parcelable.Creator<BottomImage> {
        override fun createFromParcel(parcel: Parcel): BottomImage {
            // Arguments run left to right, so the string is read first, then the marker, and the
            // value only when the marker is nonzero.
            return BottomImage(parcel.readString(),if (parcel.readInt()==0)null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<BottomImage?> {
            return arrayOfNulls(size)
        }
    }
}
