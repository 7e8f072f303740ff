package com.quadabex.magpie.model

/**
 * 直播间分享专用
 */
data class DataLiveShareInfo(val title:String,val info:String,val kind:String,val cover:String)
