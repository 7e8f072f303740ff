/*
 * Bundles a description with a title object and an image object and flattens all three into one
 * Parcel. writeToParcel writes desc, then hands the same parcel to the title's and image's own
 * writeToParcel. createFromParcel reads back in that same order through their CREATOR objects, so
 * the three steps must stay aligned or later fields are misread.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class GiftInfoCarousel constructor(
    val desc: String,
    val title: InfoCarouselTitle,
    val img: InfoCarouselImg
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        title.writeToParcel(dest, flags)
        img.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftInfoCarousel> = object : Parcelable.Creator<GiftInfoCarousel> {
            override fun createFromParcel(parcel: Parcel): GiftInfoCarousel {
                // Throws if desc was written as null.
                val desc = parcel.readString()!!
                val title = InfoCarouselTitle.CREATOR.createFromParcel(parcel)
                val img = InfoCarouselImg.CREATOR.createFromParcel(parcel)

                return GiftInfoCarousel(
                    desc = desc,
                    title = title,
                    img = img
                )
            }

            override fun newArray(size: Int): Array<GiftInfoCarousel?> = arrayOfNulls(size)
        }
    }
}
