/*
 * Joins the current user to a lock or a bridge through a shared invitation and records the result
 * locally. For a lock, pairLockInvitation scans for the Bluetooth address, logs in on the lock
 * with the invitation, registers the access with the backend, fetches the device back and stores
 * it in one Room transaction before playing a sound. For a bridge, pairBridgeInvitation needs no
 * Bluetooth: it connects through the backend, stores the bridge and then tries to enable remote
 * access for each child device. Both methods return an AccessResult and turn any Exception into
 * ErrorResult instead of throwing.
 */
package app.access

import com.bravenex.xlock.handleScanResult
import androidx.room.withTransaction

import app.backend.BackendRepository
import app.bridge2.BackendBridgeDetails
import app.ble.BleScanner
import app.connection2.ConnectionRegistry
import app.accessory2.LockControllerRegistry
import app.database.dao.BridgeDao
import app.database.dao.EveroxDao
import app.database.dao.LockAccessDao
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockDeviceRepository
import app.database.dao.LockRelatedDao
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.SmartXDeviceDao
import app.database.dao.SpliceDeviceDao
import app.events.EventHistory
import app.events.PairedDeviceEvent
import timber.log.Timber
import app.settings.SettingsRepository
import app.ui3.toBridge
import app.xlock.RoomTransactions

import com.bravenex.ralsarix.core.database.AppDatabase
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.Sound
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLInvitation
import com.bravenex.xlockprotocol.dto.XLInvitationResponse
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Holds the DAOs that RoomTransactions.saveWithAccess needs for each device family, plus the
 * backend client, the scanner, the connection registries and the settings and event stores; the
 * class keeps no state of its own between calls.
 */
