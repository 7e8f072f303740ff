package com.quadabex.magpie.model

/**
 * Both fields are nullable, so a missing list differs from an empty one.
 */
data class DataFCInteractiveMore(
    val info:String?,
    val list:List<DataFCInteractiveAward>?,
)
