/*
 * Reports whether a message's remote extension has a non-null av_chat entry.
 */
package com.quadabex.magpie.ui.chat

import com.netease.nimlib.sdk.msg.model.IMMessage

fun IMMessage.isAvChatMessage(): Boolean {
    return remoteExtension?.get("av_chat") != null
}
