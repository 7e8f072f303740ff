/*
 * Removes one group message from the local database, and does nothing when no DAO is available.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.model.DataGroupMessage

suspend fun deleteMessage(message: DataGroupMessage) {
    ChatDatabaseHolder.getDao()?.deleteMessage(message)
}
