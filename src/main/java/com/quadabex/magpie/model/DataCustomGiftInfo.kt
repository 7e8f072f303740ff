package com.quadabex.magpie.model

import Z8.g_2

import android.os.Parcelable

/**
 * count is not tied to list.size, so the two can disagree.
 */
@g_2
class DataCustomGiftInfo(
        val count: Int,
        val list: MutableList<String>
) :
        Parcelable
