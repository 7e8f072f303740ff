/*
 * Parcelable data class holding three strings: an icon, a title and a link.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPostLink(
    val icon: String,
    val title: String,
    val link: String
): Parcelable
