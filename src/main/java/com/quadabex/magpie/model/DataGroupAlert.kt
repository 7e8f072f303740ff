/*
 * Parcelable alert record holding an id, a closability flag, an optional URL and text.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataGroupAlert(
    var id: String,
    var can_close: Boolean,
    var url: String?,
    var text: String
): Parcelable
