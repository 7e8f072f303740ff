/*
 * Reads a group conversation's stored messages and reduces each status to either 0 or 2 before
 * returning them.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.model.DataGroupMessage

suspend fun loadDbMessages(activity: GroupChatActivity): List<DataGroupMessage>? {
    val chatDao = ChatDatabaseHolder.getDao()
        ?: return null
    // Null comes back both when no DAO exists and when the query yields nothing, and callers
    // cannot tell the two apart.
    val dbMessages = chatDao.getConversationMessages(activity.group.im_id)
        ?: return null
    // Status 0 is kept; any other status, or none, becomes 2
    return dbMessages.map { msg ->
        msg.msg_status = if (msg.msg_status == 0) 0 else 2
        // The same loaded objects are changed in place and returned, not copies.
        msg
    }
}
