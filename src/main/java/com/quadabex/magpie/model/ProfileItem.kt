/*
 * Int id and name pair, made Parcelable through Parcelize so it can be placed in Android bundles.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileItem(
    var id: Int,
    var name: String
) : Parcelable
