/*
 * Turns one history JSON object into AngelHistory, choosing the shape by whether a success key
 * exists.
 */
package com.quadabex.magpie.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AngelHistoryDeserializer : JsonDeserializer<AngelHistory> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): AngelHistory {
        val jsonObject = json.asJsonObject
        // With success: type 1, title from the boolean (false gives 强化失败), thumbs from from_gift
        // and to_gift.
        return if (jsonObject.has("success")) {
            AngelHistory(
                title = if (jsonObject.get("success").asBoolean) {
                    "强化成功"
                } else {
                    "强化失败"
                },
                created_at = jsonObject.get("created_at").asDouble,
                type = 1,
                srcThumb = jsonObject.getAsJsonObject("from_gift").get("thumb").asString,
                toThumb = jsonObject.getAsJsonObject("to_gift").get("thumb").asString
            )
        } else {
            // Without success: type 2, a fixed title, thumb from gift, toThumb null. A missing
            // created_at or thumb makes get return null and the call throw.
            AngelHistory(
                title = "领取礼物",
                created_at = jsonObject.get("created_at").asDouble,
                type = 2,
                srcThumb = jsonObject.getAsJsonObject("gift").get("thumb").asString,
                toThumb = null
            )
        }
    }
}
