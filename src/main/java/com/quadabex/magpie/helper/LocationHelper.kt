/*
 * Fetches the device's current position as a LatLng and caches it. suFetchLocation starts a
 * one-shot request on every enabled provider through suFetchLocationByProviders and keeps the
 * first fix. Each request is a suspendable call whose SingleLocationListener resumes it and whose
 * LocationListenerRemover unregisters it on cancellation. The fix is then passed to
 * CoordinateConverter and stored in cachedLocation. prefetchLocation runs this in the background
 * only when permission is held, and it logs any failure.
 */
package com.quadabex.magpie.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.ext.requestPermissionsWithRationale
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.CoordinateConverter
import com.quadabex.magpie.util.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import androidx.core.location.LocationRequestCompat
import androidx.core.location.LocationManagerCompat

object LocationHelper {
    val instance: LocationHelper get() = this

    /**
     * Internal because LocationListenerRemover unregisters listeners from this same manager
     * instance.
     */
    internal val locationManager =
        SmApplication.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Set by suFetchLocation after each successful fetch, and null before the first one.
     */
    var cachedLocation: LatLng? = null

    private val requiredPermissions =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun logException(throwable: Throwable) {
        LogUtils.logTagError("LocationHelper", throwable.message)
    }

    fun hasLocationPermission(): Boolean {
        return SmApplication.app.hasAllPermissions(*requiredPermissions)
    }

    fun prefetchLocation() {
        // Returns silently without asking for permission; requestLocationPermission needs an
        // activity for that.
        if (!hasLocationPermission())
            return
        AppConfig.scope.launchInScope(block = {
            suFetchLocation()
        }, error = {
            logException(it)
        })
    }

    fun requestLocationPermission(
        ref: FragmentActivity,
        reason: String,
        granted: () -> Unit,
        denied: () -> Unit
    ) {
        ref.requestPermissionsWithRationale(
            *requiredPermissions,
            desc = reason,
            denyBlock = { denied() },
            grantedBlock = { granted() }
        )
    }

    @SuppressLint("MissingPermission")
    suspend fun suFetchLocation(): LatLng {
        Log.d("LocationHelper", "suFetchLocation")
        // Enabled providers only; the same list feeds both the race and the last-known fallback.
        val locationProviders = locationManager.getProviders(true)
        // Falls back to the last known fix of any provider when none answers in time
        val location = withTimeoutOrNull(6000) {
            suFetchLocationByProviders(locationProviders)
        } ?: locationProviders
            .map { locationManager.getLastKnownLocation(it) }
            .firstOrNull { it != null }
        ?: throw LocationException(-1, "无法获得当前位置")
        UserMgr.fetchUser()
        // Its return value is unused, so the latitude and longitude read next come from location
        // as it stands after this call.
        CoordinateConverter.offsetLocation(location)
        cachedLocation = LatLng(location.latitude, location.longitude)
        // Returns the value just stored, so callers and cachedLocation hold the same LatLng.
        return cachedLocation!!
    }

    @SuppressLint("MissingPermission")
    private suspend fun suFetchLocationByProvider(locationProvider: String): Location {
        return suspendCancellableCoroutine { continuation ->
            val listener = SingleLocationListener(continuation)

            // setMaxUpdates(1) limits each request to a single fix, which matches the listener
            // resuming the continuation once.
            val locationRequest = LocationRequestCompat.Builder(5_000).setMinUpdateIntervalMillis(5_000).setMaxUpdateDelayMillis(5_000).setMaxUpdates(1).setMinUpdateDistanceMeters(1000f).build()
            LocationManagerCompat.requestLocationUpdates(
                locationManager,
                locationProvider,
                locationRequest,
                listener,
                AppConfig.mainHandler.looper
            )

            // Runs when the timeout in suFetchLocation or the race's cancelChildren cancels this
            // request, so a losing provider stops delivering updates.
            continuation.invokeOnCancellation(LocationListenerRemover(listener))
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun suFetchLocationByProviders(locationProviders: List<String>): Location =
        coroutineScope {
            // Races all providers; the first fix wins and the remaining requests are cancelled
            select {
                locationProviders
                    .map { provider -> async { suFetchLocationByProvider(provider) } }
                    .forEach { deferred ->
                        deferred.onAwait {
                            // Cancels every other provider's async request, which fires their
                            // cancellation handlers and removes their listeners before the winning
                            // location is returned.
                            coroutineContext.cancelChildren()
                            it
                        }
                    }
            }
        }

    fun openLocationSettings(context: Context) {
        try {
            // If no activity handles this intent, startActivity throws, and the app's own settings
            // screen is opened instead.
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (e: Exception) {
            PermissionManager.openAppSettings(context)
        }
    }
}
