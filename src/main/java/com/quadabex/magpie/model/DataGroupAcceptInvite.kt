/*
 * Holds an optional info string and an optional group, both mutable.
 */
package com.quadabex.magpie.model

data class DataGroupAcceptInvite(
    var info: String?,
    var group: DataGroup?
)
