/*
 * Returns a list of DataSlotItem entries together with a DataSlotConfig.
 */
package com.quadabex.magpie.model

data class DataSlotGains(
        val items: List<DataSlotItem>,
        val config: DataSlotConfig
)
