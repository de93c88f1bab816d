/*
 * Adds accessories to the account and links them to locks over BLE, recording the results in the
 * backend and in the local database. The public entry points are addAccessoryToAccount and
 * connectAccessoryToLock. Each wraps a private routine, turns every failure except plain coroutine
 * cancellation into a failed Result, and disconnects or closes the cached connection for the
 * accessory serial. Before issuing user commands, both routines connect within 30 seconds if the
 * connection is down and authenticate with the accessory's key and hash. Linking picks a pairing
 * path by product, and each path yields a PairedInformation that is sent to the backend and then
 * stored as a LockAccessoryCrossRef.
 */
package app.sync2

import app.backend.BackendRepository
import app.ble.BleScanner
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryDaoImpl
import app.database.dao.AccessoryRepository
import app.database.dao.DeviceDao
import app.database.dao.LockDeviceRepository2
import app.database.dao.SmartXHandTransmitterDao
import app.device.DeviceControllerCache
import app.accessory2.LockControllerRegistry
import app.accessory.sync2.LockSession
import app.settings.SettingsRepository
import app.database.TextUtils2
import app.ui3.createInvitation
import app.ui3.productOf

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.screen.settings.device.accessory.ConnectAccessoryDetails
import com.bravenex.xlock.LockConnection
import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import com.bravenex.xlockprotocol.dto.XLInvitationUserData
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLUserEntry
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.xlockprotocol.exception.XLException

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

import timber.log.Timber

/**
 * The four accessory DAOs at the end of the constructor are read only by connectInternal, one per
 * product type, to build the returned accessory model.
 */
