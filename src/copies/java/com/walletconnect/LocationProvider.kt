/*
 * Supplies a lazily created location callback, an English-locale geocoder, and the newest
 * last-known location across enabled providers. getBestLastKnownLocation returns null when
 * location is switched off, neither permission check returns 0, no LocationManager is available,
 * or listing providers fails. Otherwise it gathers each provider's last fix and keeps the one with
 * the latest time.
 */
package com.walletconnect

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale

class LocationProvider(
    val context: Context,
    locationEnabled: Boolean,
    geocoderEnabled: Boolean
) {
    var locationCallback: LocationCallbackHandler? = null

    var locationEnabled: Boolean = true

    var geocoderEnabled: Boolean = true

    /**
     * The properties start as true and are then overwritten by the constructor arguments, so the
     * arguments decide both.
     */
    init {
        this.locationEnabled = locationEnabled
        this.geocoderEnabled = geocoderEnabled
    }

    companion object {
        @JvmStatic
        fun createGeocoder(provider: LocationProvider): Geocoder {
            return Geocoder(provider.context, Locale.ENGLISH)
        }
    }

    /**
     * Creates the handler on the first call and returns that same cached instance afterwards.
     */
    fun getLocationCallback(): LocationCallbackHandler {
        var callback = locationCallback
        if (callback == null) {
            callback = LocationCallbackHandler(this)
            locationCallback = callback
        }
        return callback
    }

    fun getBestLastKnownLocation(): Location? {
        if (!this.locationEnabled) {
            return null
        }

        if (PermissionHelper.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0 &&
            PermissionHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
        ) {
            return null
        }

        val systemService = context.getSystemService("location")
        val locationManager = systemService as? LocationManager ?: return null
        var allProviders: List<String?>? = null
        try {
            allProviders = locationManager.getProviders(true)
        } catch (e: Exception) {
        }
        if (allProviders == null) {
            return null
        }
        val locations: MutableList<Location> = ArrayList()
        // A provider whose lookup throws is logged and skipped, and the search goes on.
        for (provider in allProviders) {
            val location: Location? = try {
                locationManager.getLastKnownLocation(provider!!)
            } catch (e: SecurityException) {
                AppLogger.instance.log("Failed to get most recent location")
                null
            } catch (e: Exception) {
                AppLogger.instance.log("Failed to get most recent location")
                null
            }
            if (location != null) {
                locations.add(location)
            }
        }
        var best: Location? = null
        var latestTime: Long = -1
        // Only strictly newer times win, so on equal times the earlier fix is kept: times 500,
        // 900, 900 pick the second. An empty list returns null.
        for (candidate in locations) {
            if (candidate.time > latestTime) {
                latestTime = candidate.time
                best = candidate
            }
        }
        return best
    }
}
