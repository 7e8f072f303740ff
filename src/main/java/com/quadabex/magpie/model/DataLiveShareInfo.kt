package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 直播间分享专用
 */
@Parcelize
data class DataLiveShareInfo(val title:String,val info:String,val kind:String,val cover:String) : Parcelable
