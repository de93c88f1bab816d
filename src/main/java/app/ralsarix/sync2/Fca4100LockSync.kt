/*
 * Keeps one lock's driveway configuration and driving speed consistent across the lock hardware,
 * the local DAO and the backend. syncFromBackend copies the backend's windowDrive settings into
 * the DAO, syncToLock pushes the stored values or defaults to the lock only where they differ, and
 * syncToBackend uploads what the lock reports. The driving speed and tilt setters write the lock
 * first, then the DAO, then the backend, so a failing step skips the later ones. Each operation
 * logs failures with Timber and returns a Result instead of throwing, except on non-timeout
 * cancellation.
 */
package app.ralsarix.sync2

import app.backend.BackendRepository
import com.bravenex.ralsarix.core.database.partial.Fca4100BackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import app.device2.LockComponentBase
import app.lockconfig.ConfigConstants
import app.database.dao.LockDaoImpl
import timber.log.Timber

class Fca4100LockSync(
    private val fca4100Dao: LockDaoImpl,
    private val apiClient: BackendRepository,
) : LockComponentBase(1), LockSync {

    override suspend fun syncToBackend(): Result<Unit> = runCancellableCatching {
        // The casts throw ClassCastException if the command service returns another type;
        // runCancellableCatching turns that into a failed Result, so no backend update is sent.
        val drivewayFromLock = getLockController().commandService().readAutoLockTimes() as DrivewayConfiguration

        val drivingSpeedFromLock = getLockController().commandService().readKeyPanelConfiguration() as DrivingSpeed

        apiClient.updateBackendSettings(
            getLockId(),
            drivewayConfiguration = drivewayFromLock,
            drivingSpeed = drivingSpeedFromLock
        )
    }.onFailure { exception ->
        Timber.e(exception, "Failed to syncToBackend")
    }

    override suspend fun syncToLock(): Result<Unit> = runCancellableCatching {
        // A null from removeLock ends the sync as a success without sending any lock command.
        val fromFromBackend = fca4100Dao.removeLock(getLockId()) ?: return@runCancellableCatching

        // A null field falls back to the ConfigConstants default, so a missing stored value still
        // resets the lock to the default.
        val expectedDrivewayConfiguration = fromFromBackend.drivewayConfiguration
            ?: ConfigConstants.defaultDrivewayConfiguration

        val drivewayFromLock = getLockController().commandService().readAutoLockTimes() as DrivewayConfiguration

        // The lock is written only when its value differs, so matching settings cost just the
        // read.
        if (drivewayFromLock != expectedDrivewayConfiguration) {
            getLockController().commandService().setDrivewayConfiguration(expectedDrivewayConfiguration)
        }

        val expectedDrivingSpeed = fromFromBackend.drivingSpeed
            ?: ConfigConstants.defaultDrivingSpeed

        val drivingSpeedFromLock = getLockController().commandService().readKeyPanelConfiguration() as DrivingSpeed

        if (drivingSpeedFromLock != expectedDrivingSpeed) {
            getLockController().commandService().setDrivingSpeed(expectedDrivingSpeed)
        }
    }.onFailure { exception ->
        Timber.e(exception, "Failed to syncToLock")
    }

    override suspend fun syncFromBackend(): Result<Unit> = runCancellableCatching {
        val htpDevice = apiClient.getDevice(getLockId()).htpDevice
        // Because the block is inline, this return leaves syncFromBackend itself, yielding success
        // with no DAO write and no log line when htpDevice or windowDrive is null.
        val fca4100Backend = htpDevice?.windowDrive ?: return Result.success(Unit)

        fca4100Dao.applyPartialUpdate(
            Fca4100BackendPartialUpdate.fromBackend(fca4100Backend)
        )
    }.onFailure { exception ->
        Timber.e(exception, "Failed to syncFromBackend")
    }

    suspend fun setDrivingSpeed(drivingSpeed: DrivingSpeed): Result<Unit> = runCancellableCatching {
        // The lock is set before the DAO and backend, so a failed lock command leaves the stored
        // and remote settings unchanged.
        getLockController().commandService().setDrivingSpeed(drivingSpeed)

        fca4100Dao.updateDrivingSpeed(getLockId(), drivingSpeed)
        apiClient.updateBackendSettings(getLockId(), drivingSpeed = drivingSpeed)
    }.onFailure { exception ->
        Timber.e(exception, "Failed to setDrivingSpeed($drivingSpeed)")
    }

    suspend fun setMagnetInstalled(magnetInstalled: Boolean): Result<Unit> = runCancellableCatching {
        // No lock command is sent here; only the DAO and the backend record the magnet flag.
        fca4100Dao.updateMagnetInstalled(getLockId(), magnetInstalled)
        apiClient.updateBackendSettings(getLockId(), magnetInstalled = magnetInstalled)
    }.onFailure { exception ->
        Timber.e(exception, "Failed to setMagnetInstalled($magnetInstalled)")
    }

    /** [setMagnetInstalled] under the name the mount screen calls it (MountViewModel). */
    suspend fun setMagnetInstalled2(magnetInstalled: Boolean): Result<Unit> = setMagnetInstalled(magnetInstalled)

    /** [setDrivingSpeed] under the name the lock alias screen calls it (updateDrivingSpeed). */
    suspend fun setDrivingSpeed2(drivingSpeed: DrivingSpeed): Result<Unit> = setDrivingSpeed(drivingSpeed)

    /** [setTiltAllowed] under the name the lock alias screen calls it (updateTiltAllowed). */
    suspend fun setTiltAllowed2(tiltAllowed: Boolean): Result<Unit> = setTiltAllowed(tiltAllowed)

    suspend fun setTiltAllowed(tiltAllowed: Boolean): Result<Unit> = runCancellableCatching {
        // For example, true maps to TravelFromTiltPosition and false to Automatic; that one value
        // then goes to the lock, the DAO and the backend in that order.
        val drivewayConfiguration = if (tiltAllowed) {
            DrivewayConfiguration.TravelFromTiltPosition
        } else {
            DrivewayConfiguration.Automatic
        }

        getLockController().commandService().setDrivewayConfiguration(drivewayConfiguration)

        fca4100Dao.updateDrivewayConfiguration(getLockId(), drivewayConfiguration)
        apiClient.updateBackendSettings(getLockId(), drivewayConfiguration = drivewayConfiguration)
    }.onFailure { exception ->
        Timber.e(exception, "Failed to setTiltAllowed($tiltAllowed)")
    }
}

// Like runCatching, but lets cancellation through; a timeout still ends up as a failure.
private inline fun <T> runCancellableCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        // This clause must stay ahead of the CancellationException clause, because
        // TimeoutCancellationException is a subclass and would otherwise be rethrown.
        Result.failure(e)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Rethrowing lets the cancellation reach the calling coroutine instead of being reported
        // as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
