/*
 * Pairs a lock from its scanned QR code and records it as a new device. It refreshes settings and
 * fetches the lock controller for the serial. If that controller is disconnected, it finds the
 * lock over BLE and sends the QR master keys. It can optionally clear the lock's users and
 * schedules, then registers a new admin user with fresh random keys, authenticates as that user
 * and stores the device through a product-specific repository call. Success plays a sound and
 * returns AddLockSuccess; any exception releases the controller and returns AddLockFailure, except
 * the backend error DEVICE_NOT_ACTIVE, which reruns the whole flow with adminLock set to true.
 */
package app.sync2

import com.bravenex.xlock.handleScanResult
import android.bluetooth.le.ScanResult
import app.ble.BleScanner
import app.database.TextUtils2
import app.database.dao.LockDeviceRepository
import timber.log.Timber
import app.settings.SettingsRepository
import app.ui3.LockSettingsUi
import app.ui3.toProduct
import app.accessory2.LockControllerRegistry
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.manager.ConnectionSoundPlayer
import com.bravenex.ralsarix.manager.Sound
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class AddLockUseCase(
    private val appSettingsStore: SettingsRepository,
    private val lockControllerFactory: LockControllerRegistry,
    private val bleScanner: BleScanner,
    private val factoryResetter: FactoryResetter,
    private val lockAdder: DeviceRepository,
    private val soundManager: ConnectionSoundPlayer,
    private val translationProvider: StringResolver,
    private val deviceDao: LockDeviceRepository,
) {

    /**
     * adminLock decides whether the lock is reset before the user is added, and it is also passed
     * to every device repository call.
     */
    suspend fun addLock(lockQrCode: XLQrCode, adminLock: Boolean): AddLockResult {
        val serial = lockQrCode.serial
        // The product comes from the serial, not from other QR fields, and later picks the
        // repository call that stores the device.
        val product = serial.toProduct()
        try {
            appSettingsStore.refresh()
            val mobileDevice = lockControllerFactory.getXLock(serial)
            // The account's firstName is used both as the user name stored on the lock and as the
            // base for the device's display name.
            val authData = appSettingsStore.requireOnlineAccount()

            if (mobileDevice.isDisconnected()) {
                // Scan for the lock by its serial, giving up after 30 seconds
                val result: ScanResult = withTimeout(30_000L) {
                    // No service filter is given, so only the advertised name equal to the serial
                    // selects the result. stopScan runs only on a match. A timeout throws a
                    // cancellation exception, which the catch below turns into AddLockFailure.
                    bleScanner.scan(scanForServices = listOf(), scanForAddress = serial)
                        .first { scanResult -> scanResult.device.name == serial }
                        .also { bleScanner.stopScan() }
                }
                mobileDevice.handleScanResult(result, monitorRssi = true)
                // The master keys are sent only on this fresh-connection path; an already
                // connected controller skips it.
                mobileDevice.sendKeyData(lockQrCode.masterAES, lockQrCode.masterSecretHash)
            }

            val newUserFlags = XLUserFlags(0)
            val newUserLevel = XLUserLevel.Admin
            // 16 random bytes become the new user's shared key.
            val sharedKey = ByteArray(16).also(SecureRandom()::nextBytes)
            // Hashing 10 random bytes with SHA-256 always yields a 32-byte key.
            val sharedAesKey = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also(SecureRandom()::nextBytes))

            var connection = mobileDevice

            if (adminLock) {
                // A failed reset is rethrown here, so no user is added and the catch handles it.
                factoryResetter.resetLock(lockQrCode, connection, listOf(XLFactoryResetMode.UserAndSchedules)).getOrThrow()
            }

            // Only the name sent to the lock is truncated; LockUser keeps the full firstName.
            // toByte keeps the low 8 bits, so an id of 200 becomes -56.
            val newId = connection.addUser(newUserFlags, newUserLevel, TextUtils2.truncateUtf8(authData.firstName), sharedKey, sharedAesKey).toByte()

            val newLockUser = LockUser(
                id = newId,
                prename = authData.firstName,
                sharedKey = sharedKey,
                secretAESKey = sharedAesKey,
                userLevel = newUserLevel,
                userFlags = newUserFlags,
                rowId = 0,
                sn = lockQrCode.serial,
            )

            // The names in the list returned by deleteAll feed buildUniqueUserName, which builds
            // newName from firstName, product and those names.
            val existingDevices = deviceDao.deleteAll()
            val existingNames = existingDevices.map { it.name }
            val newName =
                translationProvider.buildUniqueUserName(authData.firstName, product, existingNames)

            // Authenticating as the new user with its id and derived keys happens before anything
            // is stored, so the device is stored only after this call returns.
            connection.authenticate(newLockUser.id, newLockUser.aesKey, newLockUser.secretHash())

            // The six SmartX variants share one call. Accessory, Unknown and Bridge products
            // throw, which ends in AddLockFailure through the catch.
            val deviceInfo =
                if (product == XLProduct.Cylinder) {
                    lockAdder.addDevice(newName, newLockUser, lockQrCode.version, adminLock)
                } else if (product == XLProduct.Fca4100) {
                    lockAdder.addFca4100Device(
                        newName,
                        newLockUser,
                        lockQrCode.version,
                        adminLock
                    )
                } else if (product == XLProduct.Cfa3100) {
                    lockAdder.addCfa3100Device(
                        newName,
                        newLockUser,
                        lockQrCode.version,
                        adminLock
                    )
                } else if (product == XLProduct.Cfa4100) {
                    lockAdder.addCfa4100Device(
                        newName,
                        newLockUser,
                        lockQrCode.version,
                        adminLock
                    )
                } else if (product == XLProduct.RalsaRix) {
                    lockAdder.addSpliceDevice(newName, newLockUser, lockQrCode.version, adminLock)
                } else if (product == XLProduct.LanlaVel) {
                    lockAdder.addLanlaVelDevice(
                        newName,
                        newLockUser,
                        lockQrCode.version,
                        adminLock
                    )
                } else if (product == XLProduct.Everox) {
                    lockAdder.addEveroxDevice(newName, newLockUser, lockQrCode.version, adminLock)
                } else if (product == XLProduct.SmartX770A || product == XLProduct.SmartX7940 || product == XLProduct.SmartX8078
                    || product == XLProduct.SmartX6500A || product == XLProduct.SmartX6000A
                    || product == XLProduct.SmartX6000AFP
                ) {
                    lockAdder.addSmartXDevice(newName, newLockUser, lockQrCode.version, adminLock)
                } else if (product is XLProduct.Accessory) {
                    throw RuntimeException("Accessories can't be added as locks")
                } else if (product == XLProduct.Unknown) {
                    throw RuntimeException("Unknown lock type " + serial)
                } else if (product is XLProduct.Bridge) {
                    throw IllegalStateException("Bridge is not supported")
                } else {
                    // This branch is reached by any product not matched above.
                    throw NoWhenBranchMatchedException()
                }

            soundManager.playSoundSuspend(Sound.LOCK_ADDED)

            return AddLockSuccess(
                deviceInfo.name,
                newLockUser,
                deviceInfo.lockId,
                deviceInfo.hasKeycardSaved
            )
        } catch (e: Exception) {
            // DEVICE_NOT_ACTIVE is the only error that triggers a retry; every other error falls
            // through to release and failure.
            if (e is BackendApiException && e.errorCode == "DEVICE_NOT_ACTIVE") {
                Timber.w(e, "Failed to add lock as admin, because lock is not added as owner anywhere, adding lock as owner instead")
                // The retry forces adminLock to true, so the lock is reset before the user is
                // added again.
                return addLock(lockQrCode, adminLock = true)
            }

            // Release the controller used for pairing
            lockControllerFactory.getXLock(serial).releaseResources()

            Timber.e(e, "Failed to pair abus lock")
            // The original exception is handed back to the caller unchanged.
            return AddLockFailure(e)
        }
    }
}
