/*
 * Mutable Parcelable filter whose gender and type default to "g" and "video".
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * As a plain class rather than a data class, two filters are equal only when they are the same
 * instance.
 */
@Parcelize
class FastOrderFilter(var gender:String = "g",var type:String = "video"):Parcelable
