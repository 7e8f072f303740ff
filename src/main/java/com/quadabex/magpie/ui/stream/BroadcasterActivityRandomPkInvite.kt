package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.model.DataStream

/**
 * The invite list is shown only after suRealCancelLine returns normally.
 */
internal suspend fun BroadcasterActivity.randomPkInvite(streams: List<DataStream>) {
    suRealCancelLine()
    showInviteList(streams)
}
