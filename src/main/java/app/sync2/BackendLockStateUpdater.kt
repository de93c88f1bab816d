/*
 * Parses a hex-encoded status update and compares its lock state with the one decoded from the hex
 * already stored for the device. It then writes the new hex with a timestamp that moves only when
 * the lock state changed. Both entry points run the same path and return the parsed update wrapped
 * in a Result. Parse errors, a null from hexToBytes and timeouts come back as a failed Result,
 * while any other cancellation is rethrown.
 */
package app.sync2

import app.database.dao.LockDeviceRepository as LockDeviceDao
import app.ui3.QrCodeParser.hexToBytes
import util.parseStatusUpdate
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLStatusUpdate2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.time.Instant

/**
 * updates the backend lock state in the database
 */
class BackendLockStateUpdater(private val deviceDao: LockDeviceDao) {

    /** [updateBackendLockState], called as a use case (the user and schedule sync calls it so). */
    suspend operator fun invoke(id: LockId, hex: String): Result<XLStatusUpdate2> = updateBackendLockState(id, hex)

    suspend fun updateBackendLockState(id: LockId, hex: String): Result<XLStatusUpdate2> {

        return runCatching {
            val statusUpdate = parseStatusUpdate(hexToBytes(hex)!!)

            // When no device row exists nothing is written, but the parsed update is still logged
            // and returned.
            var dbDevice = deviceDao.getDevice(id)

            if (dbDevice != null) {

                val nl = LockStatus.convertNew(statusUpdate, dbDevice.xlUser.serial)

                val cl = dbDevice.lockStatusRawBackend?.let { oldHex ->
                    val oldStatusUpdate = parseStatusUpdate(hexToBytes(oldHex)!!)
                    LockStatus.convertNew(
                        oldStatusUpdate,
                        dbDevice.xlUser.serial
                    )
                }

                // A device with no stored hex counts as changed, so its first update always gets
                // Instant.now().
                val lockStateChanged = cl == null || nl.lockState != cl.lockState

                val timestamp = if (lockStateChanged) {
                    // changed, update timestamp
                    Instant.now()
                } else {
                    // unchanged, keep previous
                    dbDevice.lockStateTimestampBackend ?: Instant.now()
                }

                deviceDao.updateLockStatusBackend(
                    id,
                    timestampBackend = timestamp,
                    hex = hex
                )
            }

            // Timber.tag affects only the next log call, so the debug line below is tagged with
            // the serial, or with the fallback name when no device was found.
            Timber.tag(dbDevice?.xlUser?.serial ?: "UpdateLockStateBackendUseCase")
            Timber.d("Backend: $statusUpdate")

            statusUpdate

        }.onFailure { throwable ->
            // a timeout is reported as a failure, any other cancellation is passed on
            if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
                throw throwable
            }
        }
    }
}
