/*
 * Holds a song that can be passed in Android parcels; most fields stay mutable after creation.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataSong(
    val id: String,
    val name: String,
    var duration: Int,
    var src: String = "",   // url  or local path
    var cover: String? = "",
    var info: String? = "",
    var thumbnail: String? = null,
    var status: Int = 0,
    var percent: Float = 0f
) : Parcelable {

    /**
     * Any src not starting with "http", such as a file path, counts as local.
     */
    val isLocal: Boolean
        get() = !src.startsWith("http")
}
