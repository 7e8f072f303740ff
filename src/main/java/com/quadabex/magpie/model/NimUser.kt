package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The peer of an IM conversation, as carried in a message's remote extension. */
@Parcelize
data class NimUser(
    val id: String?,
    val nickname: String?,
    val gender: String?,
    val avatar: String?,
    val badges: ArrayList<String>?,
    val friend: Boolean = false,
) : Parcelable {

    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id, "nickname" to nickname, "gender" to gender, "avatar" to avatar,
        "badges" to badges, "friend" to friend,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<String, Any?>): NimUser = NimUser(
            map["id"] as String?, map["nickname"] as String?, map["gender"] as String?,
            map["avatar"] as String?, (map["badges"] as List<String>?)?.let { ArrayList(it) },
            map["friend"] as Boolean? ?: false,
        )
    }
}
