/*
 * Fetches a high-accuracy location through the owner's geocoder when collected.
 */
package app.sync2

class ReadLockListCollector(
    private val owner: LocationUpdater
) {

    suspend fun collect() = owner.geocoder.getHighAccuracyLocation()
}
