/*
 * A Parcelable carousel image holding a url and a horizontal offset_x, written and read back in
 * that order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class InfoCarouselImg(
    val url: String,
    val offset_x: Double
) : Parcelable {
    /**
     * The non-null assertion throws if the parcel holds a null string here, for example when the
     * read order drifts from writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeDouble(offset_x)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<InfoCarouselImg> = object : Parcelable.Creator<InfoCarouselImg> {
            override fun createFromParcel(parcel: Parcel): InfoCarouselImg = InfoCarouselImg(parcel)

            override fun newArray(size: Int): Array<InfoCarouselImg?> = arrayOfNulls(size)
        }
    }
}
