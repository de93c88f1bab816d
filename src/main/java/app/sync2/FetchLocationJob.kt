/*
 * Returns the current location from the location source's geocoder, or null when it can't be
 * obtained, so callers need only a null check.
 */
package app.sync2

import android.location.Location
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class FetchLocationJob(private val locationSource: LocationUpdater) {
    // Timeouts and errors yield null, any other cancellation is propagated
    suspend operator fun invoke(): Location? = try {
        locationSource.geocoder.getCurrentLocation()
    } catch (e: TimeoutCancellationException) {
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
