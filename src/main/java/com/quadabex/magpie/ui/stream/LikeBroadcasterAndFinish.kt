package com.quadabex.magpie.ui.stream

suspend fun AudienceActivity.likeBroadcasterAndFinish() {
    // Throws when streamEntity is null; finish() runs only if suLike() returns.
    suLike(streamEntity!!.broadcaster.id)
    finish()
}
