/*
 * A Parcelable carousel title pairing a name with a background string, both written and read in
 * the order name, background.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class InfoCarouselTitle(
    val name: String,
    val background: String
) : Parcelable {
    /**
     * Read order must match writeToParcel; because both fields are strings, a swapped order would
     * not fail but would silently exchange name and background.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(background)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<InfoCarouselTitle> = object : Parcelable.Creator<InfoCarouselTitle> {
            override fun createFromParcel(parcel: Parcel): InfoCarouselTitle = InfoCarouselTitle(parcel)

            override fun newArray(size: Int): Array<InfoCarouselTitle?> = arrayOfNulls(size)
        }
    }
}
