/*
 * Writes a message's current status to the database, looked up by its client id, and stores a null
 * status as 0.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.model.DataGroupMessage

suspend fun refreshMsgStatus(message: DataGroupMessage) {
    val chatDao = ChatDatabaseHolder.getDao()
        ?: return
    chatDao.updateMessageStatus(
        message.client_id, message.msg_status
            ?: 0
    )
}
