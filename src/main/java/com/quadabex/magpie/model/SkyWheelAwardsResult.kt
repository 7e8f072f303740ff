/*
 * Carries a total_diamond count with a list of SkyWheelAwards and a list of SkyWheelButton, and
 * moves them through an Android Parcel. writeToParcel writes the count, then each list as a size
 * followed by its elements. createFromParcel reads the same fields back in that exact order, so
 * any change to one side must be made on the other side too.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelAwardsResult(
    val total_diamond: Int,
    val list: ArrayList<SkyWheelAwards>,
    val btns: ArrayList<SkyWheelButton>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total_diamond)

        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(btns.size)
        btns.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SkyWheelAwardsResult> {

        override fun createFromParcel(source: Parcel): SkyWheelAwardsResult {
            val total_diamond = source.readInt()

            val list = arrayListOf<SkyWheelAwards>()
            // The size prefix says how many entries to read next; a size of zero leaves the list
            // empty.
            repeat(source.readInt()) {
                list.add(SkyWheelAwards.CREATOR.createFromParcel(source))
            }

            val btns = arrayListOf<SkyWheelButton>()
            repeat(source.readInt()) {
                btns.add(SkyWheelButton.CREATOR.createFromParcel(source))
            }
            return SkyWheelAwardsResult(total_diamond, list, btns)
        }

        override fun newArray(size: Int): Array<SkyWheelAwardsResult?> {
            return arrayOfNulls(size)
        }
    }
}
