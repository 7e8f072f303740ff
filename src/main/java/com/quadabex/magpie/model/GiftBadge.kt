/*
 * Holds a badge's radius list, background colors, text color, text and optional nested border
 * color lists, and writes it to and rebuilds it from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: radius count then values, background
 * list, color, text, then a 0/1 border flag followed by a count and each inner list.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class GiftBadge constructor(
    val radius: ArrayList<Int>,
    val bg_color: ArrayList<String>,
    val color: String,
    val text: String,
    val border_color: ArrayList<ArrayList<String>>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the size first tells createFromParcel how many ints to read back; [4, 8] goes
        // out as 2, 4, 8.
        dest.writeInt(radius.size)
        radius.forEach { dest.writeInt(it) }
        dest.writeStringList(bg_color)
        dest.writeString(color)
        dest.writeString(text)
        if (border_color == null) {
            dest.writeInt(0)
        } else {
            // The flag must come before the count so the reader can tell null apart from an empty
            // list, which writes 1 then 0.
            dest.writeInt(1)
            dest.writeInt(border_color.size)
            border_color.forEach { dest.writeStringList(it) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftBadge> = object : Parcelable.Creator<GiftBadge> {
            override fun createFromParcel(parcel: Parcel): GiftBadge {
                val radiusSize = parcel.readInt()
                val radius = ArrayList<Int>(radiusSize).apply {
                    repeat(radiusSize) { add(parcel.readInt()) }
                }
                val bgColor = parcel.createStringArrayList()
                val color = parcel.readString()
                val text = parcel.readString()
                // A zero flag marks a missing border list
                val hasBorder = parcel.readInt() != 0
                val borderColor = if (!hasBorder) null else {
                    val borderSize = parcel.readInt()
                    ArrayList<ArrayList<String>>(borderSize).apply {
                        // Each inner list is forced non-null, so a null inner list in the parcel
                        // throws here.
                        repeat(borderSize) { add(parcel.createStringArrayList()!!) }
                    }
                }
                // The !! on bgColor, color and text throw if the parcel held null for any of them.
                return GiftBadge(
                    radius = radius,
                    bg_color = bgColor!!,
                    color = color!!,
                    text = text!!,
                    border_color = borderColor
                )
            }

            override fun newArray(size: Int): Array<GiftBadge?> = arrayOfNulls(size)
        }
    }
}
