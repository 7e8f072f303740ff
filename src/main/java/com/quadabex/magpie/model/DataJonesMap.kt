/*
 * Parcel code comes from @Parcelize; result is @RawValue and is written via Parcel.writeValue, so
 * it must hold a type that method accepts.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DataJonesMap(
    val id: String,
    val name: String,
    val cover: String,
    val max_count: Int,
    val count: Int,
    val countdown: Int,
    val gift: Gift?,
    val bg:String,
    val status: Int = 0,
    val result: @RawValue Any? = null
) : Parcelable
