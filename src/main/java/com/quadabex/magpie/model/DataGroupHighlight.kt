/*
 * Parcelable pair of optional search highlights for a name and a bio, written and rebuilt by
 * Creator in one fixed field order.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class DataGroupHighlight (
    var name: SearchHighlight?,
    var bio: SearchHighlight?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroupHighlight> = Creator()
    }

    class Creator : Parcelable.Creator<DataGroupHighlight> {
        /**
         * Reads a marker int per field, name then bio; 0 means null, and any other value means the
         * highlight's parcel data follows. The order must mirror writeToParcel or the fields swap.
         */
        override fun createFromParcel(parcel: Parcel): DataGroupHighlight {
            return DataGroupHighlight(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SearchHighlight.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SearchHighlight.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DataGroupHighlight?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker 0 for null, else 1 followed by the highlight's own data.
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            name!!.writeToParcel(parcel, flags)
        }

        if (bio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bio!!.writeToParcel(parcel, flags)
        }
    }
}
