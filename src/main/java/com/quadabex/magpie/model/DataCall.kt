/*
 * Describes a call between two users and carries it in three forms: Gson-named fields, a JSON
 * string built by hand, and a Parcelable. writeToParcel and Creator must write and read the fields
 * in the same order, both users first. A call whose id is "dummy" is a placeholder made by the
 * companion factory.
 */
package com.quadabex.magpie.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import org.json.JSONObject

data class DataCall(
    @SerializedName("from_user")
    val fromUser: User,
    @SerializedName("to_user")
    val toUser: User,
    val id: String,
    val type: String,
    var price: Int,
    var who_pay: String
) : Parcelable {
    fun isDummy(): Boolean {
        return id == "dummy"
    }

    val nimSignalType: ChannelType
        get() {
            // Any type other than "audio", including an empty or misspelled one, maps to video.
            return if (type == "audio") {
                ChannelType.AUDIO
            } else {
                ChannelType.VIDEO
            }
        }

    fun toJson(): String {
        // Only these six user fields go into the JSON; any other User fields are left out.
        fun userToMap(user: User): Map<String, Any?> {
            val map = HashMap<String, Any?>()
            map["id"] = user.id
            map["nickname"] = user.nickname
            map["gender"] = user.gender
            map["avatar"] = user.avatar
            map["badges"] = user.badges
            map["im_id"] = user.im_id
            return map
        }

        val json = JSONObject()
        json.put("from_user", JSONObject(userToMap(fromUser)))
        json.put("to_user", JSONObject(userToMap(toUser)))
        json.put("type", type)
        json.put("price", price)
        json.put("id", id)
        json.put("who_pay", who_pay)
        return json.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each user writes itself inline, so Creator reads both back through User.CREATOR in this
        // same order.
        fromUser.writeToParcel(dest, flags)
        toUser.writeToParcel(dest, flags)
        dest.writeString(id)
        dest.writeString(type)
        dest.writeInt(price)
        dest.writeString(who_pay)
    }

    companion object {
        fun dummy(from: User, to: User, type: String, price: Int): DataCall {
            return DataCall(from, to, "dummy", type, price, "from")
        }

        @JvmField
        final val CREATOR: Parcelable.Creator<DataCall> = Creator()
    }

    class Creator : Parcelable.Creator<DataCall> {
        override fun createFromParcel(parcel: Parcel): DataCall {
            // Reads must match writeToParcel's order exactly, and each !! throws if the parcel
            // holds null where a string is expected.
            return DataCall(
                User.CREATOR.createFromParcel(parcel),
                User.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataCall?> {
            return arrayOfNulls(size)
        }
    }
}
