/*
 * Holds SkyWheelRank entries plus one host entry, which Gson reads from either "host" or "my".
 */
package com.quadabex.magpie.model

import com.google.gson.annotations.SerializedName

class SkyWheelRankList(
    val list: List<SkyWheelRank>,
    @SerializedName(value = "host", alternate = ["my"])
    val host: HostSkyWheelRank
)
