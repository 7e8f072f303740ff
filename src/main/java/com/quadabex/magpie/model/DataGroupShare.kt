/*
 * Parcels a group's share card as five strings, written and read in the order title, subTitle,
 * img_link, link, button.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/** How a group is shown when shared: a card with a picture, texts, a button and its link. */
class DataGroupShare(
    var title: String,
    var subTitle: String,
    var img_link: String,
    var link: String,
    var button: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroupShare> = Creator()
    }

    class Creator : Parcelable.Creator<DataGroupShare> {
        /**
         * orEmpty() turns a null read into an empty string so the non-null fields can be built. A
         * parcel written by writeToParcel here never holds null for them.
         */
        override fun createFromParcel(parcel: Parcel): DataGroupShare = DataGroupShare(
            parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readString().orEmpty()
        )

        /**
         * newArray gives an array of nulls for the Parcel to fill.
         */
        override fun newArray(size: Int): Array<DataGroupShare?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(img_link)
        parcel.writeString(link)
        parcel.writeString(button)
    }
}
