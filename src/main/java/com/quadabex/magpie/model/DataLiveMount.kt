package com.quadabex.magpie.model

/**
 * 座驾信息
 */
data class DataLiveMount(val id:String, val name:String, var is_use:Boolean, val icon:String, val has_txt:String?, val is_has:Boolean, val type:Int)
