/*
 * Extension functions that connect NIM messages and contacts to the app's models. setUserExtension
 * writes both users into a message's remote extension, and toNimUser reads the peer back from it
 * according to the message direction. insertLocalMessage wraps the callback call in a coroutine
 * the same way as the signalling wrappers, and toDataConversation copies the recent-contact
 * fields.
 */
package com.quadabex.magpie.helper

import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.model.DataConversation
import com.quadabex.magpie.model.NimUser
import kotlinx.coroutines.suspendCancellableCoroutine

// Reads the peer user stored in the message's remote extension:
// the sender for incoming messages, the receiver otherwise.
fun IMMessage.toNimUser(): NimUser? {
    val ext = remoteExtension?.takeIf { it.isNotEmpty() } ?: return null

    // These guards ensure the casts below run only when the expected key is present; a missing key
    // returns null instead of failing the cast.
    if (direct == MsgDirectionEnum.In && !ext.containsKey("from_user")) return null
    if (direct == MsgDirectionEnum.Out && !ext.containsKey("to_user")) return null

    @Suppress("UNCHECKED_CAST")
    val map = when (direct) {
        MsgDirectionEnum.In -> ext["from_user"] as Map<String, Any?>
        else -> ext["to_user"] as Map<String, Any?>
    }

    return NimUser.fromMap(map)
}

suspend fun MsgService.insertLocalMessage(msg: IMMessage, fromAccount: String): NimResult<Void> =
    suspendCancellableCoroutine {
        insertLocalMessage(msg, fromAccount).setCallback(
            NimRequestCallback("insertLocalMessage", it)
        )
    }

fun RecentContact.toDataConversation(): DataConversation {
    return DataConversation(
        contactId = contactId,
        content = content,
        time = time,
        unread = unreadCount
    )
}

fun IMMessage.setUserExtension(fromUser: NimUser, toUser: NimUser) {
    val context = SmApplication.getContext()
    val packageInfo = context.packageManager.getPackageInfo(
        context.packageName, 0
    )
    // Replaces any existing remote extension entirely; build holds the installed package's
    // versionCode.
    remoteExtension = mapOf(
        Pair("from_user", fromUser.toMap()),
        Pair("to_user", toUser.toMap()),
        Pair("app", "circle"),
        Pair("build", packageInfo.versionCode)
    )
}
