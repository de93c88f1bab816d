/*
 * Carries out bridge operations for the app's screens. Each public call either sends a remote
 * command through syncWorker.fetchWithRetry or calls the backend, then copies the outcome into the
 * local DAOs and the in-memory bridge and lock session repositories. Most methods wrap their work
 * in runSuspendCatching and return a Result or a result object, logging failures, so callers get
 * errors as values while coroutine cancellation still propagates. When a status call fails with a
 * connection error, the session state for the bridge and its locks is cleared. Removal and factory
 * reset finish by evicting the bridge from both controller caches.
 */
package app.sync2

import app.sync2.BridgeOperationResult as AccessoryResult
import app.sync2.HandTransmitterCreator as BridgeResult
import app.sync2.FailedToConnect as BridgeConnectionFailure
import app.sync2.Failure as BridgeFailure

import app.accessory2.BridgeControllerProvider
import app.backend.BackendRepository
import app.bridge.BridgeSignalRepository
import app.connection2.ConnectionRegistry
import app.database.ConfigureLockBlock
import app.database.dao.AccessRepository
import app.database.dao.RalnoRixUserDao
import app.database.dao.BridgeDao
import app.database.dao.BridgeRepository
import app.database.dao.LockDeviceRepository
import app.input.Permission
import app.lock.mapping.LockSessionRepository
import app.settings.SettingsRepository
import app.ralsarix.sync.SyncWorker
import com.bravenex.ralsarix.core.bridge.BridgeCommandException
import com.bravenex.ralsarix.core.bridge.RemoteCommand
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.RalnoRixUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength
import com.bravenex.ralsarix.core.dto.DeviceBluetoothSignalStrength
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlock.factoryReset
import com.bravenex.xlockprotocol.dto.XLQrCode
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.builtins.serializer
import timber.log.Timber

/**
 * Keeps no state of its own. All data lives in the injected backend client, DAOs, session
 * repositories and controller caches.
 */
