/*
 * Gson serializer that writes a User as its simple JSON object, or as JSON null when the user is
 * null.
 */
package com.quadabex.magpie.model

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

  class SimpleUserSerializer : JsonSerializer<User> {
    override fun serialize(user: User?, type: Type?, contexts: JsonSerializationContext?): JsonElement = (user?.toSimpleJsonObject()) ?: JsonNull.INSTANCE
}
