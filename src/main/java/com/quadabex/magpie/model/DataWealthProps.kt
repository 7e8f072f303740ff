/*
 * Holds props of several kinds, each list possibly absent from the JSON, and hands back the list
 * for a given LivePropsType.
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName
import com.quadabex.magpie.ui.noble.LivePropsType

class DataWealthProps(
    val msg_bg: ArrayList<DataLiveMount>?,
    val mount: ArrayList<DataLiveMount>?,
    val avatar: ArrayList<DataLiveMount>?,
    val medal: ArrayList<DataLiveMount>?,
    val entrance: ArrayList<DataLiveMount>?,
    @SerializedName("send_gift_bg")
    val plates: ArrayList<DataLiveMount>?,
    val chat_avatar: ArrayList<DataLiveMount>?
) {
    /**
     * The when covers every LivePropsType with no else branch, so adding an enum constant fails to
     * compile until it is mapped here.
     */
    fun props(type: LivePropsType): List<DataLiveMount> {
        // A missing list yields an empty one, so callers never get null.
        return when (type) {
            LivePropsType.MOUNT -> mount
            LivePropsType.AVATAR -> avatar
            LivePropsType.MEDAL -> medal
            LivePropsType.ENTRANCE -> entrance
            LivePropsType.BUBBLE -> msg_bg
            LivePropsType.GIFT_PLATE -> plates
            LivePropsType.MSG_AVATAR -> chat_avatar
        } ?: emptyList()
    }
}
