/*
 * Pairs a list of DataFCGiftBagTask items with one DataFCGiftBag.
 */
package com.quadabex.magpie.model

class DataFCMissionDetail(
        val list: List<DataFCGiftBagTask>,
        val packet: DataFCGiftBag
)
