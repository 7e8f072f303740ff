package com.quadabex.magpie.model

/**
 * 指南针-赏金
 */
data class DataCompassRankItem(val id: String
                               , val user: User
                               , val cache_data: List<DataCompassDigResult>
                               , val rank: Int = 0
                               , val count: Int = 0
) {

}
