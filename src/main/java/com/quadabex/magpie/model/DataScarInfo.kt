/*
 * Groups a list of DataScar entries with the user's own DataScarMyExp and an optional rule text.
 */
package com.quadabex.magpie.model

data class DataScarInfo(
        val list: List<DataScar>,
        val my: DataScarMyExp,
        val rule: String?
)