class BridgeUseCase(
    private val apiClient: BackendRepository,
    private val syncWorker: SyncWorker,
    private val lockBridgeCrossRefDao: BridgeRepository,
    private val bridgeDao: BridgeDao,
    private val ralnoRixUserCrossRefDao: RalnoRixUserDao,
    private val accessUserDao: AccessRepository,
    private val bridgeSessionRepository: BridgeSignalRepository,
    private val lockSessionRepository: LockSessionRepository,
    private val deviceDao: LockDeviceRepository,
    private val appSettingsStore: SettingsRepository,
    private val updateLockStatusRawBackendUseCase: BackendLockStateUpdater,
    private val bridgeControllerFactory: BridgeControllerProvider,
    private val accessoryControllerCache: AccessoryControllerCache,
    private val deviceControllerCache: ConnectionRegistry,
) {
    /**
     * Asks the bridge to add the lock, then stores a cross reference with the user slot the bridge
     * reports. The cross reference is written only after the command succeeds, so a failed command
     * leaves no link behind. deviceUserId is narrowed with toByte, which keeps its low eight bits,
     * so 130 becomes -126.
     */
    @JvmName("addLockToBridge")
    suspend fun addLockToBridge(bridgeId: BridgeId, lockId: LockId): Result<Unit> {
        return runSuspendCatching {
            val response = syncWorker.fetchWithRetry(
                accessoryId = bridgeId,
                command = RemoteCommand.BridgeRemoteCommand.AddDevice(
                    deviceId = lockId.value,
                ),
                RemoteCommand.BridgeRemoteCommand.AddDevice.Response.serializer(),
            )

            lockBridgeCrossRefDao.saveCrossRef(
                LockBridgeCrossRef(
                    lockId = lockId,
                    bridgeId = bridgeId,
                    bridgeUserOnLockId = response.deviceUserId.toByte(),
                )
            )
            // The explicit Unit gives the block the type Unit, which the Result<Unit> return type
            // needs.
            Unit
        }
            .onFailure { Timber.e(it, "Failed to addLockToBridge") }
    }

    /**
     * Decides from the backend's access-user list. If the signed-in account is listed as owner,
     * the result is ConflictResult. Otherwise a list of exactly one user gives LoadingResult, and
     * anything else gives UnknownErrorResult. For example, two users where the account is not the
     * owner gives UnknownErrorResult. A thrown error becomes FailureWrapper.
     */
    suspend fun checkBridgeAdmins(bridgeId: BridgeId): AccessoryResult = runSuspendCatching {
        val accessUsers = apiClient.fetchSharedKeys(
            deviceId = bridgeId
        )
        val accountId = appSettingsStore.fetchSettings().onlineAccount?.id

        // Own account is the owner of the bridge
        if (accessUsers.firstOrNull { it.id == accountId?.value }?.permission == Permission.owner) {
            ConflictResult
        } else if (accessUsers.size == 1) {
            LoadingResult
        } else {
            UnknownErrorResult
        }
    }.onFailure { exception ->
        Timber.e(exception, "Failed to check bridge admins $bridgeId")
    }.getOrElse { FailureWrapper(it) }

    /**
     * Connects, authorises with the QR code's key and secret, wipes users, schedules and settings,
     * then resets the device at the backend. A failed connect returns BridgeConnectionFailure and
     * any later failure returns BridgeFailure, so callers can tell an unreachable bridge apart
     * from other failures.
     */
    suspend fun factoryResetBridge(bridgeId: BridgeId, qrCode: XLQrCode): BridgeResult {
        try {
            val bridgeController = bridgeControllerFactory.getBridgeController(bridgeId)
            try {
                // 30_000 is the value passed to connect. If this fails, no authorisation or reset
                // has been attempted yet.
                bridgeController.bridgeSession.connect(30_000)
            } catch (e: Exception) {
                Timber.e(e, "Failed to connect to bridge")
                return BridgeConnectionFailure(e)
            }

            try {
                bridgeController.xlock.authorizeWithQrCode(qrCode.key, qrCode.secret)

                bridgeController.xlock.factoryReset(XLFactoryResetMode.UserAndSchedules, XLFactoryResetMode.Settings)
                bridgeController.xlock.disconnect()

                // Runs after disconnect. If the backend call fails, the catch below calls
                // disconnect a second time inside runCatching.
                apiClient.resetDevice(bridgeId)
            } catch (e: Exception) {
                // Disconnect error is dropped, so the original exception is the one rethrown and
                // reported.
                runCatching { bridgeController.xlock.disconnect() }
                throw e
            }

            // Reached only when the bridge reset and the backend reset both succeeded, so neither
            // cache keeps an entry for the wiped bridge.
            accessoryControllerCache.deleteBridge(bridgeId)
            deviceControllerCache.removeBridge(bridgeId)
            return BridgeSuccess
        } catch (e: Exception) {
            Timber.e(e, "Failed to factory reset")

            return BridgeFailure(e)
        }
    }

    /**
     * Polls one lock's status through the bridge and updates session state. The Result is dropped,
     * so callers see only the effects and logs.
     */
    suspend fun retrieveBridgeStatus(bridgeId: BridgeId, lockId: LockId) {
        runSuspendCatching {
            val response = syncWorker.fetchWithRetry(
                accessoryId = bridgeId,
                command = RemoteCommand.BridgeRemoteCommand.GetDeviceStatus(
                    deviceId = lockId.value
                ),
                RemoteCommand.BridgeRemoteCommand.GetDeviceStatus.Response.serializer(),
            )

            // Only a lock stored locally gets its serial-keyed bridge signal, the backend
            // raw-state update and the autoLock value passed to setLockSignalStrength. An unknown
            // lock skips all three, but the active flag and lock signal below are still set.
            deviceDao.getDevice(lockId)?.let {
                bridgeSessionRepository.updateSignal(
                    bridgeId,
                    BluetoothSignalStrength(
                        serial = it.xlUser.serial,
                        strength = response.signalStrength
                    )
                )

                response.raw?.let { raw ->
                    updateLockStatusRawBackendUseCase.updateBackendLockState(lockId, raw)
                }
                response.autoLock?.let { value ->
                    setLockSignalStrength(lockId, value)
                }
            }

            bridgeSessionRepository.setActive(bridgeId, true)

            lockSessionRepository.updateSignal(DeviceBluetoothSignalStrength(lockId, response.signalStrength))
        }
            .onFailure {
                Timber.e(it, "Failed to retrieve bridge status $it")
                // Only connection errors reset state: the bridge goes inactive, this lock's
                // signals are cleared and its serial is removed from the bridge's signals. Other
                // failures, such as an HTTP 429, leave the previous state in place.
                if (isConnectionError(it)) {
                    bridgeSessionRepository.setActive(bridgeId, false)
                    lockSessionRepository.clearSignals(listOf(lockId))
                    deviceDao.getDevice(lockId)?.let { device ->
                        bridgeSessionRepository.removeSignal(bridgeId, device.xlUser.serial)
                    }
                }
            }
    }

    /**
     * Writes the fetched status out in order: stored firmware, SSID, MAC and last-sync time, then
     * session status, per-serial bridge signals, the active flag, lock signals, and each lock's
     * raw state and battery value. The status itself is returned in the Result.
     */
    @JvmName("refreshBridgeStatus")
    suspend fun refreshBridgeStatus(bridgeId: BridgeId): Result<RemoteCommand.BridgeRemoteCommand.GetStatus.Status> = runSuspendCatching {
        val status = syncWorker.fetchWithRetry(
            accessoryId = bridgeId,
            command = RemoteCommand.BridgeRemoteCommand.GetStatus,
            RemoteCommand.BridgeRemoteCommand.GetStatus.Status.serializer(),
        )

        bridgeDao.setBridgeFirmwareVersion(
            bridgeId = bridgeId,
            firmwareVersion = status.firmwareVersion,
        )

        bridgeDao.setBridgeSsid(
            bridgeId = bridgeId,
            ssid = status.wifiName,
        )

        bridgeDao.setBridgeMacAddress(
            bridgeId = bridgeId,
            macAddress = status.macAddress,
        )

        bridgeDao.updateLastSyncAt(
            bridgeId = bridgeId,
            syncTime = Instant.now(),
        )

        bridgeSessionRepository.setBridgeStatus(bridgeId, status.bridgeStatus)

        bridgeSessionRepository.updateSignals(
            bridgeId = bridgeId,
            deviceSignals = status.signals.map {
                BluetoothSignalStrength(
                    serial = it.remoteDeviceSerial,
                    strength = it.bluetoothSignalStrength,
                )
            },
        )

        bridgeSessionRepository.setActive(bridgeId, true)

        // Serials with no stored lock still appear in the bridge's signals above, but they get no
        // lock signal or state update.
        val devices = deviceDao.getDevicesBySerials(status.signals.map { it.remoteDeviceSerial })

        lockSessionRepository.updateSignals(
            devices.mapNotNull { device ->
                status.signals.firstOrNull { it.remoteDeviceSerial == device.serial }?.let {
                    DeviceBluetoothSignalStrength(device.id, it.bluetoothSignalStrength)
                }
            }
        )

        for (deviceStatus in status.signals) {
            // Devices reported by the bridge but unknown locally are skipped
            val lockId = devices.firstOrNull { it.serial == deviceStatus.remoteDeviceSerial }?.id ?: continue
            val raw = deviceStatus.raw
            val batteryLevel = deviceStatus.batteryLevel
            // Each field is optional per lock. For example, a signal with raw set but batteryLevel
            // null updates only the backend state.
            if (raw != null) {
                updateLockStatusRawBackendUseCase.updateBackendLockState(lockId, raw)
            }
            if (batteryLevel != null) {
                setLockSignalStrength(lockId, batteryLevel)
            }
        }

        status
    }
        .onFailure {
            Timber.e(it, "Failed to retrieve bridge status $it")
            // Resets every session value for the bridge. The locks whose signals are cleared come
            // from the DAO's cross references, not from the failed response.
            if (isConnectionError(it)) {
                bridgeSessionRepository.setActive(bridgeId, false)
                bridgeSessionRepository.setBridgeStatus(bridgeId, null)
                bridgeSessionRepository.updateSignals(
                    bridgeId = bridgeId,
                    deviceSignals = emptyList(),
                )
                lockSessionRepository.clearSignals(
                    lockBridgeCrossRefDao.getCrossRefsForBridge(bridgeId).map { ref -> ref.lockId }
                )
            }
        }

    /** The bridge's voice-assistant link token (BridgeViewModel, BridgeViewModel2): not written in the app, so it always fails. */
    fun deleteBridgeUser(bridgeId: BridgeId? = null): Result<String> = runSuspendCatching<String> {
        TODO()
    }
        .onFailure { Timber.e(it, "Failed to delete bridge user") }

    /**
     * Sends the reboot command and expects an empty response. Unlike the other commands, a failure
     * is returned without being logged here.
     */
    @JvmName("rebootBridge")
    suspend fun rebootBridge(bridgeId: BridgeId): Result<Unit> {
        return runSuspendCatching {
            syncWorker.fetchWithRetry(
                accessoryId = bridgeId,
                command = RemoteCommand.Reboot,
                Unit.serializer(),
            )
        }
    }

    /**
     * Works in four steps. First it may withdraw the signed-in account's remote access on each
     * linked lock. Then it unpairs every lock when only one access user remains, removes the
     * device at the backend, and evicts both caches. A step that throws stops the rest, so the
     * backend device is kept if an earlier step fails.
     */
    @JvmName("removeBridge")
    suspend fun removeBridge(bridgeId: BridgeId, accessUserForRemoval: Boolean): Result<Unit> = runSuspendCatching {
        if (accessUserForRemoval) {
            val lockRefs = lockBridgeCrossRefDao.getLockRefs(bridgeId)
            val accountId = appSettingsStore.fetchSettings().onlineAccount?.id

            // A missing account only logs a warning, and removal goes on without withdrawing
            // remote access.
            if (accountId == null) {
                Timber.w("Failed to retrieve account id, needed to remove own remote access from bridge")
            } else {
                // Example: with three linked locks, a BAD_REQUEST on the second is skipped, but a
                // NetworkException on the third fails the whole removal before the backend device
                // is removed.
                for (ref in lockRefs) {
                    runSuspendCatching {
                        apiClient.changeRemoteAccess(accountId, ref.lockId, false)
                    }.exceptionOrNull()?.let {
                        // A BAD_REQUEST answer is ignored, every other failure aborts the removal
                        if (it !is BackendApiException || it.errorCode != "BAD_REQUEST") {
                            throw it
                        }
                    }
                }
            }
        }

        // With a single remaining access user all locks are unpaired from the bridge
        if (apiClient.fetchSharedKeys(bridgeId).size == 1) {
            for (ref in lockBridgeCrossRefDao.getCrossRefsForBridge(bridgeId)) {
                // getOrThrow turns the first unpair failure into an exception for the outer
                // runSuspendCatching, so the remaining locks are not unpaired.
                unpairLockFromBridge(ref.bridgeId, ref.lockId).getOrThrow()
            }
        }

        apiClient.removeDevice(bridgeId)

        accessoryControllerCache.deleteBridge(bridgeId)
        deviceControllerCache.removeBridge(bridgeId)
    }
        .onFailure {
            Timber.e(it, "Failed to remove bridge $bridgeId")
        }

    // Failures meaning the bridge is unreachable; rate limiting (HTTP 429) does not count
    private fun isConnectionError(e: Throwable): Boolean {
        // For example, a BackendApiException with status 500 counts and one with 429 does not. An
        // IllegalStateException does not count either.
        return e is NetworkException || e is NetworkTimeoutException ||
            if (e is BackendApiException) e.httpStatusCode != 429 else e is BridgeCommandException
    }

    /**
     * Sends DeleteDevice to the bridge, then removes the lock-bridge link from the cache. If the
     * bridge answers with BridgeCommandException code 707, which the log below treats as device
     * not found, the backend's disconnectAccessory drops the link instead before the cache link is
     * removed.
     */
    @JvmName("unpairLockFromBridge")
    suspend fun unpairLockFromBridge(bridgeId: BridgeId, lockId: LockId): Result<Unit> = runSuspendCatching {
        syncWorker.fetchWithRetry(
            accessoryId = bridgeId,
            command = RemoteCommand.BridgeRemoteCommand.DeleteDevice(
                deviceId = lockId.value
            ),
            Unit.serializer(),
        )
        accessoryControllerCache.deleteLockBridgeLink(lockId, bridgeId)
    }
        .recoverCatching {
            // Any other exception, including a BridgeCommandException with another code, is
            // rethrown and remains the Result's failure.
            if (it !is BridgeCommandException || it.code != 707) {
                throw it
            }
            Timber.d("Bridge returned that device not found. Bridge user is deleted from lock? Disconnecting bridge from lock with disconnectAccessory")
            apiClient.disconnectAccessory(
                deviceId = lockId, accessoryId = bridgeId.value
            )
            accessoryControllerCache.deleteLockBridgeLink(lockId, bridgeId)
        }
        .onFailure {
            Timber.e(it, "Failed to unpair lock from bridge")
        }

    /**
     * Grants or withdraws an access user's remote access (through the bridge) to a lock on the
     * backend, as the bridge's remote access users screen toggles it on a tap; the stored cross
     * reference follows with the lock's next access-user sync.
     */
    suspend fun setUserRemoteAccess(lockId: LockId, accessUserId: AccessUserId, remoteAccess: Boolean): Result<Unit> = runSuspendCatching {
        apiClient.setRemoteAccess(accessUserId, lockId, remoteAccess)
        // Discards setRemoteAccess's return value so the block yields Unit.
        Unit
    }.onFailure {
        Timber.e(it, "Failed to change remote access")
    }

    /** Links a lock to a bridge, as the bridge wizard's lock selection calls it ([addLockToBridge]). */
    suspend fun linkLock(bridgeId: BridgeId, lockId: LockId): Result<Unit> = addLockToBridge(bridgeId, lockId)

    /** addLockToBridge under the name the accessory screens' bridge-link job calls it by. */
    suspend fun linkBridgeAndLock(bridgeId: BridgeId, lockId: LockId): Result<Unit> = addLockToBridge(bridgeId, lockId)

    /**
     * Renames the bridge (the bridge details' save, SaveBridgeDetailsJob): at the backend first
     * (updateDevice with only the name set), then in the stored bridge; a failure (a timeout too)
     * comes back in the Result and leaves the stored name as it was.
     */
    suspend fun renameBridge(bridgeId: BridgeId, name: String): Result<Unit> = runSuspendCatching {
        apiClient.updateCameraName(bridgeId.value, name)
        bridgeDao.setBridgeName(bridgeId, name)
    }

    /**
     * Refreshes what the bridge admins screen shows: the bridge's access users, fetched again and
     * stored ([updateRalnoRixUsers]).
     */
    suspend fun refreshBridge(bridgeId: BridgeId) = updateRalnoRixUsers(bridgeId)

    /**
     * Fetches the bridge's access users, stores them, then passes cross references built from the
     * same list to updateBridgeUserAccess. Failures are logged and swallowed, so a failure after
     * saveAccessUsers leaves the users stored without updated cross references, and the caller is
     * not told.
     */
    suspend fun updateRalnoRixUsers(bridgeId: BridgeId) {
        runSuspendCatching {
            val accessUsers = apiClient.fetchSharedKeys(bridgeId)

            accessUserDao.saveAccessUsers(bridgeId, accessUsers)

            ralnoRixUserCrossRefDao.updateBridgeUserAccess(
                bridgeId,
                accessUsers.map {
                    // A user with no deviceUserId gets slot 0. A present id is narrowed with
                    // toByte, which keeps the low eight bits, so 300 becomes 44.
                    RalnoRixUserCrossRef(
                        accessUserId = AccessUserId(it.id),
                        bridgeId = bridgeId,
                        userIdOnBridge = it.deviceUserId?.toByte() ?: 0.toByte(),
                        level = ConfigureLockBlock.toUserRole(it.permission),
                    )
                }
            )
        }
            .onFailure {
                Timber.e(it, "Failed to update bridge access users")
            }
    }

    /**
     * Writes the given value as the lock's battery level, converted to Float. refreshBridgeStatus
     * passes batteryLevel here and retrieveBridgeStatus passes autoLock.
     */
    suspend fun setLockSignalStrength(lockId: LockId, signalStrength: Int) {
        deviceDao.updateBatteryLevel(
            lockId = lockId, level = signalStrength.toFloat()
        )
    }
}

