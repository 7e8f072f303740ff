/*
 * Passes one mount product's id, name and amount through a Parcel as three strings, written and
 * read in that order. DataMount writes and reads its product list through these same methods, so
 * each product's strings sit inline in the mount's parcel.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class DataMountProduct(
    /**
     * product_id 产品id
     * name 产品名称
     * amount 产品价格
     */
    val product_id: String,
    val name: String,
    val amount: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_id)
        parcel.writeString(name)
        parcel.writeString(amount)
    }


    companion object CREATOR : Parcelable.Creator<DataMountProduct> {
        override fun createFromParcel(parcel: Parcel): DataMountProduct {
            // All three strings must come back non-null, or !! throws.
            return DataMountProduct(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DataMountProduct?> {
            return arrayOfNulls(size)
        }
    }
}
