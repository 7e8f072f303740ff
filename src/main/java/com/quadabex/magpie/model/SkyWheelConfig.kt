/*
 * Bundles a luck flag, a SkyWheelTicket, button and award lists and a tip string so they can pass
 * through a Parcel. The ticket and each list element write themselves into this object's own
 * stream. createFromParcel must therefore read the flag, the ticket, the button count and buttons,
 * the award count and awards, and then the tip, in exactly the order that writeToParcel writes
 * them.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

class SkyWheelConfig(
    val is_luck_time: Boolean,
    val ticket: SkyWheelTicket,
    val btns: ArrayList<SkyWheelButton>,
    val awards: ArrayList<SkyWheelAwards>,
    val tip: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(is_luck_time) 1 else 0)
        ticket.writeToParcel(dest, flags)
        dest.writeInt(btns.size)
        btns.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(awards.size)
        awards.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(tip)
    }

    companion object CREATOR : Parcelable.Creator<SkyWheelConfig> {

        override fun createFromParcel(source: Parcel): SkyWheelConfig {
            val is_luck_time = source.readInt() != 0

            val ticket = SkyWheelTicket.CREATOR.createFromParcel(source)

            val btns = arrayListOf<SkyWheelButton>()
            repeat(source.readInt()) {
                btns.add(SkyWheelButton.CREATOR.createFromParcel(source))
            }

            val awards = arrayListOf<SkyWheelAwards>()
            repeat(source.readInt()) {
                awards.add(SkyWheelAwards.CREATOR.createFromParcel(source))
            }

            // The tip comes last in the stream, so it is read only after both lists have been
            // consumed.
            return SkyWheelConfig(is_luck_time, ticket, btns, awards, source.readString()!!)
        }

        override fun newArray(size: Int): Array<SkyWheelConfig?> {
            return arrayOfNulls(size)
        }
    }
}
