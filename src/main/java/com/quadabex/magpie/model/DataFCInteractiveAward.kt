/*
 * A Parcelable award entry whose fields are all nullable, so readers must handle missing values;
 * it nests a gift list.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFCInteractiveAward(
    val id:String?,
    val name:String?,
    val thumb:String?,//可为空
    val info:String?,
    val coin_count:Int?,
    val data:List<DataFCGift>?,
    val type:Int?,//0,首冲
) : Parcelable
