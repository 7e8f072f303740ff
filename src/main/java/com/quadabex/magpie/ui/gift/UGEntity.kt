/*
 * Parcelable arguments for gift sending, with an optional gift id, live stream and fcId; a
 * non-null stream marks a live share.
 */
package com.quadabex.magpie.ui.gift

import android.os.Parcelable
import com.quadabex.magpie.model.DataStream
import kotlinx.parcelize.Parcelize

@Parcelize
data class UGEntity(
    val giftId: String? = null,
    val live: DataStream? = null,
    val fcId: String? = null,
) : Parcelable {
    fun isShareLive() = live != null
}
