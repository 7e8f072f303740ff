/*
 * Home data: a recommend count plus optional mutable recommends and groups lists.
 */
package com.quadabex.magpie.model

class DataGroupHome(
    var recommend_count: Int = 0,
    var recommends: MutableList<DataGroup>? = null,
    var groups: MutableList<DataGroup>? = null
)
