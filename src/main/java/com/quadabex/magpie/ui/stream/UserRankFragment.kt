package com.quadabex.magpie.ui.stream

import android.os.Bundle

/**
 * The room's contribution ranking over all time: the consume ranking read with type "user".
 */
class UserRankFragment : CurrentStreamConsumeRankFragment() {

    override val rankType get() = "user"

    companion object {
        fun newInstance(streamId: String) = UserRankFragment().apply {
            arguments = Bundle().apply { putString("streamId", streamId) }
        }
    }
}
