/*
 * Gson deserializer that builds a DataLiveData from a live-room JSON object. It reads id,
 * today_rank and live_coins at the top level, and host_level_data and a badges string array from
 * the nested user object; a missing key or wrong type throws.
 */
package com.quadabex.magpie.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LiveDataDeserializer : JsonDeserializer<DataLiveData> {
    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): DataLiveData {
        val jsonLiveData = json.asJsonObject
        val id = jsonLiveData["id"].asString
        val todayRank = jsonLiveData["today_rank"].asInt
        val liveCoin = jsonLiveData["live_coins"].asInt
        val jsonUser = jsonLiveData.getAsJsonObject("user")
        val hostLevel = jsonUser["host_level_data"].asInt
        // Stays 0 when no badge matches; for example, badges ["vip", "host_3", "host_12"] give 12.
        var hostRank = 0
        val jsonBadges = jsonUser.getAsJsonArray("badges")
        val badges = jsonBadges.map { it.asString }
        // The last "host_<n>" badge carries the host rank
        val less = badges.findLast { it.matches(Regex("host_\\d+")) }
        if (less != null) {
            // The regex ensures only digits follow the single underscore, so index 1 parses, but a
            // digit run too long for Int makes toInt throw.
            val s = less.split("_")[1]
            hostRank = s.toInt()
        }
        return DataLiveData(id, todayRank, hostRank, hostLevel, liveCoin)
    }
}
