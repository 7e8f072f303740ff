/*
 * Parcelable lottery outcome with an optional gift list and a list of integer counts.
 * writeToParcel writes a presence flag, then the gift count and each Gift in its own parcel form,
 * then the length and values of the count list. createFromParcel reads the same sequence back,
 * using Gift.CREATOR for each gift.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class LotteryResult(val gifts: List<Gift>?, val success_count: List<Int>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks null, so null stays distinct from an empty list, which writes 1 then
        // 0.
        if (gifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gifts.size)
            for (i in gifts) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(success_count.size)
        for (i in success_count) {
            dest.writeInt(i)
        }
    }

    companion object CREATOR : Parcelable.Creator<LotteryResult> {
        override fun createFromParcel(parcel: Parcel): LotteryResult {
            val gifts = if (parcel.readInt() != 0) {
                val giftCount = parcel.readInt()
                val gifts = mutableListOf<Gift>()
                for (i in 0 until giftCount) {
                    // Each Gift must read exactly what its writeToParcel wrote, or the later count
                    // fields are read from the wrong position.
                    gifts.add(Gift.CREATOR.createFromParcel(parcel))
                }
                gifts
            } else {
                null
            }
            val successCount = parcel.readInt()
            val successCountList = mutableListOf<Int>()
            for (i in 0 until successCount) {
                successCountList.add(parcel.readInt())
            }
            return LotteryResult(gifts, successCountList)
        }

        override fun newArray(size: Int): Array<LotteryResult?> {
            return arrayOfNulls(size)
        }
    }
}
