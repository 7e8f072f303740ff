/*
 * Holds one gift-bag payload as a Parcelable data class so it can travel between Android
 * components. Its award lists and the more-card field use the Parcelable award types nested below.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFCGiftBag (
    val level:String,
    val name:String,
    val thumb:String,
    val interactive_coin_count:Int,
    val total_coin_count:Int,
    val status:Int, // 今日是否打卡
    val coin_count:Int, // 打卡累计签到天数
    val data:List<DataFCInteractiveAward>?, // 左 长卡片
    val interactive_packet:List<DataFCInteractiveAward>?, // 每日恭喜发财红包
    val interactive_more:DataFCInteractiveMore?, // 右 短卡片
    val expire_at:Double?, //到期时间
) : Parcelable
