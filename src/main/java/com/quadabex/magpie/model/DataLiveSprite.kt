package com.quadabex.magpie.model

/**
 * 直播间用到的小东西数据
 */
data class DataLiveSprite(val id:String,val icon:String,val name:String)
