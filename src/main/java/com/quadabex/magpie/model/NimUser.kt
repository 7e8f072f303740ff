package com.quadabex.magpie.model

import android.os.Parcelable
import com.quadabex.magpie.util.JsonUtils
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * The user carried in an IM message's remote extension ("from_user" / "to_user"), and the peer of
 * a chat. is_admin and is_custom_server come only from the server's own accounts.
 */
@Parcelize
data class NimUser(
    var id: String = "",
    var nickname: String? = null,
    var gender: String? = null,
    var avatar: String? = null,
    var badges: ArrayList<String>? = null,
    val friend: Boolean = false,
    var is_admin: Boolean? = null,
    var is_custom_server: Boolean? = null,
) : Parcelable {

    val isAdmin: Boolean get() = is_admin == true

    val isCustomServer: Boolean get() = is_custom_server == true

    /** The remark set for this user, else the nickname. */
    val remarkName: String? get() = toUser().remarkName

    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id, "nickname" to nickname, "gender" to gender, "avatar" to avatar, "badges" to badges,
        "friend" to friend, "is_admin" to is_admin, "is_custom_server" to is_custom_server,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromMap(map: Map<String, Any?>) = NimUser(
            id = map["id"]?.toString() ?: "",
            nickname = map["nickname"] as? String,
            gender = map["gender"] as? String,
            avatar = map["avatar"] as? String,
            badges = (map["badges"] as? List<String>)?.let { ArrayList(it) },
            friend = map["friend"] as? Boolean ?: false,
            is_admin = map["is_admin"] as? Boolean,
            is_custom_server = map["is_custom_server"] as? Boolean,
        )
    }
}

fun NimUser.toUser(): User = User(id, 0, nickname = nickname, gender = gender, avatar = avatar, badges = badges)

/** A user as sent in a link's or a notification's JSON. */
fun JSONObject.toNimUser(): NimUser = JsonUtils.gson.fromJson(toString(), NimUser::class.java)

@JvmName("toNimUserOf")
fun toNimUser(json: JSONObject): NimUser = json.toNimUser()
