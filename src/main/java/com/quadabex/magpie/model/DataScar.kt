/*
 * A parcelable record of name, level, coin and experience values, media strings and a mount flag.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel writing and reading from the constructor properties, so adding or
 * reordering fields changes the parcel layout.
 */
@Parcelize
data class DataScar(
    val name: String,
    val car_id: String,
    val level: String,
    val gift_id: String,
    val coin_count: Int,
    val badge: String,
    val exp: Int,
    val inc_exp: Int,
    val thumb: String,
    val effect: String,
    val has_mount: Boolean
) : Parcelable
