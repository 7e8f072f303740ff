/*
 * Builds command messages that are serialized to JSON, each with a command name in cmd, an
 * optional data map and a seq string. The companion constants name the commands, and its factory
 * methods fill in a fresh WSMessage. Some factories return the JSON string ready to send, while
 * others return the object itself so the caller can set more fields or serialize it later.
 */
package com.quadabex.magpie.model

import com.quadabex.magpie.util.JsonUtils

class WSMessage {
    var cmd: String = ""
    var data: Map<String, Any?>? = null
    var seq: String = ""

    fun toJSon(): String = JsonUtils.toJson2(this)

    companion object {
        const val Ping = "ping"
        const val RequestUploadToken = "oss.upload.credentials"
        const val DidGetUploadToken = "oss.get.url"

        const val Conversation = "conversation.get.list"
        const val Messages = "msg.get.list"
        const val SendMessage = "msg.send"
        const val SendMessageFailed = "msg.send.fail"
        const val RevokeMessage = "msg.revoke"
        const val DeleteMessage = "msg.delete"
        const val MarkRead = "msg.set.read"

        // A ping sets only cmd, leaving data null and seq empty.
        fun msgPing(): String {
            return WSMessage().run {
                cmd = Ping
                toJSon()
            }
        }

        fun msgRequestUploadToken(seq: String): WSMessage {
            return WSMessage().run {
                cmd = RequestUploadToken
                this.seq = seq
                this
            }
        }

        fun msgConversation(update: Long): String {
            return WSMessage().run {
                cmd = Conversation
                data = mapOf("last_update" to update)
                toJSon()
            }
        }

        fun msgMessages(imId: String, nextID: Long, seq: String): WSMessage {
            return WSMessage().run {
                cmd = Messages
                // The map is built mutable with String keys so that next_id can be added below;
                // each request asks for 50 messages.
                data = mutableMapOf("conversation_id" to imId, "count" to 50)
                // next_id is sent only when positive, so passing 0 requests without it, for
                // example the first page.
                if (nextID > 0) (data as MutableMap<String, Any>)["next_id"] = nextID
                this.seq = seq
                this
            }
        }

        fun msgDelete(imId: String, id: Long): WSMessage {
            return WSMessage().run {
                cmd = DeleteMessage
                data = mapOf("conversation_id" to imId, "id" to id)
                this
            }
        }

        fun msgMarkRead(imId: String): String {
            return WSMessage().run {
                cmd = MarkRead
                data = mapOf("conversation_id" to imId)
                toJSon()
            }
        }
    }
}
