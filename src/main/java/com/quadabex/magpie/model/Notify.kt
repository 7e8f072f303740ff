/*
 * Parcelable notification record; created_at defaults to 0.0 and is_read to false when left out.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Notify(
    var content: String?,
    var from_user: User?,
    var thumb: String?,
    var type: String?,
    var link: String?,
    var created_at: Double = 0.0,
    var is_read: Boolean = false
) : Parcelable
