/*
 * Groups a luck setting, a rank award and a list of carousel strings.
 */
package com.quadabex.magpie.model

data class DataTrekConfig(
    val luck: DataTrekLuck,
    val rank: DataTrekTopAward,
    val carousel: List<String>
)
