package app.sync2

import app.ui3.ProductComposables
import util.productCodeOf
import app.abus.ui2.code
import app.sync2.AccessoryOperationResult as FactoryResetResult
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.usecase.FailedToFactoryReset
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.factoryReset
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlockprotocol.exception.XLExceptionCodes
import app.accessory.sync2.AccessoryLock
import app.accessory.sync2.LockSession
import app.accessory2.LockControllerRegistry
import app.connection2.ConnectionRegistry
import app.backend.BackendRepository
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

// Like runCatching, but lets cancellation other than timeouts propagate
private inline fun <T> runCancellableCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so this clause must
        // stay ahead of the next one. A withTimeout expiry inside the block becomes a failed
        // Result instead of cancelling the caller.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Any other cancellation is rethrown, so a cancelled coroutine stops here rather than
        // being reported as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
 * Coordinates a device's removal in three places: the lock's Bluetooth controller, the backend,
 * and the two local caches. It keeps the order so that local state is dropped only after the
 * backend has accepted the reset.
 */
class FactoryResetUseCase(
    private val apiClient: BackendRepository,
    private val lockControllerFactory: LockControllerRegistry,
    private val accessoryControllerCache: AccessoryRepository,
    private val deviceControllerCache: ConnectionRegistry,
) {

    /**
     * Removing an index the lock no longer holds is tolerated, so a retry after a partial run can
     * continue. Every other lock error code is rethrown, and exceptions that are not XLException
     * pass through untouched.
     */
    suspend fun removeAccessoryFromLock(connection: LockConnection, accessoryIndex: Byte) {
        try {
            connection.removeAccessory(accessoryIndex)
        } catch (e: XLException) {
            Timber.w(e, "Failed to remove accessory from lock")
            if (e.code != XLExceptionCodes.ACCESSORY_NOT_FOUND) {
                throw e
            }
        }
    }

    /**
     * Works only from the QR code's credentials and leaves backend and caches alone. An exception
     * from any of the three steps is wrapped in FailedToFactoryReset and returned as a failed
     * Result.
     */
    @JvmName("resetLock")
    suspend fun resetLock(
        qrCode: XLQrCode,
        connection: LockConnection,
        factoryResetModes: List<XLFactoryResetMode>,
        zoneId: Byte = 2,
        factoryResetPassword1: ByteArray? = qrCode.key,
        factoryResetPassword2: ByteArray? = qrCode.defaultPassword,
    ): Result<Unit> = runCancellableCatching {
        try {
            // Authentication in zone 1 with the current password has to come first, or the lock
            // would refuse the reset command.
            connection.authenticate(1, qrCode.key, qrCode.currentPassword)
            connection.factoryReset(*factoryResetModes.toTypedArray())
            // The session is re-opened with zoneId, which defaults to 2, and the factory
            // passwords. It does not use qrCode.currentPassword.
            connection.authenticate(zoneId, factoryResetPassword1, factoryResetPassword2)
        } catch (e: Exception) {
            throw FailedToFactoryReset("Failed to reset lock", e)
        }
    }

    /**
     * [resetLock] for a lock the app stays paired with (the recalibration's FactoryResetJob): after the
     * reset the app signs in again as the lock's user, [userId] with [aesKey] and [secretHash], in place
     * of the QR code's passwords.
     */
    suspend fun factoryReset(
        lockQrCode: XLQrCode,
        connection: LockConnection,
        resetModes: List<XLFactoryResetMode>,
        userId: Byte,
        aesKey: ByteArray?,
        secretHash: ByteArray?,
    ): Result<Unit> = resetLock(lockQrCode, connection, resetModes, userId, aesKey, secretHash)

    /**
     * The try block yields null on success and the elvis at the end maps that to SUCCESS. The
     * catch yields a failure code instead. Early returns give a disconnected result directly, and
     * these skip both the removal and the cache cleanup.
     */
    suspend fun factoryResetAccessory(
        accessoryId: AccessoryId,
        zoneId: Byte,
        serialNumber: String,
        lockId: LockId,
        factoryResetPassword1: ByteArray?,
        factoryResetPassword2: ByteArray?,
        accessory: AccessoryLock
    ): FactoryResetResult { return try {
        val lock = lockControllerFactory.getController(lockId)

        // The lock is checked first in both branches, because the accessory is always removed
        // through the lock's connection.
        val lockConnected = lock.isConnected()
        if (!lockConnected) {
            return@factoryResetAccessory FactoryResetResult.FAILED_LOCK_DISCONNECTED
        }

        // The product code is read from the serial number. When it matches SmartXRemote's code,
        // the accessory's own connection is neither checked nor used.
        val isWallboxDongle = productCodeOf(serialNumber) == XLProduct.SmartXRemote.code

        if (isWallboxDongle) {
            // The accessory does not need to be connected, it is removed through the lock
            removeAccessoryFromLock(lock.connection(), zoneId)
            resetAccessoryInBackend(accessoryId)
        } else {
            val accessoryConnected = accessory.isConnected()
            if (!accessoryConnected) {
                return@factoryResetAccessory FactoryResetResult.FAILED_ACCESSORY_DISCONNECTED
            }

            // zoneId serves as the accessory's index on the lock. Removal happens before the
            // backend reset, so a lock error leaves the backend untouched.
            removeAccessoryFromLock(lock.connection(), zoneId)
            resetAccessoryInBackend(accessoryId)

            // Failures of the reset on the accessory itself are only logged
            try {
                accessory.connection().authenticate(
                    1,
                    factoryResetPassword1,
                    factoryResetPassword2
                )
                accessory.connection().factoryReset(
                    XLFactoryResetMode.UserAndSchedules,
                    XLFactoryResetMode.Settings,
                    XLFactoryResetMode.SensorData
                )
            } catch (e: Exception) {
                Timber.w(e, "Failed to factory reset accessory, ignoring, as lock was reset in the backend")
            }
        }

        // The caches are cleared only after the lock removal and the backend reset have both
        // succeeded.
        accessoryControllerCache.deleteAccessory(accessoryId)
        deviceControllerCache.removeAccessoryController(accessoryId)

        null
    } catch (e: Exception) {
        Timber.e(e)
        // A BackendApiException escaping resetAccessoryInBackend, which covers any error code
        // except BAD_REQUEST, becomes FAILED_BACKEND. Lock and other errors become FAILED_OTHER.
        when (e) {
            is BackendApiException -> FactoryResetResult.FAILED_BACKEND
            else -> FactoryResetResult.FAILED_OTHER
        }
    } ?: FactoryResetResult.SUCCESS }

    @JvmName("factoryResetAndRemoveLock")
    suspend fun factoryResetAndRemoveLock(
        lockId: LockId,
        factoryResetPassword1: ByteArray?,
        factoryResetPassword2: ByteArray?,
        lock: LockSession
    ): Result<Unit> = runCancellableCatching {
        // The backend reset comes first. If it throws, the lock is not touched, the caches keep
        // the lock, and the Result is a failure.
        resetAccessoryInBackend(lockId)

        // Failures of the reset on the lock itself are only logged
        try {
            lock.connection().authenticate(
                1,
                factoryResetPassword1,
                factoryResetPassword2
            )
            lock.connection().factoryReset(
                XLFactoryResetMode.UserAndSchedules,
                XLFactoryResetMode.Settings,
                XLFactoryResetMode.SensorData
            )
        } catch (e: Exception) {
            Timber.w(e, "Failed to factory reset lock, ignoring, as lock was reset in the backend")
        }

        // The lock is forgotten locally even when its own reset failed, since the backend already
        // holds it as reset.
        accessoryControllerCache.deleteLock(lockId)
        deviceControllerCache.removeLockController(lockId)
    }.onFailure {
        Timber.e(it, "Failed to factoryResetAndRemoveLock")
    }

    /**
     * [factoryResetAndRemoveLock] under the name the reset screen calls it (ResetLockAction2): the
     * lock's master key and secret hash are the zone 1 passwords of its factory reset.
     */
    suspend fun resetLock(
        lockId: LockId,
        factoryResetPassword1: ByteArray?,
        factoryResetPassword2: ByteArray?,
        lock: LockSession
    ): Result<Unit> = factoryResetAndRemoveLock(lockId, factoryResetPassword1, factoryResetPassword2, lock)

    /**
     * The parameter is typed DeviceId, so both accessory and lock ids pass through here. A
     * BAD_REQUEST error code is logged and treated as success, letting callers continue to local
     * cleanup. Every other backend error propagates.
     */
    suspend fun resetAccessoryInBackend(deviceId: DeviceId) {
        try {
            apiClient.resetDevice(deviceId)
        } catch (e: BackendApiException) {
            Timber.w(e, "Failed to reset accessory in backend")
            if (e.errorCode != "BAD_REQUEST") {
                throw e
            }
        }
    }

    /**
     * Unpairing is the backend reset plus cache cleanup, with no Bluetooth step, so no connection
     * is needed. A backend failure leaves both caches unchanged.
     */
    @JvmName("unpairAccessory")
    suspend fun unpairAccessory(accessoryId: AccessoryId): Result<Unit> = runCancellableCatching {
        resetAccessoryInBackend(accessoryId)
        accessoryControllerCache.deleteAccessory(accessoryId)
        deviceControllerCache.removeAccessoryController(accessoryId)
    }.onFailure {
        Timber.e(it, "Failed to unpair device")
    }

    @JvmName("unpairLock")
    suspend fun unpairLock(lockId: LockId): Result<Unit> = runCancellableCatching {
        resetAccessoryInBackend(lockId)
        accessoryControllerCache.deleteLock(lockId)
        deviceControllerCache.removeLockController(lockId)
    }.onFailure {
        Timber.e(it, "Failed to unpair device")
    }
}
