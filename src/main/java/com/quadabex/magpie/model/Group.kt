/*
 * Builds chat link and override models from server JSON. toLink and toShareLink fill the same link
 * model from different key names, and toOverride collects a string array into a list.
 */
@file:JvmName("GroupKt")

package com.quadabex.magpie.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * optString turns missing keys into empty strings, so no link field is null.
 */
fun JSONObject.toLink() = DataGroupChatLink(
    img_link = this.optString("img_link"),
    title = this.optString("title"),
    button = this.optString("button"),
    link = this.optString("link"),
    fallback_link = this.optString("fallback_link")
)
/**
 * Share payloads use cover, button_title and sub_title where toLink reads img_link and button;
 * fallback_link is left unset here.
 */
fun JSONObject.toShareLink() = DataGroupChatLink(
    img_link = this.optString("cover"),
    title = this.optString("title"),
    button = this.optString("button_title"),
    link = this.optString("link"),
    subTitle = this.optString("sub_title")
)
/**
 * A missing ids key, or one that isn't an array, yields an empty list rather than an exception.
 */
@Throws(JSONException::class)
fun JSONObject.toOverride() = DataGroupChatOverride(
    content = this.optString("content"),
    ids = (optJSONArray("ids") ?: JSONArray()).run {
        val list = ArrayList<String>()
        for (i in 0 until this.length()) {
            list.add(this.getString(i))
        }
        list
    }
)
