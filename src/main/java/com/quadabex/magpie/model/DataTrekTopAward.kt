package com.quadabex.magpie.model

/**
 * 寻宝顶级奖励
 */
data class DataTrekTopAward(val title: String)
