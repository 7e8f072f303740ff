/*
 * Describes a connection request tagged by one of the type strings, with an optional room, source
 * and toast. Its id defaults to a fresh random UUID. It is Parcelable by hand: type, a flagged
 * ConnectRoom, source, toast and id, written and read in that order. toJson passes the whole
 * object to JsonUtils.toJson2.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.quadabex.magpie.util.JsonUtils
import java.util.UUID

class ConnectRequest(
    val type: String,
    val room: ConnectRoom? = null,
    val source: String? = null,
    var toast: String? = null,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {
    companion object {
        const val TYPE_PK_AGAIN = "pk_again"
        const val TYPE_PK_V2 = "pk_v2"
        const val TYPE_CONNECT_V2 = "line_v2"
        const val TYPE_LINE_V2 = "aline_v2"
        const val SOURCE_CONNECT_TO_PK: String = "line_to_pk"
        const val SOURCE_PK_RANDOM: String = "random_pk"
        const val SOURCE_LINE_AUTO: String = "auto"
        const val SOURCE_LINE_INVITE: String = "invite"
        /**
         * Holds only the four type constants; the source constants are not part of it.
         */
        val ALL_TYPES: List<String> = listOf(TYPE_PK_AGAIN, TYPE_PK_V2, TYPE_CONNECT_V2, TYPE_LINE_V2)

        @JvmField
        val CREATOR: Parcelable.Creator<ConnectRequest> = object : Parcelable.Creator<ConnectRequest> {
            override fun createFromParcel(parcel: Parcel): ConnectRequest {
                // The parcelled id is passed explicitly, so the rebuilt copy keeps the same id
                // rather than generating a new UUID. type and id use !! because writeToParcel
                // writes them from non-null fields.
                return ConnectRequest(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcelableCreator<ConnectRoom>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ConnectRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each flag is an exact match on type, so TYPE_PK_AGAIN or any unlisted string makes all three
     * flags false.
     */
    val isPK get() = type == TYPE_PK_V2
    val isConnect get() = type == TYPE_CONNECT_V2
    val isLine get() = type == TYPE_LINE_V2

    fun toJson(): String = JsonUtils.toJson2(this)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // room is a val, so the null check smart-casts it directly without a local copy.
        if (room == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            room.writeToParcel(parcel, flags)
        }
        parcel.writeString(source)
        parcel.writeString(toast)
        parcel.writeString(id)
    }
}
