/*
 * Holds a connection id and an optional DataLiner, which can be turned into JSON through JsonUtils
 * or sent through an Android Parcel. The parceling path depends on call order: writeToParcel
 * writes the string, then a 0/1 flag, then the DataLiner fields, and createFromParcel must read
 * them back in that same order.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quadabex.magpie.util.JsonUtils

/**
 * @param connectId 连接id
 * @param remote_aline 主动方的连接信息
 */
class ConnectResponse(
    @SerializedName("connect_id") val connectId: String? = null,
    val remote_aline: DataLiner? = null
) : Parcelable {

    fun toJson(): String {
        return JsonUtils.toJson2(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(connectId)
        // presence flag followed by the nested parcelable
        if (remote_aline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader must use parcelableCreator<DataLiner>()
            // directly.
            remote_aline.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectResponse> {
        override fun createFromParcel(parcel: Parcel): ConnectResponse {
            // Any flag other than 0 means the DataLiner follows, so a null remote_aline comes back
            // as null rather than as an empty object.
            return ConnectResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<DataLiner>().createFromParcel(parcel)
            )
        }

        /**
         * The array elements start as null and are filled in by the Parcel framework.
         */
        override fun newArray(size: Int): Array<ConnectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
