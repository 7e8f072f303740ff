/*
 * Extends DataList of Medicinal items with a required wallet and optional prop.
 */
package com.quadabex.magpie.model

class MedicinalList(
    name: String? = "",
    items: MutableList<Medicinal>? = mutableListOf(),
    count: Int? = 0,
    val wallet: AngelWallet,
    val prop: AngelProp?,
) : DataList<Medicinal>(name, items, count)
