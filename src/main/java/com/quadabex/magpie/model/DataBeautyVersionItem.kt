/*
 * One version string paired with a url.
 */
package com.quadabex.magpie.model

data class DataBeautyVersionItem(val version: String, val url:String)
