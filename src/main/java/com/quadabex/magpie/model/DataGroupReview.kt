/*
 * Parcels pending group edits in the order name, bio, photos, reject, and Creator reads them back
 * in that same order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

/** A group's edits waiting for review; reject holds the reason when they were refused. */
class DataGroupReview(
    var name: String?,
    var bio: String?,
    var photos: List<String>?,
    var reject: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroupReview> = Creator()
    }

    class Creator : Parcelable.Creator<DataGroupReview> {
        override fun createFromParcel(parcel: Parcel): DataGroupReview = DataGroupReview(
            parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readString()
        )

        override fun newArray(size: Int): Array<DataGroupReview?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(bio)
        // writeStringList keeps a null list apart from an empty one, and createStringArrayList
        // gives null back for it.
        parcel.writeStringList(photos)
        parcel.writeString(reject)
    }
}
