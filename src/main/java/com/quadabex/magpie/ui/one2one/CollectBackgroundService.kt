/*
 * Suspends while collecting the debounced foreground flow, toggling the background service for
 * each value.
 */
package com.quadabex.magpie.ui.one2one

import com.quadabex.magpie.helper.ActivityManager

internal suspend fun CallActivity.collectBackgroundService() {
    ActivityManager.foregroundDebouncedFlow
        .collect(BackgroundServiceCollector(this))
}
