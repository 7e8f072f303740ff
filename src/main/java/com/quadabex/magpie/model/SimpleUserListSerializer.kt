/*
 * Gson adapter that maps a User list to a JSON array of each user's simple JSON object, and maps
 * such an array back to Users.
 */
package com.quadabex.magpie.model

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quadabex.magpie.util.JsonUtils
import java.lang.reflect.Type

class SimpleUserListSerializer : JsonSerializer<List<User>>, JsonDeserializer<List<User>> {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): List<User> {
        // Elements are parsed by the shared Gson from JsonUtils, not by the passed context;
        // non-array input makes asJsonArray throw.
        return json.asJsonArray.mapTo(mutableListOf()) {
            JsonUtils.getGson().fromJson(it, User::class.java)
        }
    }

    /**
     * A null list serializes to an empty array, not to JSON null.
     */
    override fun serialize(list: List<User>?, type: Type?, context: JsonSerializationContext?): JsonElement = JsonArray().apply {
        list?.forEach { add(it.toSimpleJsonObject()) }
    }
}
