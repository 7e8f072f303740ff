package com.quadabex.magpie.ui.stream

suspend fun AudienceActivity.likeBroadcasterAndFinish() {
    // Throws when streamEntity is null; finish() runs only if likeUser() returns.
    streamEntity!!.broadcaster.id.likeUser()
    finish()
}
