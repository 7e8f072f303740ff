package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 礼物项
@Parcelize
data class DataPackageGiftItem(
        val item_id: String?,
        val desc: String?,
        val coin_count: Int?,
        val min_coin_count: Int?,
        var animation: String?, // 动画地址
        var effect: String? = null, // 特效地址
        var send_refresh: Boolean? = false, // 发送是否刷新
        var enable_combo: Boolean? = false, // 是否能连送
        var link: String? = ""  // 扩展字段link
) : Parcelable
