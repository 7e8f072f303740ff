/*
 * Result of a like action: a pairing flag, a swipe count starting at zero, and an optional dialog.
 */
package com.quadabex.magpie.model.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class LikeActionResponse {
    // 是否配对成功
    var paired = false
    /**
     * Stays null when no dialog is sent; AlertProfile is Parcelable, and its text fields default
     * to empty strings.
     */
    var alert_profile: AlertProfile? = null
    var swipe_count = 0

    @Parcelize
    data class AlertProfile(
            var avatar: String? = "",
            var title : String = "",
            var subtitle : String = "",
            var ok : String = "",
            var cancel : String = "",
            var ok_link : String = ""
    ) : Parcelable
}
