/*
 * Sends a group media message in fixed order: prepare it in the UI on Main, update the recent
 * list, fetch an upload token, upload on Main, then send. It then sets the returned message's
 * msg_status to 0 and refreshes it on the caller's dispatcher.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.model.DataGroupMessage

suspend inline fun sendMediaMessage(message: DataGroupMessage, activity: GroupChatActivity) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        activity.prepareMediaMessage(message)
    }
    GroupManager.updateRecentForMessage(message)
    val uploadObj = GroupManager.suGetUploadToken()
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        activity.uploadMedia(uploadObj, message)
    }
    // The server returns the stored message; its status is updated and shown
    val scope = GroupManager.suSendMessage(message)
    scope.msg_status = 0
    activity.refreshMsgStatus(scope)
}
