/*
 * Looks up the address for a given location through the geocoder, running the call on the IO
 * dispatcher.
 */
package app.sync2

import android.location.Location
import app.ralsarix.repository.GeocodeLocationSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveLocationJob(
    private val locationSource: LocationUpdater,
    private val location: Location
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        locationSource.geocoder.getAddress(location)
    }
}
