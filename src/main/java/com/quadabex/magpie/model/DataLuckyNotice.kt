/*
 * Plain value holder pairing an integer id with a title string.
 */
package com.quadabex.magpie.model

data class DataLuckyNotice(val id:Int,val title:String)
