/*
 * Holds display settings for a message animation and converts them to and from an Android Parcel
 * in one fixed field order. Each nullable field is written as a flag int: 0 means null, while 1 is
 * followed by the value. The Parcel constructor must read back in exactly the order writeToParcel
 * writes, so the two change together. Only has_played is mutable.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

data class MessageSprite(
    val url: String = "",
    val width: Int = 26,
    val height: Int = 26,
    val frames: Int = 4,
    val column: Int = 4,
    val row: Int = 4,
    val duration: Long = 100,
    val sequence: List<Int>? = null,
    val loop: Boolean? = null,
    val bg_color: String? = null,
    val position: Int? = null,
    var has_played: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel wrote them. A null url string makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt().let { exists ->
            if (exists == 0) null else ArrayList<Int>().apply {
                // A size prefix precedes the elements, so the list [2, 0, 1] arrives as 1, 3, 2,
                // 0, 1.
                val size = parcel.readInt()
                for (i in 0 until size) add(parcel.readInt())
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(frames)
        parcel.writeInt(column)
        parcel.writeInt(row)
        parcel.writeLong(duration)
        sequence?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { v -> parcel.writeInt(v) }
        } ?: parcel.writeInt(0)
        // A non-null loop takes two ints (flag, then 1 or 0), while null takes one 0.
        loop?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(bg_color)
        position?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // Non-null Boolean, so no presence flag; it is always a single 1 or 0.
        parcel.writeInt(if (has_played) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageSprite> {
            override fun createFromParcel(parcel: Parcel): MessageSprite = MessageSprite(parcel)
            override fun newArray(size: Int): Array<MessageSprite?> = arrayOfNulls(size)
        }
    }
}
