/*
 * Holds a few live-stream figures for a user; Gson builds it through LiveDataDeserializer and it
 * travels between Android components as a Parcelable. The parcel layout is one string followed by
 * four ints, and Creator must read them in the same order writeToParcel writes them.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter

/**
 * 直播时的用户小部分信息
 */
@JsonAdapter(LiveDataDeserializer::class)
data class DataLiveData(val id: String,val todayRank: Int,val hostLevel: Int,val hostLevelData: Int,val liveCoins: Int):Parcelable{
    override fun describeContents()=0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(todayRank)
        dest.writeInt(hostLevel)
        dest.writeInt(hostLevelData)
        dest.writeInt(liveCoins)
    }

    class Creator : Parcelable.Creator<DataLiveData> {
        override fun createFromParcel(parcel: Parcel): DataLiveData {
            // The !! throws if the parcel holds a null string where id belongs.
            return DataLiveData(parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<DataLiveData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLiveData> = Creator()
    }
}
