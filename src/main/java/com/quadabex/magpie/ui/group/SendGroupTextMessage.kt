/*
 * Saves the message locally on the IO dispatcher, updates its recent entry and sends it. Then it
 * sets the returned message's status to 0 and has the activity refresh it.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.model.DataGroupMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendGroupTextMessage(message: DataGroupMessage, activity: GroupChatActivity) {
    withContext(Dispatchers.IO) { insertMessage(message) }
    GroupManager.updateRecentForMessage(message)
    val result = GroupManager.suSendMessage(message)
    result.msg_status = 0
    activity.refreshMsgStatus(result)
}
