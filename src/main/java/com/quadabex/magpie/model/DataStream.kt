/*
 * Holds one stream's data as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. SerializedName maps snake_case keys such as room_id and view_count onto the Kotlin
 * names. Nested objects carry the push, pull, record and share settings.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties only, so each nested type
 * listed here must be one Parcelize can write.
 */
@Parcelize
class DataStream(
  val id: String,
  @SerializedName("room_id") val roomId: String,
  val title: String? = null,
  val cover: String? = null,
  val user: User,
  val status: Int? = 2,
  @SerializedName("user_coins") val income: Int = 0,
  @SerializedName("view_count") val joinCount: Int = 1,
  val record: DataStreamRecord? = null,
  @SerializedName("push_config") val pushConfig: DataStreamPushConfig? = null,
  @SerializedName("pull_config") val pullConfig: DataStreamPullConfig? = null,
  val share: DataStreamShare? = null,
  @SerializedName("removed_from_home") var removedFromHome: Boolean? = null,
  @SerializedName("line_status") val connectStatus: String? = null,
  val buttons: ButtonConfig? = null,
  @SerializedName("live_data")
  val liveData: DataLiveData? = null,
  @SerializedName("line_to_pk_enable")
  var lineToPKEnable: Boolean? = null,
  val media_relay_enable: Boolean = false,
  val is_screen_share: Boolean = false,
  var pk: RoomPK? = null,
  var pk_settings: StreamSetting? = null,
  var badge: String? = null,
  val portal: DataPortal? = null,
  var follow_msg_expire_at: Double? = null
) : Parcelable {
  /**
   * Declared in the body, so Parcelize skips it; IgnoredOnParcel makes that explicit, and after a
   * parcel round trip it is null.
   */
  @IgnoredOnParcel
  var latest_messages: List<MessageEntity>? = null
}
