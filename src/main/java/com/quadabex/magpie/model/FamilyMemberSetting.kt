/*
 * Immutable pair of an id and its location_show flag.
 */
package com.quadabex.magpie.model

data class FamilyMemberSetting(val id: String,
                               val location_show: Boolean)
