/*
 * Models a room message mapped to and from JSON through Gson annotations, carrying sender,
 * receiver, gift, styling and pk payloads. Senders are written with SimpleUserSerializer. type
 * only falls back to type_v2 once checkTypes runs, and toJson serializes the whole object through
 * JsonUtils.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quadabex.magpie.util.JsonUtils

data class MessageEntity(
    var type: String = "",
    private val type_v2: String = "",
    val text: String = "",
    @JsonAdapter(SimpleUserSerializer::class)
    var fromUser: User? = null,
    @JsonAdapter(SimpleUserSerializer::class)
    val toUser: User? = null,
    val gift: Gift? = null,
    val only_effect: Boolean? = false,
    val giftCount: Int? = 1,
    val version: Int = 1,
    val isUpdate: Boolean? = false,
    val link: String? = null,
    val regex: String? = null,
    @SerializedName("time_offset")
    var timeOffset: Long = 0,
    var ext: Map<String, Any?>? = null,
    val ext_badges: List<String>? = null,
    val gift_bg: GiftBg? = null,
    val bg_colors: List<String>? = null,
    val border_colors: List<List<String>>? = null,
    val sprite: MessageSprite? = null,
    var rtm_uid: String? = null,
    val pk_invite: StarPKInvite? = null,
    val remote_aline: DataSyncRemoteLiner? = null,
    val pk: RoomPK? = null,
    val bg_img: String? = null,
    val avatar_img: String? = null,
){
    /**
     * Changes type in place, and if both fields are empty, type stays empty.
     */
    fun checkTypes(){
        // type为空，则用type_v2替换
        if(type.isNullOrEmpty()){
            type = type_v2
        }
    }

    fun toJson():String{
        return JsonUtils.toJson2(this)
    }

    /**
     * Marked transient so Gson skips it by default; being outside the constructor, it is also left
     * out of equals, hashCode and copy.
     */
    @Transient
    var screenShareWindowText: CharSequence? = null

    companion object{
        /**
         * Known values for type.
         */
        const val TYPE_REQUEST_LINE = "request_line"
        const val TYPE_CANCEL_LINE = "cancel_line"
        const val TYPE_CLOSE_LINE = "close_aline"
        const val TYPE_SYNC_CONNECTOR_LINER = "remote_aline"
    }
}
