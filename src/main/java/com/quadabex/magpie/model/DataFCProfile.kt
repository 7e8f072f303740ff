/*
 * Parcelable club profile: @Parcelize generates the code, and it requires User to be Parcelable
 * too.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFCProfile(
        val id: String,
        val name: String,
        val member_count: Int,
        val user: User
) : Parcelable
