/*
 * Parcelable holder of cover, tag and link strings, with countdown defaulting to 0.0; as a plain
 * class, it compares by identity.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataPortal(
    val cover: String,
    val tag: String,
    val link: String,
    val countdown: Double = 0.0
): Parcelable
