package com.quadabex.magpie.model

/**
 * gift is the only nullable field; the other values are required.
 */
data class DataJonesMap(
    val id: String,
    val name: String,
    val cover: String,
    val max_count: Int,
    val count: Int,
    val countdown: Int,
    val gift: Gift?,
    val bg:String,
    val status: Int = 0,
    val result: Any? = null
)
