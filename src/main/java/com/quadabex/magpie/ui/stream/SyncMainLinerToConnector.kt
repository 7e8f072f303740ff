/*
 * Sends this broadcaster's own liner to the connected broadcaster as a remote_aline peer message,
 * so the other side can show or update it in its sub liner view.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.helper.suSendMessageToPeer
import com.quadabex.magpie.model.ConnectRoom
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.model.DataSyncRemoteLiner
import com.quadabex.magpie.model.MessageEntity

suspend fun syncMainLinerToConnector(
    connectRoom: ConnectRoom,
    isAdd: Boolean,
    liner: DataLiner,
) {
    val rtmClient = LiveManager.rtmClient
    rtmClient.suSendMessageToPeer(
        connectRoom.user.uid.toString(), MessageEntity(
            type = "remote_aline",
            remote_aline = DataSyncRemoteLiner(
                type = if (isAdd) DataSyncRemoteLiner.TYPE_NEW_LINER else DataSyncRemoteLiner.TYPE_UPDATE_LINER,
                liner = liner,
            )
        ),
        false,
    )
}
