/*
 * Holds a titled message with content and a replaceable list of award items.
 */
package com.quadabex.magpie.model

data class DataPushTrekTopAward(
    var title: String,
    var content: String,
    var items: List<DataPushTrekTopAwardItem>
)
