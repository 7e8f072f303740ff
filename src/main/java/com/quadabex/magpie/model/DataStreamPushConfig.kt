/*
 * Holds stream push settings; Gson reads snake_case JSON keys such as push_url into camelCase
 * fields, and @Parcelize lets instances travel in Bundles or Intents.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class DataStreamPushConfig(
    val fps: Int,
    @SerializedName("video_bitrate")
    val videoBitrate: Int,
    @SerializedName("audio_bitrate")
    val audioBitrate: Int,
    @SerializedName("push_url")
    val pushUrl: String,
) : Parcelable
