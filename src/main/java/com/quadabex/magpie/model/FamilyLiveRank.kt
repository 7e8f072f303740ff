/*
 * Bundles a DataFamily, an ArrayList of users and one integer value.
 */
package com.quadabex.magpie.model

import java.util.ArrayList

data class FamilyLiveRank(
    val family:DataFamily,
    val users:ArrayList<User>,
    val value:Int
)
