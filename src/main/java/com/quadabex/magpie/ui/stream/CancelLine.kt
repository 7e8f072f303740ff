/*
 * Suspending wrapper that cancels the broadcaster's pending audience line invitation.
 */
package com.quadabex.magpie.ui.stream

//取消连麦
suspend fun cancelLine(activity: BroadcasterActivity) {
    activity.suRealCancelLine()
}
