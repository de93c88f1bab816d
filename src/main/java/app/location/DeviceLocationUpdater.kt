/*
 * Refreshes the stored location of one lock, choosing the source from the lock's connection state.
 * When connected, it uses a live fix from locationDao; otherwise it uses coordinates from the
 * backend lock settings. The chosen point is reverse-geocoded and combined with its address into
 * an XLLocation, which is saved as a partial device row. Errors come back as a failed Result,
 * while cancellation propagates to the caller.
 */
package app.location

import android.location.Location
import app.backend.BackendRepository
import app.database.dao.LockDeviceRepository
import app.device2.LockComponentBase
import com.bravenex.ralsarix.core.database.partial.DeviceLocationPartial
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.ConnectedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import scroll.gesture.BridgeUseCase
import java.util.concurrent.CancellationException

class DeviceLocationUpdater(
    private val locationDao: BridgeUseCase,
    private val deviceDao: LockDeviceRepository,
    private val apiClient: BackendRepository,
) : LockComponentBase(1) {
    suspend fun updateLocation(): Result<Unit> {
        val result = try {
            val isConnected = lockController.stateHolder().connectionState.value is ConnectedState
            // Only the connected branch can yield null, from getCurrentLocation; a null fix ends
            // the call with success and saves nothing.
            val location = if (isConnected) {
                withTimeout(10000L) {
                    locationDao.getCurrentLocation()
                }
            } else {
                // A null latitude or longitude makes requireNotNull throw
                // IllegalArgumentException, which the Throwable catch turns into a failed Result.
                val backendGpsLocation = apiClient.getLockSettings(lockId)
                Location("backend").apply {
                    latitude = requireNotNull(backendGpsLocation.latitude) { "Backend gps latitude is null" }
                    longitude = requireNotNull(backendGpsLocation.longitude) { "Backend gps longitude is null" }
                }
            } ?: return Result.success(Unit)

            // Reverse geocoding runs on the IO dispatcher
            val geocode = locationDao.getAddress(location)

            val deviceLocation = XLLocation.fromLocationAndAddress(
                location = location,
                address = geocode,
            )
            Timber.i("Updating device $lockId $lockName location to $deviceLocation isConnected $isConnected")
            deviceDao.saveLocation(
                DeviceLocationPartial(
                    id = lockId,
                    location = deviceLocation
                )
            )
            Result.success(Unit)
        } catch (ex: TimeoutCancellationException) {
            // TimeoutCancellationException is itself a CancellationException, so this catch must
            // come first. It makes the 10 s limit an ordinary failure instead of cancelling the
            // caller.
            Result.failure(ex)
        } catch (ex: CancellationException) {
            // Any other cancellation is rethrown so the surrounding coroutine still stops when
            // asked.
            throw ex
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
        // Every failure path is logged once here; the early return for a null fix skips this line.
        result.exceptionOrNull()?.let { Timber.e(it, "Failed to update lock location coordinates") }
        return result
    }
}

/** The lock's link (its LockConnection, which Device2 names batteryStatus), whose connection state decides the location source. */
private fun app.accessory.sync2.LockSession.stateHolder(): com.bravenex.xlock.LockConnection = batteryStatus
