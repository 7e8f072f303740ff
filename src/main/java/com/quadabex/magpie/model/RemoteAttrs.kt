/*
 * Holds a set of host-related counters and flags and carries them between Android components
 * through a Parcel. writeToParcel and the CREATOR companion must handle the same fields in the
 * same order, with lineEnable stored as an optional trailing value.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 0)
class RemoteAttrs() : Parcelable {
    var joinCount: Int = 1
    var income: Int = 0
    var title: String = ""
    var todayRank: Int = -1
    var hostLevel: Int = 0
    var hostLevelData: Int = 0
    var lineEnable: Boolean? = null

    constructor(
        joinCount : Int,
        income : Int,
        title : String,
        todayRank : Int,
        hostLevel : Int,
        hostLevelData : Int,
        lineEnable : Boolean?
    ) : this() {
        this.joinCount = joinCount
        this.income = income
        this.title = title
        this.todayRank = todayRank
        this.hostLevel = hostLevel
        this.hostLevelData = hostLevelData
        this.lineEnable = lineEnable
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(joinCount)
        dest.writeInt(income)
        dest.writeString(title)
        dest.writeInt(todayRank)
        dest.writeInt(hostLevel)
        dest.writeInt(hostLevelData)
        // a present flag precedes the value only when lineEnable is set
        lineEnable?.also {
            dest.writeInt(1)
        }
        // For null this is the single 0 that the reader treats as absent; true is stored as 1,1
        // and false as 1,0.
        dest.writeInt(if (lineEnable == true) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the platform
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RemoteAttrs> {
        /**
         * Reads in write order; title is asserted non-null, which holds because writeToParcel
         * writes the non-null title property.
         */
        override fun createFromParcel(parcel: Parcel): RemoteAttrs {
            return RemoteAttrs(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null
            )
        }

        override fun newArray(size: Int): Array<RemoteAttrs?> {
            return arrayOfNulls(size)
        }
    }
}