class AccessoryManager(
    private val bleScanner: BleScanner,
    private val lockControllerFactory: LockControllerRegistry,
    private val translationProvider: StringResolver,
    private val accessoryRegistrar: DeviceRepository,
    private val deviceControllerCache: DeviceControllerCache,
    private val apiClient: BackendRepository,
    private val factoryResetUseCase: FactoryResetUseCase,
    private val appSettingsStore: SettingsRepository,
    private val lockAccessoryCrossRefDao: AccessoryRepository,
    private val fingerScannerDao: LockDeviceRepository2,
    private val handTransmitterDao: DeviceDao,
    private val keypadDao: AccessoryDaoImpl,
    private val accessoryDao: AccessoryDao,
    private val smartXHandTransmitterDao: SmartXHandTransmitterDao,
) {

    /**
     * Reads the controller's Device-level users and returns the first one whose name equals the
     * entity's xlUser serial, or null if none matches. pairDevice uses it to confirm that the
     * accessory holds a user named after the lock.
     */
    suspend fun findDeviceUser(controller: LockConnection, accessory: DeviceEntity): XLUserEntry? {
        val accessoryUser =
            controller.getUsers(XLSelectionFlag.Device).firstOrNull { it.name == accessory.xlUser.serial }
        return accessoryUser
    }

    @JvmName("addAccessoryToAccount")
    suspend fun addAccessoryToAccount(
        ids: XLQrCode,
        factoryReset: Boolean
    ): Result<AccessoryEntity> {
        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first to become a failed Result. Any other cancellation is rethrown so that
        // coroutine cancellation still propagates.
        val result = try {
            Result.success(addAccessoryInternal(ids, factoryReset))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The Result is returned unchanged. On failure, the connection cached under the QR serial,
        // if any, is disconnected and the error is logged.
        return result.onFailure { error ->
            deviceControllerCache.get(ids.serial)?.disconnect()
            Timber.e(error, "Failed to addAccessoryToAccount")
        }
    }

    private suspend fun addAccessoryInternal(
        ids: XLQrCode,
        factoryReset: Boolean
    ): AccessoryEntity {
        val product = ids.xlProduct
        // The IllegalStateException thrown by check is caught by the wrapper and reported as a
        // failure.
        check(product is XLProduct.Accessory) {
            "Product is not accessory $product"
        }

        // firstName from the settings serves both as the user name written to the accessory and as
        // input for the accessory's display name.
        val master = appSettingsStore.get()
        val firstName = master.firstName
        // SmartXRemote makes no BLE connection here. Its LockUser is built directly from the QR
        // code: id 2, name "Master", the QR key and hash as credentials, and Master level.
        val accessoryUser = if (product == XLProduct.SmartXRemote) {
            LockUser(
                2,
                "Master",
                ids.aesKey,
                ids.secretHash,
                XLUserLevel.Master,
                XLUserFlags(0),
                0,
                ids.serial
            )
        } else {
            val connection = lockControllerFactory.getXLock(ids.serial)

            // Connects only when disconnected. If scanning and connecting take more than 30
            // seconds, withTimeout throws TimeoutCancellationException, which the wrapper reports
            // as a failure.
            if (connection.isDisconnected()) {
                withTimeout(30_000L) {
                    connection.connect(bleScanner.awaitDevice(ids.serial))
                }
            }

            // Authentication must come before the reset and addUser below, because both run over
            // this authenticated connection.
            connection.authenticate(ids.aesKey, ids.secretHash)

            // Clears users and schedules before the new admin is added. getOrThrow turns a failed
            // reset Result into an exception, which aborts the whole add.
            if (factoryReset) {
                factoryResetUseCase.resetLock(ids, connection, listOf(XLFactoryResetMode.UserAndSchedules))
                    .getOrThrow()
            }

            val encodedName = TextUtils2.encodeName(firstName)

            // The pin is 16 random bytes. The puk below is the 32-byte SHA-256 digest of 10 random
            // bytes.
            val pin = ByteArray(16).also { SecureRandom().nextBytes(it) }

            //prepare puk
            val puk = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also { SecureRandom().nextBytes(it) })

            val capability = XLUserFlags(0)
            val permission = XLUserLevel.Admin
            // addUser returns the id the accessory assigned. That id is stored in the LockUser
            // together with the same pin and puk that were written to the device.
            val userId = connection.addUser(
                capability,
                permission,
                encodedName,
                pin,
                puk,
            )

            LockUser(
                userId,
                firstName,
                pin,
                puk,
                permission,
                capability,
                0,
                ids.serial
            )
        }

        // The names of all stored accessories are passed to accessoryName along with firstName and
        // the product.
        val mappedAccessories = accessoryDao.getAll()
        val namesList = mappedAccessories.map { it.name }

        val translatedName = translationProvider.accessoryName(
            firstName,
            product,
            namesList
        )

        // The entity returned by addAccessory becomes the success value. The factoryReset flag is
        // passed through.
        return accessoryRegistrar.addAccessory(
            translatedName,
            accessoryUser,
            ids.version,
            factoryReset
        )
    }

    @JvmName("connectAccessoryToLock")
    suspend fun connectAccessoryToLock(
        accessoryIds: ConnectAccessoryDetails,
        lockId: LockId
    ): Result<Any> {
        // Same catch order as addAccessoryToAccount, but the failure handler calls close on the
        // cached connection rather than disconnect.
        val result = try {
            Result.success(connectInternal(accessoryIds, lockId))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure { error ->
            deviceControllerCache.get(accessoryIds.serial)?.close()
            Timber.e(error, "Failed to connectAccessoryToLock")
        }
    }

    private suspend fun connectInternal(
        accessoryIds: ConnectAccessoryDetails,
        lockId: LockId
    ): Any {
        // The product type is derived from the serial, not read from the details object.
        val type = productOf(accessoryIds.serial)
        check(type is XLProduct.Accessory) {
            "Product is not accessory $type"
        }

        // From the backend record, parents supply existing links and child user ids, and
        // accessUsers supply further user ids that are known on the accessory.
        val accessoryInfo = apiClient.getAccessory(accessoryIds.id)

        // an existing link between this accessory and the lock is reused as is
        val existingLink = accessoryInfo.parents.firstOrNull { it?.connectedDevice?.getId() == lockId.value }?.connectedDevice

        // With an existing link there is no BLE traffic. The cross ref reuses the backend's parent
        // and child user ids, and toByte wraps values above 127 (for example, 200 becomes -56).
        val connectedAccessory = if (existingLink != null) {
            val userIds = existingLink.communicationDetails
            LockAccessoryCrossRef(
                accessoryIds.id,
                lockId,
                userIds.getParentUserId().toByte(),
                userIds.childUserId.toByte()
            )
        } else {
            val connection = lockControllerFactory.getXLock(accessoryIds.serial)

            // SmartXRemote skips the connection and the user cleanup on the accessory. The
            // connection object fetched above is used only by the other branches.
            if (type != XLProduct.SmartXRemote) {
                if (connection.isDisconnected()) {
                    withTimeout(30_000L) {
                        connection.connect(bleScanner.awaitDevice(accessoryIds.serial))
                    }
                }

                connection.authenticate(accessoryIds.aesKey, accessoryIds.secretHash)

                // users on the accessory that the backend does not know are removed
                val knownUserIds =
                    accessoryInfo.parents.mapNotNull { entry -> entry?.let { it.connectedDevice.communicationDetails.childUserId.toByte() } } +
                        accessoryInfo.accessUsers.mapNotNull { user -> user?.deviceUserId?.toByte() }
                // Deletes every Device or Admin user on the accessory whose id is not a known
                // child user id or deviceUserId. For example, with known ids [3, 5] and users 3, 4
                // and 5 on the device, only user 4 is deleted. Null entries are skipped by
                // mapNotNull.
                connection.getUsers(XLSelectionFlag.Device, XLSelectionFlag.Admin)
                    .filter { !knownUserIds.contains(it.id) }
                    .forEach { entry ->
                        Timber.d("Deleting user $entry from accessory")
                        connection.deleteUser(entry.id)
                    }
            }

            // The lock's session is looked up by lockId, independently of the accessory
            // connection.
            val lockSession = lockControllerFactory.getController(lockId)

            // remove users left on the lock from an earlier connection of this accessory
            lockSession.controller().getUsers(XLSelectionFlag.Device)
                .filter { it.name == accessoryIds.serial }
                .forEach { entry ->
                    lockSession.controller().deleteUser(entry.id)
                }

            // Chooses how user ids and credentials are created: SmartXRemote adds a lock user
            // directly, HandTransmitter pairs through an invitation, and other accessories get
            // mirrored users.
            val pairing = when (type) {
                XLProduct.SmartXRemote -> {
                    // The lock gets a Device user named by the accessory serial, using the
                    // accessory's own key and hash as credentials. lockSerial takes
                    // userIdCommunication from the details.
                    val localUserId = lockSession.controller().addUser(
                        XLUserFlags(0),
                        XLUserLevel.Device,
                        accessoryIds.serial,
                        accessoryIds.aesKey,
                        accessoryIds.secretHash,
                    )
                    PairedInformation(
                        localUserId = localUserId,
                        lockSerial = accessoryIds.userIdCommunication,
                        nonce = accessoryIds.aesKey,
                        puk = accessoryIds.secretHash,
                    )
                }

                XLProduct.HandTransmitter -> {
                    pairDevice(lockSession, connection, accessoryIds.aesKey, accessoryIds.secretHash)
                }

                else -> {
                    createPairingKeys(lockSession, connection)
                }
            }

            // The backend is updated before the local insert. If this call throws, no cross ref is
            // written locally.
            apiClient.addAccessoryToLock(
                accessoryIds.id,
                pairing.lockSerial,
                lockId,
                pairing.localUserId,
                pairing.nonce,
                pairing.puk
            )

            // Argument order is accessory id, lock id, the user id on the lock, then the user id
            // on the accessory.
            LockAccessoryCrossRef(
                accessoryIds.id,
                lockId,
                pairing.localUserId,
                pairing.lockSerial
            )
        }

        // Both branches store the cross ref, so a link the backend already knew about is also
        // written locally.
        lockAccessoryCrossRefDao.insert(connectedAccessory)

        // The accessory row must already exist locally (addAccessoryToAccount creates it through
        // the registrar); otherwise this throws.
        val reqAcc = accessoryDao.getById(accessoryIds.id)
            ?: throw IllegalStateException("Failed to retrieve accessory entity, was it inserted to database?")

        // Each of FingerScanner, HandTransmitter, Keypad and SmartXRemote reads its own table by
        // accessory id and maps that row together with the accessory row and the cross ref.
        val device = when (type) {
            XLProduct.FingerScanner -> {
                val fingerScanner = fingerScannerDao.getById(accessoryIds.id)
                    ?: throw IllegalStateException("Failed to retrieve fingerprint entity, was it inserted to database?")
                FingerScanner.Mapper.fromDb(reqAcc, fingerScanner, connectedAccessory)
            }

            XLProduct.HandTransmitter -> {
                val transmitter = handTransmitterDao.getById(accessoryIds.id)
                    ?: throw IllegalStateException("Failed to retrieve hand transmitter entity, was it inserted to database?")
                HandTransmitter.Mapper.fromDb(reqAcc, transmitter, connectedAccessory)
            }

            XLProduct.Keypad -> {
                val keypad = keypadDao.getById(accessoryIds.id)
                    ?: throw IllegalStateException("Failed to retrieve keypad entity, was it inserted to database?")
                Keypad.Mapper.fromDb(reqAcc, keypad, connectedAccessory)
            }

            XLProduct.SmartXRemote -> {
                val smartXHandTransmitter = smartXHandTransmitterDao.getById(accessoryIds.id)
                    ?: throw IllegalStateException("Failed to retrieve smartx remote entity, was it inserted to database?")
                SmartXHandTransmitter.Mapper.fromDb(reqAcc, smartXHandTransmitter, connectedAccessory)
            }
        }

        return device
    }

    /**
     * Pairs the accessory with the lock by sending it an invitation built from the lock's stored
     * credentials. It then reconnects and reads the users on both devices to confirm the result.
     */
    suspend fun pairDevice(
        connection: LockSession,
        controller: LockConnection,
        aesKey: ByteArray,
        secretHash: ByteArray
    ): PairedInformation {
        // xlMaster is the lock's stored device entity. Its xlUser serial, key and secret hash sign
        // the invitation.
        val xlMaster = connection.state().device()

        // local time, backdated by two days
        val offset = OffsetDateTime.now().offset
        // Adding the zone offset shifts the epoch value to local wall time before the backdating.
        // For example, at UTC+2 the offset adds 7,200,000 ms and the subtraction removes
        // 172,800,000 ms, a net shift of -165,600,000 ms.
        val now = Instant.now().plusSeconds(offset.totalSeconds.toLong()).minusMillis(172800000L)

        val pin = ByteArray(16).also { SecureRandom().nextBytes(it) }

        //prepare puk
        val puk = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also { SecureRandom().nextBytes(it) })

        val accessorySerial = controller.serial
        XLInvitationUserData(XLUserFlags(0), XLUserLevel.Device, accessorySerial, pin, puk, emptyList())
        // The payload is one byte 5, a two-byte little-endian zero, the serial's UTF-8 bytes
        // padded with zeros or cut to 18, the 16-byte pin, the 32-byte puk, and a trailing zero:
        // 70 bytes in total.
        val invitation = createInvitation(
            xlMaster.xlUser.serial,
            xlMaster.xlUser.aesKey,
            xlMaster.xlUser.secretHash(),
            ByteArrayOutputStream().apply {
                write(5)
                write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(0).array())
                write(accessorySerial.toByteArray().copyOf(18))
                write(pin)
                write(puk)
                write(0)
            }.toByteArray(),
            now.toEpochMilli(),
        )

        // Only an XLException with code 17 and status 16385 or 16386 is rethrown. Every other
        // pairing error is logged, and the outcome is judged by the user lookups below.
        try {
            controller.pair(invitation)
        } catch (error: XLException) {
            if (error.code.toInt() == 17) {
                val status = error.status.toInt()
                if (status == 16385 || status == 16386) {
                    throw error
                }
            }
            Timber.e(error, "pairDevice failed, but that does not mean pairing did not succeed, ignoring and will check created users")
        } catch (error: Exception) {
            Timber.e(error, "pairDevice failed, but that does not mean pairing did not succeed, ignoring and will check created users")
        }

        // Waits 1 second, disconnects, then waits 5 seconds. It reconnects only if the link is
        // still down, and scanning, connecting and authenticating must all finish within 10
        // seconds.
        delay(1000)
        controller.disconnect()
        delay(5000)

        if (controller.isDisconnected()) {
            withTimeout(10_000L) {
                controller.connect(bleScanner.awaitDevice(controller.serial))
                controller.authenticate(aesKey, secretHash)
            }
        }

        // A missing accessory user gets one retry after 5 seconds. A second miss throws, and the
        // wrapper reports that as a failure.
        val accessoryUser = findDeviceUser(controller, xlMaster) ?: run {
            Timber.w("Failed to retrieve deviceUserOnAccessory after pairing, will retry")
            delay(5000)
            findDeviceUser(controller, xlMaster)
                ?: throw NullPointerException("There is no user with serial ${xlMaster.xlUser.serial} on the accessory, pairing failed")
        }
        // The lock must also show a Device user named by the accessory serial; otherwise pairing
        // is treated as failed.
        val lockUser = connection.controller().getUsers(XLSelectionFlag.Device).firstOrNull { it.name == controller.serial }
            ?: throw NullPointerException("There is no user with serial ${controller.serial} on the lock, pairing failed")

        // localUserId is the user id on the lock, and lockSerial receives the user's id on the
        // accessory.
        return PairedInformation(
            localUserId = lockUser.id,
            lockSerial = accessoryUser.id,
            nonce = pin,
            puk = puk,
        )
    }

    /**
     * Creates mirrored Device users with no flags that share one pin and puk: on the lock the user
     * is named by the accessory serial, and on the accessory it is named by the lock serial. The
     * lock user is added first, and a later connect attempt deletes lock users named after the
     * accessory before it adds new ones.
     */
    suspend fun createPairingKeys(connection: LockSession, accessoryController: LockConnection): PairedInformation {
        val pin = ByteArray(16).also { SecureRandom().nextBytes(it) }

        //prepare puk
        val puk = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also { SecureRandom().nextBytes(it) })

        val lockController = connection.controller()

        val capability = XLUserFlags(0)
        val permission = XLUserLevel.Device
        val localUserId = lockController.addUser(
            capability,
            permission,
            accessoryController.serial,
            pin,
            puk,
        )

        val accessoryUserId = accessoryController.addUser(
            capability,
            permission,
            connection.serial,
            pin,
            puk,
        )

        return PairedInformation(
            localUserId = localUserId,
            lockSerial = accessoryUserId,
            nonce = pin,
            puk = puk,
        )
    }
}
