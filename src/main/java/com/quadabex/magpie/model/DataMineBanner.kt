/*
 * Passes one banner's image, link, ratio and title between Android components by writing the four
 * fields into a Parcel and rebuilding them in the same order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class DataMineBanner (
    /**
     * 图片地址
     */
    var image: String,

    /**
     * 链接地址
     */
    var link: String,

    /**
     * 比例
     */
     var ratio: Double,

    /**
     * 标题
     */
     var title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel holds no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(link)
        parcel.writeDouble(ratio)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<DataMineBanner> {
        override fun createFromParcel(parcel: Parcel): DataMineBanner {
            // Arguments are evaluated left to right, so the reads follow the write order; a null
            // string read here makes !! throw.
            return DataMineBanner(parcel.readString()!!, parcel.readString()!!, parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DataMineBanner?> {
            return arrayOfNulls(size)
        }
    }
}
