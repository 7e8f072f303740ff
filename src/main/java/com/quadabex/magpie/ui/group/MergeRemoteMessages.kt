/*
 * Syncs a group conversation with messages fetched from the server. It drops failed local entries,
 * stores the remote messages with status 0, then puts locally sent messages, marked 2, at the
 * front of the caller's list. When no DAO exists it returns null and changes nothing.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.helper.GroupMessageDao
import com.quadabex.magpie.model.DataGroupMessage

suspend fun mergeRemoteMessages(
    activity: GroupChatActivity,
    remoteMessages: List<DataGroupMessage>,
    mergeMessages: ArrayList<DataGroupMessage>
): GroupMessageDao? {
    val chatDao = ChatDatabaseHolder.getDao()
        ?: return null
    // Failed messages are removed before the remote messages are inserted.
    chatDao.deleteFailedByConversation(activity.group.im_id)
    for (msg in remoteMessages) {
        msg.msg_status = 0
    }
    chatDao.insertMessages(remoteMessages)
    // Stored messages are marked with status 2 and put in front of the merged list
    val sentMessages = chatDao.getSentMessages(activity.group.im_id).map { sentMsg ->
        sentMsg.msg_status = 2
        sentMsg
    }
    // Index 0 puts the sent messages ahead of anything mergeMessages already held.
    mergeMessages.addAll(0, sentMessages)
    return chatDao
}
