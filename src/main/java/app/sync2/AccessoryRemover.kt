/*
 * Pairs hand transmitters with locks and undoes such links, keeping the lock, the accessory, the
 * backend and the local cross-reference store in step. assign hands the pairing to
 * AccessoryManager and only turns its failure into a TransmitterAssignResult.
 * removeAccessoryFromLock runs its steps in a fixed order: connection checks, backend unlink,
 * local unlink, full removal once no lock is linked, then the user slots on lock and accessory.
 * Tolerated errors are logged and skipped, while any other error ends the sequence in a single
 * catch that maps it to an AccessoryOperationResult.
 */
package app.sync2

import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.backend.BackendRepository
import app.connection2.ConnectionRegistry as DeviceControllerCache
import app.ui3.toProduct
import app.database.dao.AccessoryRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.exception.XLException
import timber.log.Timber

class AccessoryRemover(
    private val lockControllerFactory: LockControllerRegistry,
    private val accessoryControllerFactory: AccessoryControllerProvider,
    private val apiClient: BackendRepository,
    private val lockAccessoryCrossRefDao: AccessoryRepository,
    private val lockAccessoryStore: AccessoryControllerCache,
    private val deviceControllerCache: DeviceControllerCache,
    private val accessoryManager: AccessoryManager,
) {
    /**
     * Assigns the hand transmitter [accessory] to the lock [lockId] (the change-button screen's
     * lock list): it is paired with the lock and linked at the backend as a new accessory link is
     * (AccessoryManager.connectAccessoryToLock). A failed pairing on the lock is a registration
     * error, a lock refusing the pairing (XLException 17, status 16385 or 16386) an incompatible
     * firmware, a backend failure a synchronization error.
     */
    suspend fun assign(accessory: com.bravenex.ralsarix.core.dto.accessory.HandTransmitter, lockId: LockId): transmitter.TransmitterAssignResult {
        // Packs the transmitter's identity and communication credentials (user id, AES key, secret
        // hash) in the order ConnectAccessoryDetails takes them.
        val details = com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails(
            accessory.id,
            accessory.serial,
            accessory.name,
            accessory.userIdCommunication,
            accessory.aesKeyCommunication,
            accessory.secretHashCommunication,
        )
        // exceptionOrNull is null when the Result succeeded, so the elvis returns SUCCESS and only
        // a failure reaches the mapping below.
        val error = accessoryManager.connectAccessoryToLock(details, lockId).exceptionOrNull()
            ?: return transmitter.TransmitterAssignResult.SUCCESS
        return when {
            // Must stay before the general XLException branch because when takes the first match:
            // code 17 with status 16386 gives ERROR_FIRMWARE_INCOMPATIBLE, while code 17 with
            // status 16387 falls through to ERROR_REGISTRATION.
            error is XLException && error.code.toInt() == 17 && error.status.toInt() in 16385..16386 ->
                transmitter.TransmitterAssignResult.ERROR_FIRMWARE_INCOMPATIBLE
            error is XLException -> transmitter.TransmitterAssignResult.ERROR_REGISTRATION
            error is BackendApiException -> transmitter.TransmitterAssignResult.ERROR_SYNCHRONIZATION
            else -> transmitter.TransmitterAssignResult.ERROR
        }
    }

    suspend fun removeAccessoryFromLock(accessory: Accessory, lockId: LockId): AccessoryOperationResult {
        try {
            val lockController = lockControllerFactory.getController(lockId)
            val accessoryController = accessoryControllerFactory.requestController(accessory.id)

            if (!lockController.isConnected()) {
                return AccessoryOperationResult.FAILED_LOCK_DISCONNECTED
            }

            // SmartXRemote skips this check, as it also skips the accessory-side removal below;
            // any other product needs both devices connected before anything is changed.
            if (accessory.serial.toProduct() != XLProduct.SmartXRemote && !accessoryController.isConnected()) {
                return AccessoryOperationResult.FAILED_ACCESSORY_DISCONNECTED
            }

            try {
                // Unlinks this lock and accessory at the backend; a BAD_REQUEST reply is logged
                // and removal goes on, any other backend error is rethrown and ends as
                // FAILED_BACKEND.
                apiClient.getLockValue(lockId, accessory.id.value)
            } catch (e: BackendApiException) {
                Timber.w(e, "Failed to disconnect accessory from lock")
                if(e.errorCode != "BAD_REQUEST") {
                    throw e
                }
            }

            lockAccessoryStore.removeAccessory(lockId, accessory.id)
            // Read after this lock's entry was removed, so an empty list means no other lock is
            // still linked to the accessory.
            val connectedLocks = lockAccessoryCrossRefDao.getLocksForAccessory(accessory.id)

            if (connectedLocks.isEmpty()) {
                try {
                    // With no lock left, the accessory itself is deleted at the backend, with the
                    // same BAD_REQUEST tolerance, before its remaining local entries go.
                    apiClient.removeAccessory(accessory.id)
                } catch (e: BackendApiException) {
                    Timber.w(e, "Failed to remove accessory from backend")
                    if(e.errorCode != "BAD_REQUEST") {
                        throw e
                    }
                }
                lockAccessoryStore.removeAccessoryEntries(accessory.id)
            }

            try {
                // Runs after the backend and local updates, so an error other than 12296 here
                // returns FAILED_OTHER with those earlier changes kept.
                lockController.getSession().removeUserFromDevice(accessory.deviceUserIdOnLock)
            } catch (e: XLException) {
                Timber.w(e, "Failed to remove accessory from lock")
                // Only error code 12296 is tolerated here, anything else is rethrown
                if (e.errorInfo.code != 12296.toShort()) {
                    throw e
                }
            }

            if (accessory.serial.toProduct() != XLProduct.SmartXRemote) {
                try {
                    accessoryController.getSession().removeUserFromDevice(accessory.deviceUserIdOnAccessory)
                } catch (e: XLException) {
                    Timber.w(e, "Failed to remove lock from accessory")
                    if (e.errorInfo.code != 12296.toShort()) {
                        throw e
                    }
                }
            }
            if (connectedLocks.isEmpty()) {
                deviceControllerCache.removeAccessory(accessory.id)
            }
            return AccessoryOperationResult.SUCCESS

        } catch (e: Exception) {
            Timber.e(e)
            // A rethrown backend error gives FAILED_BACKEND; an XLException from either session, a
            // failed controller lookup or any other exception gives FAILED_OTHER.
            if (e is BackendApiException) {
                return AccessoryOperationResult.FAILED_BACKEND
            }
            return AccessoryOperationResult.FAILED_OTHER
        }
    }

}
