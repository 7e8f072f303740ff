/*
 * Bundles a title, a level and a list of guard products into one Parcelable; the Parcel
 * constructor must read the fields in the exact order writeToParcel writes them: title, level,
 * product count, then each product.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 守护的商品
 */
data class GuardProductList(
    val title: String,
    val level: Int,
    val product: ArrayList<GuardProduct>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<GuardProduct>().apply { repeat(parcel.readInt()) {
            // Rebuilds as many products as the count just read says, each picked up where its own
            // writeToParcel left the parcel.
            add(parcelableCreator<GuardProduct>().createFromParcel(parcel))
        } })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(level)
        parcel.writeInt(product.size)
        product.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GuardProductList> = object : Parcelable.Creator<GuardProductList> {
            override fun createFromParcel(parcel: Parcel): GuardProductList {
                return GuardProductList(parcel)
            }

            override fun newArray(size: Int): Array<GuardProductList?> = arrayOfNulls(size)
        }
    }
}
