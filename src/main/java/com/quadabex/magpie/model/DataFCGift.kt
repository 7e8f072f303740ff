/*
 * @Parcelize generates the Parcelable code; id and status are mutable and nullable.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataFCGift(
    var id: String?,
    val thumb: String,
    val count: Int,
    val name: String?,
    var status: Int?
) : Parcelable
