/*
 * Plain value holder for an award entry: title, info, numeric created_at, integer status.
 */
package com.quadabex.magpie.model

data class DataLuckyAward(val title:String,val info:String,val created_at:Double,val status:Int)
