/*
 * A DataList of DataFCMember entries plus a separate me entry.
 */
package com.quadabex.magpie.model

class DataFCRankList (
        val me: DataFCMember
): DataList<DataFCMember>()
