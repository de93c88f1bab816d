/*
 * Registers locks, accessories and bridges with the backend and then stores them in the local Room
 * database. Each public add method first calls requestDevice, which picks one of two backend
 * calls. It then builds entities from the returned DeviceBackend and writes them. Lock methods
 * write a shared DeviceEntity row plus one type-specific row inside a single transaction, and
 * addAccessory does the same with an AccessoryEntity and a row chosen from the serial's product.
 * addObteLio writes one bridge row. Because the backend call comes before any write, nothing is
 * stored locally if requestDevice throws.
 */
package app.sync2

import androidx.room.withTransaction
import app.backend.BackendRepository
import app.device.DeviceBackend
import app.database.ConfigureLockBlock
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryDaoImpl
import app.database.dao.BridgeDao
import app.database.dao.DeviceDao
import app.database.dao.EveroxDao
import app.database.dao.LockAccessDao
import app.database.dao.LockDao
import app.database.dao.LockDaoImpl
import app.database.dao.LockDeviceRepository
import app.database.dao.LockDeviceRepository2
import app.database.dao.LockRelatedDao
import app.database.dao.LockRelationsDaoImpl
import app.database.dao.SmartXDeviceDao
import app.database.dao.SmartXHandTransmitterDao
import app.database.dao.SpliceDeviceDao
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.AppDatabase
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.xlockprotocol.dto.XLProduct
import java.time.Instant
import timber.log.Timber

/**
 * deviceDao holds the common DeviceEntity row for every lock type, and each other lock DAO takes
 * only its own specific entity. The accessory DAOs take the AccessoryEntity and per-product rows,
 * and bridgeDao takes ObteLioEntity.
 */
