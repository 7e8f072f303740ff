/*
 * Room data access for locally stored group messages. insertMessages is the write path: it fills
 * in missing client_id and msg_status before save, so status updates by client_id and the
 * status-based queries can reach every row.
 */
package com.quadabex.magpie.helper

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quadabex.magpie.model.DataGroupMessage

/**
 * 群聊本地消息数据访问对象
 */
@Dao
abstract class GroupMessageDao {

    /**
     * Abstract class rather than interface so this concrete method can prepare rows before the
     * generated save; the list's objects are changed in place.
     */
    suspend fun insertMessages(list: List<DataGroupMessage>): Array<Long> {
        for (message in list) {
            if (message.client_id.isNullOrEmpty()) {
                message.client_id = message.id.toString()
            }
            if (message.msg_status == null) {
                message.msg_status = 0
            }
        }
        return save(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(messages: List<DataGroupMessage>): Array<Long>

    /**
     * Higher msg_status comes first, then newest first within each status.
     */
    @Query("SELECT * FROM DataGroupMessage WHERE conversation_id = :imId ORDER BY msg_status DESC, time DESC")
    abstract suspend fun getConversationMessages(imId: String): List<DataGroupMessage>

    @Query("DELETE FROM DataGroupMessage WHERE conversation_id = :imId")
    abstract suspend fun deleteByConversation(imId: String)

    @Delete
    abstract suspend fun deleteMessage(message: DataGroupMessage)

    /**
     * Removes rows with msg_status 0, the value insertMessages gives to messages without a status.
     */
    @Query("DELETE FROM DataGroupMessage WHERE conversation_id = :imId AND msg_status = 0")
    abstract suspend fun deleteFailedByConversation(imId: String)

    @Query("UPDATE DataGroupMessage SET msg_status = :status WHERE client_id = :clientId")
    abstract suspend fun updateMessageStatus(clientId: String, status: Int)

    @Query("SELECT * FROM DataGroupMessage WHERE conversation_id = :imId AND msg_status != 0")
    abstract suspend fun getSentMessages(imId: String): List<DataGroupMessage>
}
