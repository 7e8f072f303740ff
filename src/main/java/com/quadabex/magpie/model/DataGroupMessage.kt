/*
 * Holds one group chat message as a Room row and turns it into a chat-list preview string or an
 * outgoing socket command. The companion factories build outgoing text, image, video and audio
 * messages. Each gets a random client_id, id -1, scene 1, msg_status 1 and the current time, and
 * the media factories fill the payload from the local file. toWSMessage then packs the fields and
 * a type-specific payload map into a "msg.send" WSMessage. at_info is not stored, so hasAtMe and
 * the mention list sent by toWSMessage only see mentions set on this in-memory instance, as
 * createTextMessage does.
 */
package com.quadabex.magpie.model

import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.FileUtil
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

/**
 * The composite index serves lookups that filter by conversation_id and then msg_status.
 */
@Entity(indices = [Index(value = ["conversation_id", "msg_status"])])
data class DataGroupMessage(
    @PrimaryKey var client_id: String,
    val content: String? = null,
    val conversation_id: String,
    @Embedded(prefix = "from") val from: DataGroupChatMemberProfile,
    var id: Long,
    var scene: Int,
    var time: Long,
    var type: Int,
    var is_unreadable: Boolean? = true,
    var msg_status: Int? = 0, // 索引字段
    @Embedded(prefix = "payload") var payload: DataGroupChatPayload? = null,
    @Embedded var from_settings: DataGroupChatMemberSetting? = null,
    var ext: String? = null) {

    /**
     * Room skips this field, so a message read back from the database has at_info null until code
     * sets it, and hasAtMe then returns false.
     */
    @Ignore
    var at_info : List<DataGroupChatAt>? = null

    /**
     * Picks the display name in priority order: the local remark, then a non-empty group name
     * card, then the profile nickname, which may still be null.
     */
    fun getSenderNickname(): String? {
        val nickname = from.getLocalRemark()
        if (nickname == null) {
            from_settings?.name_card?.let {
                if (it.isNullOrEmpty().not()) {
                    return it
                }
            }

            return from.nickname
        }

        return nickname
    }

    /**
     * Returns true when any mention's account equals the logged-in user's id.
     */
    fun hasAtMe(): Boolean {
        if (at_info == null) {
            return false
        }

        for (item in at_info!!) {
            if (item.account == UserMgr.user?.id) {
                return true
            }
        }

        return false
    }

    fun toBrief(): String {
        try {
            if (from.id.isEmpty()) {
                return ""
            }

            // 预览内容
            var str = when(type) {
                // These type codes match the factories below: 2 image, 3 video, 4 audio; any other
                // type falls back to the raw content text.
                2 -> {
                    "[图片]"
                }
                3 -> {
                    "[视频]"
                }
                4 -> {
                    "[音频]"
                }
                else -> {
                    content ?: ""
                }
            }

            // ext is parsed only when non-empty; malformed JSON throws, and the catch below turns
            // that into the fallback text.
            val json = if (ext.isNullOrEmpty()) null else JSONObject(ext)

            if (type == 0 && json != null && json.has("red_packet")) {
                // 红包
                str = "[红包]"
            }

            // The checks run in order, so a later key wins: if ext holds both red_packet and
            // share_link, the share_link title is shown.
            if (type == 0 && json != null && json.has("gift_wall")) {
                // gift wall
                str = json.optJSONObject("gift_wall")?.optString("sub_title") ?: ""
            }

            if (type == 0 && json != null && json.has("share_link")) {
                str = json.optJSONObject("share_link")?.optString("session_title") ?: ""
            }

            val currentUser = UserMgr.user

            // The user's own messages return here, without the override text or a sender-name
            // prefix.
            if (from.id == currentUser?.id) {
                // 自己发送的消息
                return str
            }

            // For type 5, the override content replaces the preview only when the current user's
            // id is in the override's id list.
            if (type == 5 && json != null) {
                val jsonOverride = json.optJSONObject("override")
                val overrideWarp = jsonOverride?.toOverride()
                if (overrideWarp != null && overrideWarp.ids.contains(currentUser?.id)) {
                    str = overrideWarp.content
                }
            }

            // 需要拼接上用户名
            val nickname = getSenderNickname()
            if (nickname.isNullOrEmpty()) {
                return str
            }

            // The separator is a full-width colon; for example, nickname "Ann" with an image
            // message gives "Ann：[图片]".
            return "${nickname}：$str"
        }
        catch (e: Exception) {
            // Any exception during the preview build is reported, and a fixed placeholder is shown
            // instead of failing the list.
            SentryReporter.reportError("parseBrief >>> id: ${UserMgr.user?.id} error: ${e.message}")
            return "未知类型消息"
        }
    }

    companion object {
        fun createTextMessage(imId: String, profile: DataGroupChatMemberProfile, content: String, at_info: List<DataGroupChatMemberProfile>? = null): DataGroupMessage {
            val message = DataGroupMessage(client_id = UUID.randomUUID().toString(), content = content, conversation_id = imId, from = profile, id = -1, scene = 1, time = System.currentTimeMillis(), type = 0, msg_status = 1)
            // Each mentioned member becomes a mention entry with flag 0 and that member's id as
            // the account.
            message.at_info = at_info?.map { DataGroupChatAt(0, it.id) }
            return message
        }

        fun createImageMessage(imId: String, profile: DataGroupChatMemberProfile, path: String) : DataGroupMessage {
            val payload = DataGroupChatPayload(null, null, null,null, FileUtil.pathFileSize(path), null, path)
            // inJustDecodeBounds reads only the image size without allocating pixels; if decoding
            // fails, outWidth and outHeight are -1 and are stored as-is.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(path, options)
            payload.width = options.outWidth
            payload.height = options.outHeight

            try {
                val exif = ExifInterface(path)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                // Rotated photos swap their dimensions, so a 4000x3000 file tagged ROTATE_90 is
                // stored as width 3000 and height 4000. A failed EXIF read only logs, which keeps
                // the unrotated size.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    payload.width = options.outHeight
                    payload.height = options.outWidth
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val message = DataGroupMessage(client_id = UUID.randomUUID().toString(), conversation_id = imId, from = profile, id = -1, scene = 1, time = System.currentTimeMillis(), type = 2, msg_status = 1)
            message.payload = payload
            return message
        }

        fun createVideoMessage(imId: String, profile: DataGroupChatMemberProfile, path: String) : DataGroupMessage {
            val file = File(path)
            val retriever = MediaMetadataRetriever()
            val payload: DataGroupChatPayload
            try {
                // If setDataSource or a numeric parse throws, the exception reaches the caller,
                // and the finally block still releases the retriever.
                retriever.setDataSource(path)
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                // The duration metadata is in milliseconds, so seconds here holds a millisecond
                // count.
                val seconds = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()

                payload = DataGroupChatPayload(null, height, width, seconds, FileUtil.fileSize(file), null, path)
            } finally {
                retriever.release()
            }

            val message = DataGroupMessage(client_id = UUID.randomUUID().toString(), conversation_id = imId, from = profile, id = -1, scene = 1, time = System.currentTimeMillis(), type = 3, msg_status = 1)
            message.payload = payload
            return message
        }


        /**
         * The audio length comes from the caller, not from reading the file.
         */
        fun createAudioMessage(imId: String, profile: DataGroupChatMemberProfile, path: String, duration: Long) : DataGroupMessage {
            val payload = DataGroupChatPayload(null, null, null,duration, FileUtil.pathFileSize(path), null, path)

            val message = DataGroupMessage(client_id = UUID.randomUUID().toString(), conversation_id = imId, from = profile, id = -1, scene = 1, time = System.currentTimeMillis(), type = 4, msg_status = 1)
            message.payload = payload
            return message
        }
    }



    fun toWSMessage(): WSMessage {
        val msg = WSMessage()
        msg.cmd = "msg.send"
        // The outgoing scene is always sent as 1, and content is sent as an empty string when it
        // is null.
        val data = mutableMapOf<String, Any?>(Pair("client_id", client_id),
            Pair("to", conversation_id),
            Pair("scene", 1),
            Pair("type", type),
            Pair("content", content ?: ""))

        at_info?.let {
            if (it.isNotEmpty()) {
                // Mentions are sent only when the list is non-empty, each as flag 0 plus the
                // account.
                data["at_info"] = it.map { mapOf(Pair("flag", 0), Pair("account", it.account)) }.toTypedArray()
            }
        }

        val json = payload
        // The payload keys depend on type: video adds seconds and thumb_path, and audio sends only
        // path, size and seconds. All other types, text included, get path, width, height and
        // size, and these values are null when payload is null.
        when (type) {
            3 -> {
                // 视频
                data["payload"] = mapOf(Pair("path", json?.url),
                    Pair("width", json?.width),
                    Pair("height", json?.height),
                    Pair("size", json?.size),
                    Pair("seconds", json?.seconds),
                    Pair("thumb_path", json?.thumb_url))
            }
            4 -> {
                // 音频
                data["payload"] = mapOf(Pair("path", json?.url),
                    Pair("size", json?.size),
                    Pair("seconds", json?.seconds))
            }
            else -> {
                data["payload"] = mapOf(Pair("path", json?.url),
                    Pair("width", json?.width),
                    Pair("height", json?.height),
                    Pair("size", json?.size))
            }
        }

        msg.data = data
        return msg
    }
}
