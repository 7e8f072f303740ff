package com.quadabex.magpie.model

import Z8.g_2

import android.os.Parcelable

/**
 * All four fields are non-null with no defaults, so each must be supplied.
 */
@g_2
data class DataDefaultShare(
        val title: String,
        val desc: String,
        val qr_desc: String,
        val host: String
) :
        Parcelable
