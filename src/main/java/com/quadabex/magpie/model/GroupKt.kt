@file:JvmName("GroupKt")

package com.quadabex.magpie.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * optString turns missing keys into empty strings, so no link field is null.
 */
fun JSONObject.toLink() = DataGroupChatLink(
    imgUrl = this.optString("img_link"),
    title = this.optString("title"),
    actionTitle = this.optString("button"),
    linkUrl = this.optString("link"),
    linkUrlEmpty = this.optString("fallback_link")
)
fun JSONObject.toShareLink() = DataGroupChatLink(
    imgUrl = this.optString("cover"),
    title = this.optString("title"),
    actionTitle = this.optString("button_title"),
    linkUrl = this.optString("link"),
    content = this.optString("sub_title")
)
@Throws(JSONException::class)
fun JSONObject.toOverride() = DataGroupChatOverride(
    content = this.optString("content"),
    roles = (optJSONArray("ids") ?: JSONArray()).run {
        val list = ArrayList<String>()
        for (i in 0 until this.length()) {
            list.add(this.getString(i))
        }
        list
    }
)
