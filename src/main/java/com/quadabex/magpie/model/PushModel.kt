/*
 * Parcelable push payload, so it can be passed between Android components.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushModel(
    var title: String?,
    var content: String?,
    var link: String?,
    val push_type: String?,
    var quite: Boolean = false,
    var live_gift: DataPushGift? = null,
    var mute: Boolean = false,
    var rich: String? = null,
    var user: User? = null,
    var preset: String? = null
) : Parcelable {
    /**
     * True only when preset is non-null and fully matches guard_ followed by digits, e.g.
     * guard_12; guard_ alone or null gives false.
     */
    val showGuard: Boolean
        get() = preset?.let { ("guard_\\d+".toRegex()).matches(it) } ?: false
}
