/*
 * Applies tracking-mode changes to the lock, the local row for lockId and then the backend. It
 * also picks a mode when the backend's device record differs from the value returned by the lock
 * session's awaitPairing.
 */
package app.geofence

import app.backend.BackendRepository
import app.database.dao.SpliceDeviceDao
import app.database.dao.updateTrackingMode
import app.device.DeviceBackend
import app.device2.LockComponentBase
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.xlockprotocol.dto.XLTrackingMode

class SpliceDeviceTrackingSync(
    private val spliceDeviceDao: SpliceDeviceDao,
    private val apiClient: BackendRepository,
) : LockComponentBase(1) {
    suspend fun updateTrackingMode(trackingMode: XLTrackingMode) {
        // A failure on the device is ignored; database and backend are updated anyway
        runCancellableCatchingException {
            lockController.session().setTrackingMode(trackingMode)
        }
        spliceDeviceDao.updateTrackingMode(trackingMode, lockId)
        // If this backend call throws, the local row already holds the new mode.
        apiClient.fetchTrackingStatus(lockId, trackingMode)
    }

    suspend fun syncTrackingMode(backendDevice: DeviceBackend) {
        val device = SpliceDeviceEntity.fromBackend(backendDevice)
        device.let {
            val pairedTrackingMode = lockController.session().awaitPairing()
            // Equal values mean nothing is written anywhere.
            if (device.trackingMode != pairedTrackingMode) {
                // A backend mode of null or Transport becomes AlarmTracking. Any other differing
                // mode is applied unchanged.
                val trackingMode = when {
                    device.trackingMode == null -> XLTrackingMode.AlarmTracking
                    device.trackingMode == XLTrackingMode.Transport -> XLTrackingMode.AlarmTracking
                    else -> device.trackingMode
                }
                trackingMode?.let { updateTrackingMode(it) }
            }
        }
    }
}
