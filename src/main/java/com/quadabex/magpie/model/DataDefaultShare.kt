/*
 * Parcelable share defaults: title, description, QR-code description text and host value.
 */
package com.quadabex.magpie.model

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class DataDefaultShare(
        val title: String,
        val desc: String,
        val qr_desc: String,
        val host: String
) :
        Parcelable