class DeviceRepository(
    private val apiClient: BackendRepository,
    private val deviceDao: LockDeviceRepository,
    private val spliceDeviceDao: SpliceDeviceDao,
    private val smartXDeviceDao: SmartXDeviceDao,
    private val cfa3100Dao: LockRelationsDaoImpl,
    private val cfa4100Dao: LockDao,
    private val fca4100Dao: LockDaoImpl,
    private val lanlaVelDao: LockAccessDao,
    private val appDatabase: AppDatabase,
    private val cylinderDao: LockRelatedDao,
    private val everoxDao: EveroxDao,
    private val accessoryDao: AccessoryDao,
    private val fingerScannerDao: LockDeviceRepository2,
    private val keypadDao: AccessoryDaoImpl,
    private val handTransmitterDao: DeviceDao,
    private val smartXHandTransmitterDao: SmartXHandTransmitterDao,
    private val bridgeDao: BridgeDao
) {

    /**
     * Adds a cylinder lock and returns its id, its display name and whether the backend reports a
     * QR code.
     */
    suspend fun addDevice(
        name: String,
        activeUser: LockUser,
        connectionOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        // The user's serial, AES key, secret and id, together with connectionOrdinal, are sent as
        // the registration payload. connectionOrdinal is passed as requestDevice's channelOrdinal.
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            connectionOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        // The same ordinal sent to the backend is stored in the specific row, so the local record
        // matches the registered channel.
        val specific = CylinderEntity.fromBackend(backend, connectionOrdinal)
        Timber.i("Inserting device $device, $specific")
        // Both inserts share one transaction, so a failure in cylinderDao.insert rolls back the
        // device row and no DeviceEntity is left without its specific row.
        appDatabase.withTransaction {
            deviceDao.insert(device)
            cylinderDao.insert(specific)
        }

        // The backend's name wins when present. For example, if backend.name is null and the
        // caller passed "Front door", the result carries "Front door".
        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same sequence as addDevice, but the specific row is an EveroxDeviceEntity written through
     * everoxDao.
     */
    suspend fun addEveroxDevice(
        name: String,
        activeUser: LockUser,
        connectionOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            connectionOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        val specific = EveroxDeviceEntity.fromBackend(backend, connectionOrdinal)
        Timber.i("Inserting device $device, $specific")
        // The common and Everox rows are committed together or not at all.
        appDatabase.withTransaction {
            deviceDao.insert(device)
            everoxDao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same sequence, storing a Cfa4100DeviceEntity through cfa4100Dao.
     */
    suspend fun addCfa4100Device(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        val specific = Cfa4100DeviceEntity.fromBackend(backend, channelOrdinal)
        Timber.i("Inserting device $device, $specific")
        appDatabase.withTransaction {
            deviceDao.insert(device)
            cfa4100Dao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same sequence, storing an Fca4100DeviceEntity through fca4100Dao.
     */
    suspend fun addFca4100Device(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        val specific = Fca4100DeviceEntity.fromBackend(backend, channelOrdinal)
        Timber.i("Inserting device $device, $specific")
        appDatabase.withTransaction {
            deviceDao.insert(device)
            fca4100Dao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same sequence, storing a Cfa3100DeviceEntity through cfa3100Dao.
     */
    suspend fun addCfa3100Device(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        val specific = Cfa3100DeviceEntity.fromBackend(backend, channelOrdinal)
        Timber.i("Inserting device $device, $specific")
        appDatabase.withTransaction {
            deviceDao.insert(device)
            cfa3100Dao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same flow as addDevice, with a LanlaVelEntity stored through lanlaVelDao.
     */
    suspend fun addLanlaVelDevice(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        val specific = LanlaVelEntity.fromBackend(backend, channelOrdinal)
        Timber.i("Inserting device $device, $specific")
        appDatabase.withTransaction {
            deviceDao.insert(device)
            lanlaVelDao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same sequence, storing a SmartXDeviceEntity through smartXDeviceDao.
     */
    suspend fun addSmartXDevice(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        val specific = SmartXDeviceEntity.fromBackend(backend, channelOrdinal)
        Timber.i("Inserting device $device, $specific")
        appDatabase.withTransaction {
            deviceDao.insert(device)
            smartXDeviceDao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    /**
     * Same sequence for a splice device. Here channelOrdinal only reaches the backend request.
     */
    suspend fun addSpliceDevice(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AddDeviceResult {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val device = DeviceEntity.fromBackend(backend, false)
        // Unlike the other lock types, the specific entity is built from the backend response
        // alone, without the ordinal.
        val specific = SpliceDeviceEntity.fromBackend(backend)
        Timber.i("Inserting device $device, $specific")
        appDatabase.withTransaction {
            deviceDao.insert(device)
            spliceDeviceDao.insert(specific)
        }

        return AddDeviceResult(device.id, backend.name ?: name, backend.hasQrCode)
    }

    // Registers the device at the backend, choosing the endpoint by request type.
    private suspend fun requestDevice(
        name: String,
        serial: String,
        aesKey: ByteArray,
        secret: ByteArray,
        userId: Byte,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): DeviceBackend {
        // Both branches send identical arguments; only the endpoint differs. The caller receives
        // whichever DeviceBackend that endpoint returns.
        if (isAccessRequest) {
            return apiClient.createAccessRequest(
                name,
                serial,
                aesKey,
                secret,
                userId,
                channelOrdinal
            )
        } else {
            return apiClient.submitEncodedPayload(
                name,
                serial,
                aesKey,
                secret,
                userId,
                channelOrdinal
            )
        }
    }

    /**
     * Registers an accessory and returns the stored AccessoryEntity rather than an
     * AddDeviceResult. Its name is always the caller's name, never the backend's.
     */
    suspend fun addAccessory(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): AccessoryEntity {
        // Accessories send activeUser.secretHash() where every other add method sends
        // activeUser.secret. The same hash is stored in the entity below.
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secretHash(),
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        // The backend id becomes the key of both the AccessoryEntity and the per-product row,
        // which links the two rows.
        val accessoryId = AccessoryId(backend.id)
        // Arguments after name are positional. Battery fields and the other nullable slots start
        // empty, while state and role come from the backend, with the role converted from
        // backend.permission.
        val accessory = AccessoryEntity(
            accessoryId,
            activeUser.serial,
            name,
            channelOrdinal,
            activeUser.id,
            activeUser.aesKey,
            activeUser.secretHash(),
            battery = null,
            lowBatteryLimit = null,
            null,
            null,
            null,
            null,
            false,
            backend.state,
            ConfigureLockBlock.toUserRole(backend.permission)
        )
        // The generic row is inserted first. Any exception inside the block, including the
        // unsupported-product throw, rolls back the whole transaction, so no AccessoryEntity
        // remains without a specific row.
        appDatabase.withTransaction {
        accessoryDao.insertOneOrThrow(accessory)
        // The product type is derived from the serial, not from any argument, so the serial alone
        // decides which DAO receives the second row.
        when (XLSerial.resolveProduct(accessory.serial)) {
            XLProduct.HandTransmitter -> {
                // Hand transmitters keep the serial alongside the shared id.
                val specificEntity = HandTransmitterEntity(accessoryId, accessory.serial)
                handTransmitterDao.insertOneOrThrow(specificEntity)
            }
            XLProduct.SmartXRemote -> {
                // The SmartX remote row stores only the shared id.
                val specificEntity = SmartXHandTransmitterEntity(accessoryId)
                smartXHandTransmitterDao.insertOneOrThrow(specificEntity)
            }
            XLProduct.Keypad -> {
                // Keypad rows start with three null fields besides id and serial.
                val specificEntity =
                    KeypadEntity(accessoryId, accessory.serial, null, null, null)
                keypadDao.insertOneOrThrow(specificEntity)
            }
            XLProduct.FingerScanner -> {
                val specificEntity = FingerScannerEntity(accessoryId, accessory.serial, 0)
                fingerScannerDao.insertOneOrThrow(specificEntity)
            }
            else -> {
                // Products outside the four handled cases abort the transaction. The message
                // resolves the serial a second time to name the product.
                throw IllegalStateException(
                    "Unsupported accessory ${XLSerial.resolveProduct(
                        accessory.serial
                    )}"
                )
            }
        }
        }
        // The returned entity is the instance built above, holding the values that were inserted.
        return accessory
    }

    /**
     * Registers an ObteLio bridge and returns its id and stored name.
     */
    suspend fun addObteLio(
        name: String,
        activeUser: LockUser,
        channelOrdinal: Int,
        isAccessRequest: Boolean
    ): Pair<BridgeId, String> {
        val backend = requestDevice(
            name,
            activeUser.serial,
            activeUser.aesKey,
            activeUser.secret,
            activeUser.id,
            channelOrdinal,
            isAccessRequest
        )
        val bridgeId = BridgeId(backend.id)
        // The bridge row reuses the user's serial, id, AES key and plain secret, and takes its
        // permission-derived role and state from the backend. lastSyncAt is set to the moment of
        // insertion.
        val bridge = ObteLioEntity(
            bridgeId,
            backend.name ?: name,
            activeUser.serial,
            macAddress = null,
            lastSyncAt = Instant.now(),
            activeUser.id,
            activeUser.aesKey,
            activeUser.secret,
            null,
            null,
            false,
            ConfigureLockBlock.toUserRole(backend.permission),
            backend.state
        )
        // Only one row is written, so no transaction wraps this insert.
        bridgeDao.insertOneOrThrow(bridge)
        // bridge.name already holds the backend name, or the caller's name when the backend
        // returned none.
        return Pair(bridgeId, bridge.name)
    }
}
