package com.quadabex.magpie.model

/**
 * 指南针-赏金
 */
data class DataCompassMine(val count: Int)
