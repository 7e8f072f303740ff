/*
 * Parcelable data class of six non-null strings, where only to_user and to_user_name are
 * read-only.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataPushGift(

    var icon: String,

    var content: String,

    var from_user: String,

    val to_user: String,

    val to_user_name: String,

    var scope: String,

): Parcelable
