/*
 * Parcelable holder pairing a User with week_active, role and level; role and level can be changed
 * in place.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMember(val user: User,
                        val week_active: Int,
                        var role: Int,
                        var level: Int) : Parcelable
