/*
 * Waits 200 milliseconds, then runs the given block on the activity.
 */
package com.quadabex.magpie.ui.stream

import kotlinx.coroutines.delay

private suspend fun AudienceActivity.delayThen(thenFunc: AudienceActivity.()->Unit) {
    delay(200)
    thenFunc()
}
