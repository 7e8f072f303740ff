/*
 * Acts as the cancellation handler that unregisters one listener from LocationHelper's shared
 * LocationManager; it ignores the cause, so every cancellation removes it.
 */
package com.quadabex.magpie.helper

import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat

class LocationListenerRemover(private val listener: LocationListenerCompat) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        removeUpdates(cause)
    }

    private fun removeUpdates(cause: Throwable?) {
        LocationManagerCompat.removeUpdates(LocationHelper.locationManager, listener)
    }
}
