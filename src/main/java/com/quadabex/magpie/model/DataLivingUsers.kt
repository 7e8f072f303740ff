package com.quadabex.magpie.model

/**
 * 直播中的用户信息
 */
data class DataLivingUsers(val list:List<String>)
