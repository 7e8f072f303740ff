/*
 * Stores one group message by wrapping it in a one-item list for the DAO's batch insert, and
 * returns null when no DAO exists.
 */
package com.quadabex.magpie.ui.group

import com.quadabex.magpie.helper.ChatDatabaseHolder
import com.quadabex.magpie.model.DataGroupMessage

suspend fun insertMessage(message: DataGroupMessage): Array<Long>? {
    return ChatDatabaseHolder.getDao()
        ?.insertMessages(arrayListOf(message))
}
