package com.quadabex.magpie.model

/**
 * 指南针-赏金
 */
data class DataCompassRank(val me: DataCompassRankItem) : DataList<DataCompassRankItem>()
