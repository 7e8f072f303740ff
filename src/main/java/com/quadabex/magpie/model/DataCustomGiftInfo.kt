/*
 * Parcelable holder for a gift count together with a list of strings.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
class DataCustomGiftInfo(
        val count: Int,
        val list: MutableList<String>
) :
        Parcelable