// Like runCatching, but lets coroutine cancellation through; timeouts still become failures
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> {
    // Because the function is inline, its block may call suspend functions when used inside a
    // suspend function.
    return try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/*
 * The bridge DAO's writes under the parameter names refreshBridgeStatus passes them by (the
 * generated Java DAO takes them by position).
 */

private suspend fun BridgeDao.setBridgeFirmwareVersion(bridgeId: BridgeId, firmwareVersion: String?) {
    // Resolves to the DAO's member with the same signature, because Kotlin prefers a member over
    // an extension, so this call does not recurse.
    setBridgeFirmwareVersion(bridgeId, firmwareVersion)
}

private suspend fun BridgeDao.setBridgeSsid(bridgeId: BridgeId, ssid: String?) {
    setBridgeSsid(bridgeId, ssid)
}

private suspend fun BridgeDao.setBridgeMacAddress(bridgeId: BridgeId, macAddress: String?) {
    setBridgeMacAddress(bridgeId, macAddress)
}

/**
 * syncTime is the Instant.now() that refreshBridgeStatus captures after writing the other bridge
 * fields.
 */
private suspend fun BridgeDao.updateLastSyncAt(bridgeId: BridgeId, syncTime: Instant) {
    updateLastSyncAt(bridgeId, syncTime)
}
