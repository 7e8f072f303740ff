/*
 * Bridges a location callback to a suspended coroutine: the first fix resumes the waiting
 * continuation, and any fix that arrives after it is inactive is dropped.
 */
package com.quadabex.magpie.helper

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import androidx.core.location.LocationListenerCompat

class SingleLocationListener(private val continuation: CancellableContinuation<Location>) :
    LocationListenerCompat {
    override fun onLocationChanged(location: Location) {
        if (continuation.isActive) {
            continuation.resume(location)
        }
    }
}
