package com.quadabex.magpie.model

import android.os.Parcelable
import com.quadabex.magpie.storage.UserMgr
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFastOrder(
    val id: String,
    var user: User,
    val status: Int,
    val type: String,
    val gender: String,
    val coin: Int,
) : Parcelable {
    /**
     * isDummy is true only for the literal id "dummy".
     */
    val isDummy: Boolean get() = id == "dummy"

    companion object {
        /**
         * Calls UserMgr.user!!, so this throws when no user is stored; status is 0.
         */
        fun dummy(type: String, gender: String, coin: Int) = DataFastOrder("dummy", UserMgr.user!!, 0, type, gender, coin)
    }
}
