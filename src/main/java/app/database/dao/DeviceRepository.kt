/*
 * Stores and loads CFA3100 lock rows and their relations through a RoomDatabase, implementing
 * LockDataSource. Each public suspend method hands one unit of work to performSuspending. The
 * single read runs read-only outside a transaction, while every write runs in a read-write
 * transaction through a function object that carries the values. The four internal load methods
 * fill a caller-supplied ArrayMap keyed by lock id text: they bind the keys into an IN list, split
 * maps of more than 999 entries into chunks, and turn each row, column by column, into an entity.
 * The companion holds paired enum-to-text and text-to-enum converters, which the loaders reach
 * through instance forwarders.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.database.partial.Cfa3100BackendPartialUpdate
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.abus.ui.ActionLambda
import androidx.room.RoomDatabase
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.datasource.LockDataSource
import app.collection2.ActionDispatchLambda
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.getColumnIndex
import app.database.dao.Cfa3100DeviceEntityInsertAdapter
import app.database.dao.PartialUpdateBinder
import androidx.room.util.performSuspending
import chart.CommonUtils
import java.time.Instant

/**
 * Keeps no row data between calls; every method works directly on the one database passed in,
 * whose connections performSuspending supplies.
 */
class LockRelationsDaoImpl(
    internal val database: RoomDatabase
) : LockDataSource {

    /**
     * The adapters are created once per DAO, each with this DAO as its owner, and are reused by
     * every call; insert uses primaryAdapter.
     */
    internal val primaryAdapter = Cfa3100DeviceEntityInsertAdapter(this, 0)
    internal val secondaryAdapter = Cfa3100DeviceEntityInsertAdapter(this, 1)
    internal val changeAdapter = PartialUpdateBinder(0, this)

    /**
     * This is the only call here run read-only and outside a transaction: it reads the lock's
     * stored row (null when none), as its caller syncFromDatabase uses it, and deletes nothing.
     */
    suspend fun deleteLockData(lockId: LockId): Cfa3100DeviceEntity? {
        // Room's performSuspending returns what the block returns, so the loaded entity or null is
        // passed straight back; isReadOnly = true means the block must not write.
        return performSuspending(
            db = this.database,
            isReadOnly = true,
            inTransaction = false,
            block = DeviceEntityLoader(lockId, this, 1)
        )
    }

    override suspend fun updateLockTimes(lockId: LockId, lockTimeSyncedAt: Instant, lockTime: Instant) {
        // LockTimeWriter receives lockTime before lockTimeSyncedAt, the reverse of this method's
        // parameter order, so keep that order when changing either signature; running in a
        // transaction commits the block's statements together or rolls them back if it throws.
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = LockTimeWriter(lockTime, lockTimeSyncedAt, lockId, 0)
        )
    }

    suspend fun updateAutoLockTime(lockId: LockId, time: AutoLockTime) {
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = AutoLockTimeWriter(time, lockId, 0)
        )
    }

    suspend fun updateDrivewayConfiguration(lockId: LockId, configuration: DrivewayConfiguration) {
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = DrivewayConfigUpdate(configuration, lockId, 0)
        )
    }

    suspend fun updateDoorLatchHoldingTime(lockId: LockId, time: Int) {
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = DeviceSettingUpdate(time, lockId, 0)
        )
    }

    suspend fun updateDoorLatchTorque(lockId: LockId, torque: DoorLatchTorque) {
        // ActionDispatchLambda receives this DAO, the value, the lock id and a number that differs
        // per setting in this class: 6 key panel, 7 driving speed, 8 door latch torque, 9 acoustic
        // signal.
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = ActionDispatchLambda(this, torque, lockId, 8)
        )
    }

    suspend fun updateDrivingSpeed(lockId: LockId, speed: DrivingSpeed) {
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = ActionDispatchLambda(this, speed, lockId, 7)
        )
    }

    suspend fun updateKeyPanelConfiguration(lockId: LockId, configuration: KeyPanelConfiguration) {
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = ActionDispatchLambda(this, configuration, lockId, 6)
        )
    }

    suspend fun applyBackendUpdate(update: Cfa3100BackendPartialUpdate) {
        // No lock id is passed here; the whole partial update goes to ActionLambda together with
        // the number 29 and this DAO, and the transaction makes its statements commit together.
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = ActionLambda(29, this, update)
        )
    }

    suspend fun updateAcousticSignal(lockId: LockId, signal: AcousticSignal) {
        performSuspending(
            db = this.database,
            isReadOnly = false,
            inTransaction = true,
            block = ActionDispatchLambda(this, signal, lockId, 9)
        )
    }

    /**
     * Sets each map value to the entity whose id equals the key; keys without a matching row keep
     * their existing value. It neither opens nor commits anything, so it must be called with a
     * connection the caller already holds.
     */
    internal fun loadCfa3100Devices(connection: SQLiteConnection, map: ArrayMap<String, Cfa3100DeviceEntity?>) {
        val keys = map.keys
        // An empty map needs no lookup, so no statement is prepared.
        if (keys.isEmpty()) {
            return
        }
        // More than 999 keys would need more than 999 bound parameters in one statement, so
        // recursiveFetchArrayMap feeds this method submaps of at most 999 keys and collects the
        // results into the original map; for 2500 keys that means calls with 999, 999 and 502
        // keys. false says each value is a single entity, not a list.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { chunk ->
                loadCfa3100Devices(connection, chunk)
            }
            return
        }
        // The SQL text ends in an open IN (; appendAndCreate also gets keys.size, the closing
        // parenthesis and the connection, and the loop below binds exactly keys.size values, so
        // the prepared statement must hold that many placeholders.
        val statement = CommonUtils.appendAndCreate(
            StringBuilder("SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`doorLatchTorque`,`drivingSpeed`,`signal`,`keyPanelConfiguration`,`autoLockTime` FROM `Cfa3100DeviceEntity` WHERE `id` IN ("),
            keys.size,
            ")",
            "toString(...)",
            connection
        )
        // Parameter indices start at 1; keys are bound in the map's iteration order, which does
        // not change the result because IN ignores order.
        val enumerator = keys.iterator()
        var x = 1
        while (enumerator.hasNext()) {
            statement.bindText(x, enumerator.next())
            x = x + 1
        }

        // The finally closes the statement on every path out of the try, including the early
        // return and any exception thrown while building an entity.
        try {
            // getColumnIndex gives -1 when the result has no id column; in that case no row is
            // read and the map is left as it was.
            val keyColumn = getColumnIndex(statement, "id")
            if (keyColumn != -1) {
                while (statement.step()) {
                    val key = statement.getText(keyColumn)
                    if (map.containsKey(key)) {
                        // Column 0 is the same id already read as the key; SQL NULL there throws
                        // IllegalStateException instead of building an entity without an id.
                        val idText = if (statement.isNull(0)) null else statement.getText(0)
                        val tempLockId = LockId(
                            idText ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        )
                        // toInt keeps only the low 32 bits of the stored integer, so 4294967301
                        // (2^32 + 5) becomes 5.
                        val crc = if (statement.isNull(1)) null else statement.getLong(1).toInt()
                        val lockTimeVal = if (statement.isNull(2)) null else statement.getLong(2)
                        // Times are stored as epoch milliseconds, so 1500 becomes an Instant 1.5
                        // seconds after the epoch; a NULL column stays null.
                        val lockTime = if (lockTimeVal != null) Instant.ofEpochMilli(lockTimeVal) else null
                        val syncedAtVal = if (statement.isNull(3)) null else statement.getLong(3)
                        val lockTimeSyncedAt = if (syncedAtVal != null) Instant.ofEpochMilli(syncedAtVal) else null
                        val drivewayStr = if (statement.isNull(4)) null else statement.getText(4)
                        // Only the two listed strings select other constants; every other non-null
                        // text becomes DrivewayConfiguration.Automatic instead of throwing, unlike
                        // the converter-based columns below.
                        val drivewayConfig = when (drivewayStr) {
                            null -> null
                            "Single" -> DrivewayConfiguration.MultiPointLocking
                            "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
                            else -> DrivewayConfiguration.Automatic
                        }
                        val alias = if (statement.isNull(5)) null else statement.getText(5)
                        val holdTime = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                        val torqueStr = if (statement.isNull(7)) null else statement.getText(7)
                        // These columns go through the companion's converters, which throw
                        // IllegalArgumentException on unknown text, so a single bad value aborts
                        // the whole load; the finally still closes the statement.
                        val torque = if (torqueStr != null) stringToDoorLatchTorque(torqueStr) else null
                        val speedStr = if (statement.isNull(8)) null else statement.getText(8)
                        val speed = if (speedStr != null) stringToDrivingSpeed(speedStr) else null
                        val signalStr = if (statement.isNull(9)) null else statement.getText(9)
                        val signal = if (signalStr != null) stringToAcousticSignal(signalStr) else null
                        val panelStr = if (statement.isNull(10)) null else statement.getText(10)
                        val panel = if (panelStr != null) stringToKeyPanelConfiguration(panelStr) else null
                        val lockTimeBlob = if (statement.isNull(11)) null else statement.getBlob(11)
                        // The auto-lock time is rebuilt straight from the stored blob bytes; NULL
                        // gives null.
                        val autoLock = if (lockTimeBlob != null) AutoLockTime(lockTimeBlob) else null

                        val entity = Cfa3100DeviceEntity(
                            id = tempLockId,
                            crc = crc,
                            lockTime = lockTime,
                            lockTimeSyncedAt = lockTimeSyncedAt,
                            drivewayConfiguration = drivewayConfig,
                            aliasName = alias,
                            doorLatchHoldingTime = holdTime,
                            doorLatchTorque = torque,
                            drivingSpeed = speed,
                            signal = signal,
                            keyPanelConfiguration = panel,
                            autoLockTime = autoLock
                        )
                        // put overwrites the value under the key, so if several rows carried the
                        // same id, the last one read would remain.
                        map.put(key, entity)
                    }
                }
                return
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Appends to the list under each key every LockAccessUserCrossRef row whose lockId equals that
     * key. The lists are added to, not replaced, so entries already in them stay in front, and the
     * caller must supply a list for every key.
     */
    internal fun loadLockAccessUserCrossRefs(connection: SQLiteConnection, map: ArrayMap<String, MutableList<LockAccessUserCrossRef>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // true says the values are lists; each submap holds the same list objects as the
            // original map, so rows added in a chunk land in the caller's lists.
            recursiveFetchArrayMap(map, true) { chunk ->
                loadLockAccessUserCrossRefs(connection, chunk)
            }
            return
        }
        val statement = CommonUtils.appendAndCreate(
            StringBuilder("SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level` FROM `LockAccessUserCrossRef` WHERE `lockId` IN ("),
            keys.size,
            ")",
            "toString(...)",
            connection
        )
        val enumerator = keys.iterator()
        var x = 1
        while (enumerator.hasNext()) {
            statement.bindText(x, enumerator.next())
            x = x + 1
        }

        try {
            val keyColumn = getColumnIndex(statement, "lockId")
            if (keyColumn != -1) {
                // A lock with several users yields several rows, appended in the order SQLite
                // returns them; the query has no ORDER BY, so that order is not fixed.
                while (statement.step()) {
                    val lockIdStr = statement.getText(keyColumn)
                    val list = map.get(lockIdStr)
                    if (list != null) {
                        val accessUserIdText = if (statement.isNull(0)) null else statement.getText(0)
                        val tempAccessUserId = AccessUserId(
                            accessUserIdText ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.")
                        )
                        val lockIdText = if (statement.isNull(1)) null else statement.getText(1)
                        val tempLockId = LockId(
                            lockIdText ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        )
                        // 0 reads as false and any other integer as true.
                        val hasRemote = statement.getLong(2).toInt() != 0
                        // toByte keeps the low 8 bits: a stored 200 becomes -56 and 256 becomes 0.
                        val userIdOnLock = statement.getLong(3).toInt().toByte()
                        val levelVal = if (statement.isNull(4)) null else statement.getLong(4).toInt().toByte()
                        // A level byte that XLUserLevel.fromByte does not recognise falls back to
                        // User; only a NULL level column reaches the throw below.
                        val level = if (levelVal != null) {
                            XLUserLevel.fromByte(levelVal) ?: XLUserLevel.User
                        } else null

                        val entity = LockAccessUserCrossRef(
                            accessUserId = tempAccessUserId,
                            lockId = tempLockId,
                            hasRemoteAccess = hasRemote,
                            userIdOnLock = userIdOnLock,
                            level = level ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        )
                        list.add(entity)
                    }
                }
                return
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Follows the same steps as loadLockAccessUserCrossRefs, for lock–bridge link rows: each row
     * is appended to the list of its lockId, and a lock linked to several bridges gets one entry
     * per link.
     */
    internal fun loadLockBridgeCrossRefs(connection: SQLiteConnection, map: ArrayMap<String, MutableList<LockBridgeCrossRef>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk ->
                loadLockBridgeCrossRefs(connection, chunk)
            }
            return
        }
        val statement = CommonUtils.appendAndCreate(
            StringBuilder("SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef` WHERE `lockId` IN ("),
            keys.size,
            ")",
            "toString(...)",
            connection
        )
        val enumerator = keys.iterator()
        var x = 1
        while (enumerator.hasNext()) {
            statement.bindText(x, enumerator.next())
            x = x + 1
        }

        try {
            val keyColumn = getColumnIndex(statement, "lockId")
            if (keyColumn != -1) {
                while (statement.step()) {
                    val lockIdStr = statement.getText(keyColumn)
                    val list = map.get(lockIdStr)
                    if (list != null) {
                        val lockIdText = if (statement.isNull(0)) null else statement.getText(0)
                        val tempLockId = LockId(
                            lockIdText ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        )
                        val bridgeIdText = if (statement.isNull(1)) null else statement.getText(1)
                        val tempBridgeId = BridgeId(
                            bridgeIdText ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                        )
                        // Only the low 8 bits are kept, so 300 becomes 44 (300 − 256).
                        val userIdOnLock = statement.getLong(2).toInt().toByte()

                        val entity = LockBridgeCrossRef(
                            lockId = tempLockId,
                            bridgeId = tempBridgeId,
                            bridgeUserOnLockId = userIdOnLock
                        )
                        list.add(entity)
                    }
                }
                return
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Joins LockBridgeCrossRef to ObteLioEntity on bridgeId and appends each bridge to the list of
     * every requested lock it is linked to, so a bridge linked to two requested locks is built
     * twice, once per list. A link whose bridgeId has no ObteLioEntity row yields nothing because
     * the join is inner.
     */
    internal fun loadObteLioEntities(connection: SQLiteConnection, map: ArrayMap<String, MutableList<ObteLioEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { chunk ->
                loadObteLioEntities(connection, chunk)
            }
            return
        }
        val statement = CommonUtils.appendAndCreate(
            StringBuilder("SELECT `ObteLioEntity`.`id` AS `id`,`ObteLioEntity`.`name` AS `name`,`ObteLioEntity`.`serial` AS `serial`,`ObteLioEntity`.`macAddress` AS `macAddress`,`ObteLioEntity`.`lastSyncAt` AS `lastSyncAt`,`ObteLioEntity`.`userId` AS `userId`,`ObteLioEntity`.`userAes` AS `userAes`,`ObteLioEntity`.`userSecret` AS `userSecret`,`ObteLioEntity`.`ssid` AS `ssid`,`ObteLioEntity`.`firmwareVersion` AS `firmwareVersion`,`ObteLioEntity`.`onboardingCompleted` AS `onboardingCompleted`,`ObteLioEntity`.`userLevel` AS `userLevel`,`ObteLioEntity`.`hasQrCode` AS `hasQrCode`,_junction.`lockId` FROM `LockBridgeCrossRef` AS _junction INNER JOIN `ObteLioEntity` ON (_junction.`bridgeId` = `ObteLioEntity`.`id`) WHERE _junction.`lockId` IN ("),
            keys.size,
            ")",
            "toString(...)",
            connection
        )
        val enumerator = keys.iterator()
        var x = 1
        while (enumerator.hasNext()) {
            statement.bindText(x, enumerator.next())
            x = x + 1
        }

        try {
            // Unlike the other loaders, columns are read by fixed position in the SELECT list
            // rather than through getColumnIndex, so inserting or reordering a column in the query
            // text means updating every index below.
            while (statement.step()) {
                // column 13 is the junction's lockId
                val lockIdStr = statement.getText(13)
                val list = map.get(lockIdStr)
                if (list != null) {
                    val bridgeIdText = if (statement.isNull(0)) null else statement.getText(0)
                    val tempBridgeId = BridgeId(
                        bridgeIdText ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.")
                    )
                    val name = statement.getText(1)
                    val serial = statement.getText(2)
                    val macAddress = if (statement.isNull(3)) null else statement.getText(3)
                    val lastSyncVal = if (statement.isNull(4)) null else statement.getLong(4)
                    val lastSyncAt = if (lastSyncVal != null) Instant.ofEpochMilli(lastSyncVal) else null
                    // userId keeps the low 8 bits, as in the cross-ref loaders.
                    val userId = statement.getLong(5).toInt().toByte()
                    val userAes = statement.getBlob(6)
                    val userSecret = statement.getBlob(7)
                    val ssid = if (statement.isNull(8)) null else statement.getText(8)
                    val firmwareVersion = if (statement.isNull(9)) null else statement.getText(9)
                    // 0 reads as false and any other value as true; hasQrCode below follows the
                    // same rule.
                    val onboardingCompleted = statement.getLong(10).toInt() != 0
                    val userLevelVal = if (statement.isNull(11)) null else statement.getLong(11).toInt().toByte()
                    // Unknown level bytes fall back to User; only a NULL column makes the next
                    // line throw.
                    val userLevel = if (userLevelVal != null) {
                        XLUserLevel.fromByte(userLevelVal) ?: XLUserLevel.User
                    } else null
                    val userLevelChecked = userLevel ?: throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    val hasQrCode = statement.getLong(12).toInt() != 0

                    val entity = ObteLioEntity(
                        id = tempBridgeId,
                        name = name,
                        serial = serial,
                        macAddress = macAddress,
                        lastSyncAt = lastSyncAt,
                        userId = userId,
                        userAes = userAes,
                        userSecret = userSecret,
                        ssid = ssid,
                        firmwareVersion = firmwareVersion,
                        onboardingCompleted = onboardingCompleted,
                        userLevel = userLevelChecked,
                        hasQrCode = hasQrCode
                    )
                    list.add(entity)
                }
            }
        } finally {
            statement.close()
        }
    }

    /** Stores a lock's CFA3100 row built from the backend (DeviceRepository's add flows), replacing a row with the same id. */
    suspend fun insert(entity: Cfa3100DeviceEntity) {
        // The positional arguments mean isReadOnly = false and inTransaction = true, as in the
        // named calls above, so the insert commits or rolls back as one unit.
        performSuspending(database, false, true) { connection -> primaryAdapter.insert(connection, entity) }
    }

    /** The column converters as DeviceWithCfa3100Loader calls them on its owner (the companion's). */
    internal fun stringToDoorLatchTorque(value: String): DoorLatchTorque = Companion.stringToDoorLatchTorque(value)

    internal fun stringToDrivingSpeed(value: String): DrivingSpeed = Companion.stringToDrivingSpeed(value)

    internal fun stringToAcousticSignal(value: String): AcousticSignal = Companion.stringToAcousticSignal(value)

    internal fun stringToKeyPanelConfiguration(value: String): KeyPanelConfiguration = Companion.stringToKeyPanelConfiguration(value)

    /**
     * Each enum has a writer that maps every constant to its own name and a reader that maps that
     * exact text back; the two sides must stay in step, or a stored value will no longer load.
     */
    companion object {
        /** Room asks each DAO for the type converters the database builder must supply: none here. */
        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

        // The when has no else, so adding a constant to AcousticSignal stops this from compiling
        // until the constant is given a text.
        fun acousticSignalToString(value: AcousticSignal): String {
            return when (value) {
                AcousticSignal.Inactive -> "Inactive"
                AcousticSignal.OnStart -> "OnStart"
                AcousticSignal.OnOpen -> "OnOpen"
                AcousticSignal.OnLock -> "OnLock"
                AcousticSignal.OnPositionChange -> "OnPositionChange"
            }
        }

        // Matching is exact and case-sensitive: "onlock" throws IllegalArgumentException, which
        // loadCfa3100Devices lets propagate.
        fun stringToAcousticSignal(value: String): AcousticSignal {
            return when (value) {
                "Inactive" -> AcousticSignal.Inactive
                "OnStart" -> AcousticSignal.OnStart
                "OnOpen" -> AcousticSignal.OnOpen
                "OnLock" -> AcousticSignal.OnLock
                "OnPositionChange" -> AcousticSignal.OnPositionChange
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        fun doorLatchTorqueToString(value: DoorLatchTorque): String {
            return when (value) {
                DoorLatchTorque.High -> "High"
                DoorLatchTorque.Medium -> "Medium"
                DoorLatchTorque.Low -> "Low"
            }
        }

        // The texts are listed in a different order than in doorLatchTorqueToString, which does
        // not affect the mapping; anything but the three names throws.
        fun stringToDoorLatchTorque(value: String): DoorLatchTorque {
            return when (value) {
                "High" -> DoorLatchTorque.High
                "Low" -> DoorLatchTorque.Low
                "Medium" -> DoorLatchTorque.Medium
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        fun drivingSpeedToString(value: DrivingSpeed): String {
            return when (value) {
                DrivingSpeed.Normal -> "Normal"
                DrivingSpeed.Maximum -> "Maximum"
            }
        }

        // Accepts only the two texts that drivingSpeedToString writes; for example, "Normal" maps
        // back to DrivingSpeed.Normal, and anything else throws.
        fun stringToDrivingSpeed(value: String): DrivingSpeed {
            return when (value) {
                "Normal" -> DrivingSpeed.Normal
                "Maximum" -> DrivingSpeed.Maximum
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        fun keyPanelConfigurationToString(value: KeyPanelConfiguration): String {
            return when (value) {
                KeyPanelConfiguration.Active -> "Active"
                KeyPanelConfiguration.ControlButtonsOnly -> "ControlButtonsOnly"
                KeyPanelConfiguration.Inactive -> "Inactive"
                KeyPanelConfiguration.TrapPullInactive -> "TrapPullInactive"
            }
        }

        // Accepts exactly the four texts that keyPanelConfigurationToString writes; any other
        // text, including one that differs only in case, throws IllegalArgumentException.
        fun stringToKeyPanelConfiguration(value: String): KeyPanelConfiguration {
            return when (value) {
                "Inactive" -> KeyPanelConfiguration.Inactive
                "TrapPullInactive" -> KeyPanelConfiguration.TrapPullInactive
                "ControlButtonsOnly" -> KeyPanelConfiguration.ControlButtonsOnly
                "Active" -> KeyPanelConfiguration.Active
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }
    }
}
