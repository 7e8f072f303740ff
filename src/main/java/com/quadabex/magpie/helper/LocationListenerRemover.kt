package com.quadabex.magpie.helper

import l1.f_2
import l1.j_2

class LocationListenerRemover(private val listener: f_2) :
    (Throwable?) -> Unit {

    /**
     * The cause is ignored; any cancellation removes the listener.
     */
    override fun invoke(cause: Throwable?) {
        removeUpdates(cause)
    }

    private fun removeUpdates(cause: Throwable?) {
        j_2.r(LocationHelper.locationManager, listener)
    }
}
