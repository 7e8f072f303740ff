/*
 * Splits DataSlotItem entries into two separate lists, luck and happy.
 */
package com.quadabex.magpie.model

data class DataSlotAwards(
        val luck: List<DataSlotItem>,
        val happy: List<DataSlotItem>
)
