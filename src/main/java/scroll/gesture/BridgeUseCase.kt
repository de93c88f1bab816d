package scroll.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/** The same provider under the name the location updater takes it by. */
typealias LocationProvider = BridgeUseCase

/**
 * The device's location and its address: the last known fix, a fresh high-accuracy fix, and
 * reverse geocoding of a fix. The app component builds one around the application context.
 * Callers hold the location permission; a missing one fails the call with SecurityException.
 */
class BridgeUseCase(context: Context) {

    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    @JvmField
    val geocoder: Geocoder = Geocoder(context)

    /** The last known location, or null when the device has none. */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? = locationClient.lastLocation.await()

    /** A new fix at high accuracy, or null when none could be had. */
    @SuppressLint("MissingPermission")
    suspend fun getHighAccuracyLocation(): Location? =
        locationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).await()

    /**
     * The first address found for [location], looked up on the IO dispatcher (the geocoder
     * blocks). No address throws NullPointerException; a geocoder failure is rethrown as it is.
     */
    suspend fun getAddress(location: Location): Address = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            ?: throw NullPointerException("Failed to geocode location $location")
    }

    /** The same lookup as [getAddress]. */
    suspend fun reverseGeocode(location: Location): Address = getAddress(location)
}
