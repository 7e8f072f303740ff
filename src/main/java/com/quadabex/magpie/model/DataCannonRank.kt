/*
 * Extends DataList of rank items with a separate entry named me.
 */
package com.quadabex.magpie.model

data class DataCannonRank(val me: DataCannonRankItem): DataList<DataCannonRankItem>()
