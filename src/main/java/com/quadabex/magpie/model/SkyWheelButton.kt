/*
 * Describes one wheel button and copies it through a Parcel field by field. createFromParcel reads
 * the strings, ints and image list in the same order that writeToParcel writes them, so the two
 * must change together.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelButton(
    var id: String,
    val title: String,
    val sub_title: String,
    val diamond: Int,
    val turn_title: String,
    val first_free: Boolean,
    val style: Int,
    val btn_imgs: ArrayList<String>
) : Parcelable {

    /**
     * Maps the id "day_first" to 1 ticket and parses any other id as the count, so "10" gives 10;
     * an id that is not a number makes toInt throw NumberFormatException.
     */
    fun getTickets(): Int {
        return if (id == "day_first") {
            1
        } else {
            id.toInt()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(sub_title)
        dest.writeInt(diamond)
        dest.writeString(turn_title)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (first_free) 1 else 0)
        dest.writeInt(style)
        dest.writeStringList(btn_imgs)
    }

    companion object CREATOR : Parcelable.Creator<SkyWheelButton> {
        override fun createFromParcel(source: Parcel): SkyWheelButton {
            return SkyWheelButton(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readInt() != 0,
                source.readInt(),
                source.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SkyWheelButton?> {
            return arrayOfNulls(size)
        }
    }
}
