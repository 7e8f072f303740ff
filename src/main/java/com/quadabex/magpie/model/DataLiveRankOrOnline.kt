package com.quadabex.magpie.model

/**
 * 直播间观众，以及贡献排行用户数据
 */
data class DataLiveRankOrOnline(val user:User,val rank:Int = -1,val coin:Int = 0)