class InvitationPairingService(
    private val soundManager: ConnectionSoundPlayer,
    private val apiClient: BackendRepository,
    val deviceDao: LockDeviceRepository,
    val spliceDeviceDao: SpliceDeviceDao,
    val smartXDeviceDao: SmartXDeviceDao,
    val cfa3100Dao: LockRelationsDaoImpl,
    val cfa4100Dao: LockDao,
    val fca4100Dao: LockDaoImpl,
    val cylinderDao: LockRelatedDao,
    val lanlaVelDao: LockAccessDao,
    val everoxDao: EveroxDao,
    val bleScanner: BleScanner,
    private val appDatabase: AppDatabase,
    private val deviceControllerCache: ConnectionRegistry,
    private val lockControllerFactory: LockControllerRegistry,
    private val bridgeDao: BridgeDao,
    private val settingsStore: SettingsRepository,
    private val eventDispatcher: EventHistory,
) {

    /**
     * The steps run strictly in order: the lock must be found by the scan before the invitation is
     * sent, and the backend must know the new user before the device is fetched and saved. Returns
     * AccessSuccess with isOwned true only when the lock's result code is 0.
     */
    suspend fun pairLockInvitation(
        invitation: XLInvitation,
        address: String,
        backendLockId: String,
        shareId: ShareId,
    ): AccessResult {
        // The connection is taken from the registry before the try so that the catch block can
        // release it on any failure.
        val connection: LockConnection = this.lockControllerFactory.getXLock(address)
        return try {
            // Releases whatever the connection still holds, so the pairing starts from a fresh
            // link.
            connection.releaseResources()

            // If the address is not seen within 30 seconds, withTimeout throws
            // TimeoutCancellationException, which the catch below turns into ErrorResult.
            val result = withTimeout(30_000L) {
                bleScanner.scanAddress(address)
            }

            val productNr = XLSerial.resolveProduct(backendLockId)
            // The product decoded from the backend lock id chooses the flag passed along with the
            // scan result: false for the first group, any Accessory or Bridge included, and true
            // for the second group, Unknown included.
            val isState = when (productNr) {
                XLProduct.Cfa4100,
                XLProduct.Cfa3100,
                XLProduct.Fca4100,
                XLProduct.LanlaVel,
                is XLProduct.Accessory,
                is XLProduct.Bridge -> false
                is XLProduct.MobileSector,
                XLProduct.Cylinder,
                XLProduct.RalsaRix,
                XLProduct.Unknown,
                XLProduct.Everox -> true
            }
            connection.handleScanResult(result, isState)

            // The lock answers the invitation with the new user's id, the keys and a result code
            // that the rest of the method depends on.
            val invitationResponse: XLInvitationResponse = connection.sendInvitation(invitationFile = invitation)

            val userId = invitationResponse.userId

            // The AES key and secret hash returned by the lock are sent to the backend only for a
            // SmartX8078 whose variant code is "0010"; for every other lock both are sent as null.
            val isSmartX8078 = XLSerial.resolveProduct(backendLockId) == XLProduct.SmartX8078 &&
                XLSerial.variantCode(backendLockId) == "0010"
            Timber.d("Login with invitation successful, response $invitationResponse\nIs 8078 V2 = $isSmartX8078")
            val backendDeviceId = if (isSmartX8078) {
                apiClient.connectToDevice(
                    lockId = shareId,
                    userId = userId,
                    scheduleIDs = emptyList(),
                    userAES = invitationResponse.aesKey,
                    userSecret = invitationResponse.userSecretHash,
                )
            } else {
                apiClient.connectToDevice(
                    lockId = shareId,
                    userId = userId,
                    scheduleIDs = emptyList(),
                    userAES = null,
                    userSecret = null,
                )
            }
            // The device as the backend now lists it for this user, with its keys and settings.
            val backendDevice = apiClient.getDevice(LockId(backendDeviceId))

            // The entity is created with onboardingCompleted false, so onboarding still has to run
            // for the new lock.
            val localDevice = DeviceEntity.fromBackend(
                deviceBackend = backendDevice,
                onboardingCompleted = false,
            )

            // Running the save inside withTransaction writes the device row and its
            // product-specific rows together; if any write throws, the transaction is rolled back
            // and the catch returns ErrorResult.
            appDatabase.withTransaction(
                block = RoomTransactions.saveWithAccess(
                    deviceDao = deviceDao,
                    spliceDeviceDao = spliceDeviceDao,
                    smartXDeviceDao = smartXDeviceDao,
                    cfa3100Dao = cfa3100Dao,
                    cfa4100Dao = cfa4100Dao,
                    fca4100Dao = fca4100Dao,
                    cylinderDao = cylinderDao,
                    lanlaVelDao = lanlaVelDao,
                    everoxDao = everoxDao,
                    device = localDevice,
                    address = address,
                    backendDevice = backendDevice,
                    updateExisting = false,
                )
            )

            // The sound plays only after the save has succeeded.
            soundManager.playSound(Sound.LOCK_ADDED)

            val resultCode = invitationResponse.resultCode
            // The connection stays open only when the result code is 0 and the product is not a
            // LanlaVel. In every other case it is released and the scanner for this address is
            // dropped.
            if (resultCode.toInt() != 0 || XLSerial.resolveProduct(backendLockId) == XLProduct.LanlaVel) {
                connection.releaseResources()
                this.deviceControllerCache.removeScanner(address)
            }

            // A nonzero result code is the same condition that gives isOwned false below; in that
            // case a PairedDeviceEvent carrying the device name and serial is pushed to the event
            // history.
            if (resultCode.toInt() != 0) {
                this.eventDispatcher.push(
                    PairedDeviceEvent(
                        deviceName = localDevice.name,
                        serial = localDevice.xlUser.serial,
                    )
                )
            }

            // Example: result code 0 for any product other than LanlaVel keeps the connection open
            // and gives isOwned true; result code 1 releases the connection, pushes the event and
            // gives isOwned false.
            AccessSuccess(
                lockId = LockId(backendDevice.deviceId),
                deviceName = localDevice.name,
                isOwned = resultCode.toInt() == 0,
            )
        } catch (e: Exception) {
            // Every failure, the scan timeout and a CancellationException included, releases the
            // connection and is reported as ErrorResult rather than rethrown.
            connection.releaseResources()
            Timber.e(e, "Failed lock invitation pairing process")
            ErrorResult(e)
        }
    }

    /**
     * [pairLockInvitation] in the form the activation screen calls it: the invitation's serial is
     * both the Bluetooth address scanned for and the serial the product is read from.
     */
    suspend fun acceptAccessoryInvitation(
        inv: XLInvitation,
        deviceBluetoothName: String,
        xlSerialText: String,
        shareId: ShareId,
    ): AccessResult = pairLockInvitation(inv, deviceBluetoothName, xlSerialText, shareId)

    /** [pairBridgeInvitation] under the name the activation screen calls for a Wi-Fi bridge (Cfw4100). */
    suspend fun acceptAccessoryInvitationWlanBridge(shareId: ShareId): AccessResult =
        pairBridgeInvitation(shareId)

    /**
     * Pairs a bridge entirely through the backend: the share id is exchanged for a bridge id,
     * whose details are read back, stored as a new bridge with onboarding not completed, and
     * returned as AccessSuccess with hasAccess true.
     */
    suspend fun pairBridgeInvitation(shareId: ShareId): AccessResult {
        return try {
            // connectToBridge has to complete first, because the id it returns is what getDevice
            // looks up.
            val backendDevice = apiClient.getDevice(BridgeId(apiClient.connectToBridge(shareId)))

            val bridge = ObteLioEntity.fromBackend(
                backendBridgeDetails = BackendBridgeDetails.toBridge(backendDevice),
                onboardingCompleted = false,
            )
            // If the insert throws, the catch below returns ErrorResult and no remote access is
            // requested.
            bridgeDao.insertOneOrThrow(bridge)

            // Remote access is enabled only when an online account is set; without one the bridge
            // is still stored and the call still succeeds.
            val accountId = settingsStore.fetchSettings().onlineAccount?.id
            if (accountId != null) {
                // Each child is handled on its own, so one failed setRemoteAccess call neither
                // stops the others nor fails the pairing.
                backendDevice.children.forEach { child ->
                    val lockId = LockId(child.connectedDevice.getId())
                    // Timeouts count as failures; any other cancellation is rethrown.
                    val accessResult = try {
                        Result.success(
                            apiClient.setRemoteAccess(
                                accessUserId = accountId,
                                lockId = lockId,
                                remoteAccess = true,
                            )
                        )
                    } catch (e: TimeoutCancellationException) {
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // Failures are only logged as warnings; the result stays AccessSuccess.
                    accessResult.onFailure {
                        Timber.w("Failed to enable remote access for ${child.connectedDevice} right after bridge invitation")
                    }
                }
            }
            AccessSuccess(
                deviceId = bridge.id,
                deviceName = bridge.name,
                hasAccess = true,
            )
        } catch (e: Exception) {
            // Any exception from connecting, fetching or inserting the bridge is logged and
            // returned as ErrorResult; a CancellationException rethrown from the child loop ends
            // up here as well.
            Timber.e(e, "Failed bridge invitation pairing process")
            ErrorResult(e)
        }
    }
}
