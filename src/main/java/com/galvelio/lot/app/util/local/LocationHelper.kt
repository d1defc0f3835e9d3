/*
 * Looks first at the last known fixes of all enabled providers and returns the newest. If there
 * are none, it registers a one-shot listener on the main looper for the first enabled non-passive
 * provider and suspends until a fix arrives or the coroutine is cancelled.
 */
package com.galvelio.lot.app.util.local

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Current position from LocationManager: the newest last-known fix, else the next update of an
 * enabled provider. Throws SecurityException without the location permission.
 */
object LocationHelper {

    @SuppressLint("MissingPermission")
    suspend fun getLocation(context: Context): Location {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.getProviders(true)
        // The newest fix is chosen by its time, so an older fix from another provider is ignored;
        // this returns early and does not request updates.
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { return it }
        // The passive provider only repeats fixes asked for by others, so it could wait forever;
        // if no other provider is enabled, an IllegalStateException is thrown.
        val provider = providers.firstOrNull { it != LocationManager.PASSIVE_PROVIDER }
            ?: throw IllegalStateException("No enabled location provider")
        // Registration happens on Main, matching the main Looper that is passed for the callbacks.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // The listener is removed on the first fix, so only one update is ever
                        // used.
                        manager.removeUpdates(this)
                        // The guard skips resume if the coroutine was already cancelled.
                        if (cont.isActive) cont.resume(location)
                    }
                }
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
                // On cancellation the listener is removed, so no updates keep coming after the
                // caller has gone.
                cont.invokeOnCancellation { manager.removeUpdates(listener) }
            }
        }
    }
}
