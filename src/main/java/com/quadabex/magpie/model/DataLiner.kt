/*
 * A Parcelable record of a user's link request, tracking id, request and start times, coin count
 * and a state that starts at STATE_PENDING. Gson writes the user through SimpleUserSerializer.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import io.agora.rtm.LocalInvitation
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataLiner(
    @JsonAdapter(SimpleUserSerializer::class)val user: User,
    var id: String = "",
    val requestAt: Long = System.currentTimeMillis(),
    var startAt: Long = 0L,
    var coinCount: Int = 0,
    var state: Int = STATE_PENDING,
    var media_relay_enable:Boolean = true
) : Parcelable {

    companion object {
        const val STATE_PENDING = 0
        const val STATE_INVITING = 1
        const val STATE_LINING = 2
    }

    /**
     * This is a body property, so Parcelize does not parcel it, and the transient marker keeps
     * default Gson serialization off it.
     */
    @Transient
    var pendingLocalInvitation: LocalInvitation? = null
}
