/*
 * Video and audio chat flags and prices, made Parcelable so the object can pass through Android
 * Bundles.
 */
package com.quadabex.magpie.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DataAvChatSetting(var video_enabled: Boolean, var video_price: Int, var audio_enabled: Boolean, var audio_price: Int,
                             @SerializedName("disturb_enabled")

                             var disturbEnabled: Boolean, var order_push_enabled: Boolean) : Parcelable
