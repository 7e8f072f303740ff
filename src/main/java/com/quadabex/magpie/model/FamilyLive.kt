/*
 * Pairs a DataStream with a mutable ArrayList of users.
 */
package com.quadabex.magpie.model

import java.util.ArrayList

data class FamilyLive(
    val live:DataStream,
    val users:ArrayList<User>
)
