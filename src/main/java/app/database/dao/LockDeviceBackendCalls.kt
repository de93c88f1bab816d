package app.database.dao

import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.partial.DeviceBackendPartialUpdate

/**
 * Writes the backend's lock-status fields (name, user level, backend flags, battery, last sync,
 * QR code, remote access) of one lock: DaoWriteAction2 kind 9, the thirdMapper's partial update
 * of DeviceEntity (the same way saveLocation runs kind 10).
 */
suspend fun LockDeviceRepository.applyBackendUpdate(update: DeviceBackendPartialUpdate) {
    performSuspending(database, false, true, DaoWriteAction2(9, this, update))
}
