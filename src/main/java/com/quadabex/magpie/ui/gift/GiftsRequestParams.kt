/*
 * A parcelable description of whom a gift is for: a user, plus an optional stream, line and group.
 * It is turned into the parameter map sent with a gift.
 */
package com.quadabex.magpie.ui.gift

import android.os.Parcelable
import com.quadabex.magpie.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftsRequestParams(
    val user: User? = null,
    val streamId: String? = null,
    val lineId: String? = null,
    val groupId: String? = null,
    val additionType: String = "classic",
) : Parcelable {

    /**
     * Users are compared by id alone, and additionType is ignored. Two params differing only in
     * additionType are therefore equal, and hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return (other is GiftsRequestParams) &&
                user?.id == other.user?.id &&
                streamId == other.streamId &&
                lineId == other.lineId &&
                groupId == other.groupId
    }

    override fun hashCode(): Int {
        var result = user?.id.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + lineId.hashCode()
        result = 31 * result + groupId.hashCode()
        return result
    }

    fun toSendParams(): Map<String, Any?> {
        val params = mutableMapOf<String, Any?>(
            "user_id" to user?.id,
        )
        // live_id is sent only with a stream. viewer_line_id is added only when both stream and a
        // non-empty line are present. For example, stream "s1" with line "" yields only user_id
        // and live_id. groupId and additionType are never sent.
        streamId?.let {
            params["live_id"] = it
            if (lineId.isNullOrEmpty()) return@let
            params["viewer_line_id"] = lineId
        }
        return params
    }
}
