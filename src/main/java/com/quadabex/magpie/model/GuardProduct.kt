/*
 * Parcelable guard product with a name, a coin cost and a loop value.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuardProduct(
    val name: String,
    val coin_count: Int,
    val loop: Int,
): Parcelable
