/*
 * Holds a streamer's invitation and PK preferences, mapped from snake_case JSON keys by Gson and
 * passed between Android components as a Parcelable. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so a key missing from the JSON keeps
 * its default value.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class StreamSetting(
    // 是否允许连线邀请
    @SerializedName("line_invited_enable") var lineInvitedEnable: Boolean = true,
    // 是否允许想关注连线的人发出邀请
    @SerializedName("line_invited_followed") var lineInvitedFollowed: Boolean = false,
    // 是否允许PK 邀请
    @SerializedName("pk_invited_enable") var pkInvitedEnable: Boolean = true,
    // 是否允许PK 邀请关注的人
    @SerializedName("pk_invited_followed") var pkInvitedFollowed: Boolean = false,
    // 是否允许随机 PK
    @SerializedName("pk_random_invited_enable") var pkRandomInvitedEnable: Boolean = true,
    // PK 时长
    @SerializedName("pk_duration") var pkDuration: Int = DEFAULT_PK_DURATION,
    // true 表示只接受打赏 300 星币进来的 pk
    @SerializedName("pk_star_invited_enable") var pk_star_invited_enable: Boolean = true,
): Parcelable {
    /**
     * DEFAULT_PK_DURATION is the value pkDuration takes when no duration is supplied.
     */
    companion object {
        // PK 持续的时间
        const val DEFAULT_PK_DURATION = 300

        // 惩罚持续的时间
        const val DEFAULT_PUNISH_DURATION = 180
    }
}
