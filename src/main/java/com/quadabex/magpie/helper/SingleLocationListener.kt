package com.quadabex.magpie.helper

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import l1.f_2

class SingleLocationListener(private val continuation: CancellableContinuation<Location>) :
    f_2 {
    override fun onLocationChanged(location: Location) {
        // Only the first fix resumes; later ones would resume twice and throw.
        if (continuation.isActive) {
            continuation.resume(location)
        }
    }
}
