/*
 * Suspends while the live manager releases its engine.
 */
package com.quadabex.magpie.ui.stream

import com.quadabex.magpie.helper.LiveManager

private suspend fun releaseLiveResources() {
    LiveManager.releaseEngine()
}
