/*
 * Picks a location for a lock device and stores it with an address. It waits up to 2 s for the
 * device row. If the device has no stored location, it takes the current location within 5 s,
 * falling back to the default coordinates. Otherwise it asks for a high-accuracy fix within 10 s.
 * Default coordinates are stored as the preset default location, and any other fix is reverse
 * geocoded within 5 s. Timeouts end as a logged failed Result, while any other cancellation is
 * rethrown.
 */
package app.sync2

import android.location.Location
import app.util.AppConstants
import app.database.dao.LockDeviceRepository as LockDeviceDao
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.XLLocation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import scroll.gesture.LocationProvider

class LocationUpdater(
    internal val deviceDao: LockDeviceDao,
    internal val geocoder: LocationProvider
) {

    /** [updateLocationAndAddress] under the name the device sync controller calls when the lock disconnects. */
    suspend fun updateLocation(id: LockId): Result<Unit> = updateLocationAndAddress(id)

    @JvmName("updateLocationAndAddress")
    suspend fun updateLocationAndAddress(id: LockId): Result<Unit> = runCatching {

        // If the device row does not appear within 2 s, the TimeoutCancellationException ends the
        // call as a failed Result.
        val xlLockXLDevice = withTimeout(2000) {
            deviceDao.getDeviceFlow(id).filterNotNull().first()
        }

        val location = if (xlLockXLDevice.location == null) {

            Timber.i("$id has no location, getting current location, timeout 5s")

            withTimeoutOrNull(5000) { geocoder.getCurrentLocation() } ?: Location("").apply {
                Timber.i("$id has no location, no last known location, setting location as default Northwind HQ")
                latitude = AppConstants.DEFAULT_LAT
                longitude = AppConstants.DEFAULT_LON
            }
        } else {

            Timber.i("$id has location, getting high accuracy location")

            val highAccuracyLocation = withTimeout(10000) { geocoder.getHighAccuracyLocation() }

            Timber.i("$id highAccuracyLocation=$highAccuracyLocation")

            highAccuracyLocation
        }

        // Only the high-accuracy branch can give null here, since the other branch falls back to
        // the default; then nothing is stored and the call still succeeds.
        if (location == null) {
            return Result.success(Unit)
        }

        Timber.i("$id reverse geocoding location $location")

        // The match is exact, so a real fix at exactly these coordinates is also stored as the
        // default location.
        if (location.latitude == AppConstants.DEFAULT_LAT && location.longitude == AppConstants.DEFAULT_LON) {

            // default location, stored without reverse geocoding
            val defaultLocation = AppConstants.DEFAULT_LOCATION
            deviceDao.updateLocation(
                id,
                defaultLocation.address,
                defaultLocation.accuracy,
                defaultLocation.lat,
                defaultLocation.lon
            )
        } else {

            val xlLocation = try {
                val addr = withTimeout(5000) {
                    geocoder.reverseGeocode(location)
                }
                XLLocation.fromLocationAndAddress(location, addr)
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to reverse geocode location latlng: ${location.latitude} ${location.longitude}")
                XLLocation.fromLocation(location)
            }

            Timber.i("$id reverse geocoded location $xlLocation")

            deviceDao.updateLocation(id, xlLocation.address, xlLocation.accuracy, xlLocation.lat, xlLocation.lon)
        }

    }.onFailure { throwable ->
        // a timeout is reported as a failure, any other cancellation is passed on
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
            throw throwable
        }
    }.onFailure {
        Timber.e(it, "Failed to update location and address")
    }

}
