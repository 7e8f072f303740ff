/*
 * One task item with display text, a thumbnail and an integer value, all non-null.
 */
package com.quadabex.magpie.model

class DataFCIntimateTaskItem(
    val info:String,
    val name:String,
    val thumb:String,
    val value:Int,
)
