/*
 * A Parcelable holder for an info text and an optional list of award entries.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFCInteractiveMore(
    val info:String?,
    val list:List<DataFCInteractiveAward>?,
) : Parcelable
