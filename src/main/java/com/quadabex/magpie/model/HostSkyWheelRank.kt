/*
 * A SkyWheelRank with added rank_index and preview_luck_data; the other arguments go to the parent
 * constructor.
 */
package com.quadabex.magpie.model

class HostSkyWheelRank(
    id: String,
    user: User,
    gifts: ArrayList<Gift>?,
    value: Double?,
    val rank_index: Int,
    val preview_luck_data: Int
) : SkyWheelRank(id, user, gifts, value)
