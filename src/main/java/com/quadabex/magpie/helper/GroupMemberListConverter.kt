/*
 * Room column converter that stores a member profile list as a JSON string. Null, empty or
 * unserializable lists are stored as "", and "" or unparsable text reads back as null, so an empty
 * list comes back as null.
 */
package com.quadabex.magpie.helper

import androidx.room.TypeConverter
import com.quadabex.magpie.model.DataGroupChatMemberProfile
import com.quadabex.magpie.util.JsonUtils

class GroupMemberListConverter {

    @TypeConverter
    fun toJson(value: List<DataGroupChatMemberProfile>?): String {
        if (value.isNullOrEmpty()) return ""
        return try {
            JsonUtils.toJson2(value)
        } catch (_: Exception) {
            ""
        }
    }

    @TypeConverter
    fun fromJson(value: String): List<DataGroupChatMemberProfile>? {
        if (value.isEmpty()) return null
        return try {
            JsonUtils.fromJsonArray(value, Array<DataGroupChatMemberProfile>::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
