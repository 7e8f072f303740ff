/*
 * Converts gift data into Gift objects from package entries, existing Gifts, string-keyed maps and
 * JSONObjects, and builds User and GiftWallMessage values from JSON. The JSON readers use opt*
 * calls, so absent string keys become empty strings and absent ints become 0.
 */
@file:JvmName("GiftKt")

package com.quadabex.magpie.model

import org.json.JSONObject

/**
 * A DataPackageGift yields its item's item_id, falling back to its own id when item or item_id is
 * null; any other input is cast to Gift and throws if it isn't one.
 */
fun Any.castGiftId(): String = if (this is DataPackageGift) item?.item_id ?: id else (this as Gift).id

fun Any.castToGift(): Gift = if (this is DataPackageGift) toGift() else (this as Gift).copy()

/**
 * name and thumb are hard casts and throw when missing or not strings; a missing id becomes an
 * empty string.
 */
fun Map<String, Any?>.toGift(): Gift =
    Gift(
        id = this["id"] as? String ?: "",
        name = this["name"] as String,
        thumb = this["thumb"] as String,
        message = this["message"] as? String,
        animation = this["animation"] as? String,
        effect = this["effect"] as? String,
        hud_name = this["hud_name"] as? String,
        hud_icon = this["hud_icon"] as? String,
        finish = this["finish"] as? Boolean,
        my_effect = this["my_effect"] as? String
    ).apply {
        try {
            // as? Int gives 0 for missing or non-Int values, so a Long of 5 also becomes 0.
            coin_count = this@toGift["coin_count"] as? Int ?: 0
            count = this@toGift["count"] as? Int ?: 0
        } catch (e: Exception) {
        }
    }

fun JSONObject.toGiftWallMessage(): GiftWallMessage {
    val title = optString("title")
    val subTitle = optString("sub_title")
    val link = optString("link")
    val cover = optString("cover")
    return GiftWallMessage(
        title = title,
        subTitle = subTitle,
        cover = cover,
        link = link
    )
}


fun JSONObject.toUser(): User {
    val id = optString("id")
    val avatar = optString("avatar")
    val nickname = optString("nickname")
    return User(
        id,
        0,
        nickname,
        avatar = avatar,
    )
}


fun JSONObject.toGift(): Gift {
    val id = optString("id")
    val name = optString("name")
    val thumb = optString("thumb")
    val coinCount = optInt("coin_count")
    val count = optInt("count")
    val message = optString("message")
    val animation = optString("animation")
    // optJSONObject returns null when "to" is absent, so the !! throws then.
    val toUser = optJSONObject("to")!!.toUser()
    return Gift(
        id = id,
        name = name,
        thumb = thumb,
        coin_count = coinCount,
        count = count,
        message = message,
        animation = animation,
        to = toUser,
    )
}
