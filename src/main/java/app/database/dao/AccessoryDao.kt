/*
 * Reads and writes accessory rows in a Room database. Each public method is a suspend call that
 * hands a block to Room's performSuspending, which runs it on a connection with the chosen
 * read-only and transaction flags. Most reads go through one LEFT JOIN over AccessoryEntity,
 * LockAccessoryCrossRef and DeviceEntity, which the companion folds into a map from each accessory
 * to its linked locks. The list, lookup-by-serial and getAll methods all work on that map in
 * memory. Single-column updates share one private prepare-bind-step-close helper, while lookup,
 * removal and other writes go to query objects chosen by an integer kind.
 */
package app.database.dao

import androidx.room.RoomDatabase
import androidx.room.AmbiguousColumnResolver
import app.convert.EnumConverters
import androidx.sqlite.SQLiteConnection
import app.abus.ui.ActionLambda
import app.onboarding.DatabaseQueryDispatcher
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Holds the RoomDatabase that every suspend method here runs against through performSuspending.
 */
class AccessoryDao(
    val database: RoomDatabase,
) {
    /**
     * The binder that insertOneOrThrow passes each new row to; it is built once with kind 2 and
     * reused for every insert.
     */
    val accessoryWriter: EntityInsertionBinder = EntityInsertionBinder(2)
    val lockWriter: EntityStatementAdapter = EntityStatementAdapter(4)
    val entityWriter: EntityStatementAdapter = EntityStatementAdapter(5)

    /** Stores the row of a newly paired accessory (the accessory writer's INSERT OR REPLACE). */
    suspend fun insertOneOrThrow(entity: AccessoryEntity) {
        // The positional flags are isReadOnly = false and inTransaction = true, so the insert runs
        // as a write inside a transaction.
        performSuspending(database, false, true) { connection -> accessoryWriter.insert(connection, entity) }
    }

    /**
     * Runs the accessory-lock join once as a read outside a transaction and returns a snapshot
     * map, not a stream. The cast depends on the kind 19 block returning the companion's map type.
     */
    suspend fun observeAccessories(): Map<AccessoryEntity, List<DeviceEntity>> = performSuspending(
        db = database,
        block = DatabaseQueryDispatcher(19),
        isReadOnly = true,
        inTransaction = false,
    ) as Map<AccessoryEntity, List<DeviceEntity>>

    /** Every accessory, as the device list shows them: the accessories of [observeAccessories]. */
    suspend fun loadAccessoryDevices(): List<AccessoryEntity> = observeAccessories().keys.toList()

    /** Every stored accessory ([loadAccessoryDevices]), as the accessory pairing reads the names already taken. */
    suspend fun getAll(): List<AccessoryEntity> = loadAccessoryDevices()

    /**
     * The accessories linked to the lock with this serial, from [observeAccessories] (ShareAccessUseCase
     * looks accessories up by the lock's serial, not its id).
     */
    suspend fun getAccessoriesForLock(serial: String): List<AccessoryEntity> =
        observeAccessories().filterValues { devices -> devices.any { it.xlUser.serial == serial } }.keys.toList()

    /**
     * Runs AccessoryQuery2 kind 0 read-only but inside a transaction, and casts its result to a
     * nullable accessory.
     */
    suspend fun observeAccessory(accessoryId: AccessoryId): AccessoryEntity? = performSuspending(
        db = database,
        block = AccessoryQuery2(
            accessoryId = accessoryId,
            otherObjectType = 0,
        ),
        isReadOnly = true,
        inTransaction = true,
    ) as AccessoryEntity?

    /** The stored accessory [accessoryId], or null (observeAccessory under the name the accessory pairing uses). */
    suspend fun getById(accessoryId: AccessoryId): AccessoryEntity? = observeAccessory(accessoryId)

    /** The stored accessory [accessoryId], or null (observeAccessory under the name the hand transmitter jobs use). */
    suspend fun findById(accessoryId: AccessoryId): AccessoryEntity? = observeAccessory(accessoryId)

    /**
     * EntityUpdateStatement kind 0 binds firmware as the new value and serial as the key, so the
     * arguments go value first and key second. Every AccessoryEntity row with that serial is
     * updated.
     */
    suspend fun updateFirmware(serial: String, firmware: String) {
        performSuspending(
            db = database,
            block = EntityUpdateStatement(firmware, serial, 0),
            isReadOnly = false,
            inTransaction = true,
        )
    }

    /** Marks whether a firmware update is available for the accessory [id] (FirmwareUpdater's check). */
    suspend fun setUpdateAvailable(id: DeviceId, available: Boolean) {
        // Stores the flag as an integer, true as 1 and false as 0, which matches how the join
        // reads it back as nonzero.
        performSuspending(database, false, true) { connection ->
            updateAccessory(connection, "UPDATE AccessoryEntity SET hasFirmwareUpdate = ? WHERE id = ?", if (available) 1L else 0L, id.value)
        }
    }

    /** The same flag for the accessory with this [serial] (cleared after a firmware update). */
    suspend fun setUpdateAvailable(serial: String, available: Boolean) {
        // Matches by serial, so every accessory row that shares that serial gets the flag.
        performSuspending(database, false, true) { connection ->
            updateAccessory(connection, "UPDATE AccessoryEntity SET hasFirmwareUpdate = ? WHERE serial = ?", if (available) 1L else 0L, serial)
        }
    }

    /** Records when firmware updates were last checked for the accessory [id] (epoch milliseconds, as the row stores it). */
    suspend fun setFirmwareCheckedAt(id: DeviceId, checkedAt: Instant) {
        // Stores milliseconds since the epoch: an Instant one and a half seconds after the epoch
        // is written as 1500.
        performSuspending(database, false, true) { connection ->
            updateAccessory(connection, "UPDATE AccessoryEntity SET firmwareCheckedAt = ? WHERE id = ?", checkedAt.toEpochMilli(), id.value)
        }
    }

    /** Runs one UPDATE of AccessoryEntity that sets one integer column of the rows matching a text key. */
    private fun updateAccessory(connection: SQLiteConnection, sql: String, value: Long, key: String) {
        // Each call prepares its own statement. The SQL must have exactly two placeholders, the
        // value first and the key second, to match the binds below.
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, value)
            statement.bindText(2, key)
            statement.step()
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws, and
            // the exception still propagates to performSuspending.
            statement.close()
        }
    }

    /**
     * Runs AccessoryQuery2 kind 2 as a write inside a transaction.
     */
    suspend fun removeAccessory(accessoryId: AccessoryId) {
        performSuspending(
            db = database,
            block = AccessoryQuery2(
                accessoryId = accessoryId,
                otherObjectType = 2,
            ),
            isReadOnly = false,
            inTransaction = true,
        )
    }

    /** Deletes the accessories that no lock links any more (DatabaseQueryDispatcher's kind 18). */
    suspend fun deleteOrphanedAccessories() {
        // The positional flags make this a write inside a transaction.
        performSuspending(database, false, true, DatabaseQueryDispatcher(18))
    }

    /**
     * Runs ActionLambda kind 15 with the new value and the accessory id as a write inside a
     * transaction.
     */
    suspend fun updateAccessoryValue(accessoryId: AccessoryId, value: String) {
        performSuspending(
            db = database,
            block = ActionLambda(15, value, accessoryId),
            isReadOnly = false,
            inTransaction = true,
        )
    }

    /**
     * The companion's functions take a bare SQLiteConnection and open no transaction themselves,
     * so they run under whatever performSuspending set up.
     */
    companion object {
        /** Room asks each DAO for the type converters the database builder must supply: none here. */
        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

        /** [loadAccessoryDevices] under the name DatabaseQueryDispatcher's kind 19 (the read [observeAccessories] runs) calls. */
        fun query(database: SQLiteConnection): Map<AccessoryEntity, List<DeviceEntity>> = loadAccessoryDevices(database)

        /**
         * Folds the join into a map from each accessory to its linked locks. For example,
         * accessory A linked to locks L1 and L2 yields two rows and the entry A to [L1, L2].
         * Accessory B with no link yields one row whose device columns are all NULL, and the entry
         * B to an empty list. An empty AccessoryEntity table gives an empty map.
         */
        fun loadAccessoryDevices(
            database: SQLiteConnection,
        ): Map<AccessoryEntity, List<DeviceEntity>> {
            // The LEFT JOINs keep accessories that have no cross-reference, or whose lock row is
            // missing, with NULL in the device columns. There is no ORDER BY, so rows come in
            // whatever order SQLite returns them.
            val statement = database.prepare(
                "SELECT accessory.*," +
                    "crossRef.* ," +
                    "device.* " +
                    "FROM AccessoryEntity accessory " +
                    "LEFT JOIN LockAccessoryCrossRef crossRef ON crossRef.accessoryId = accessory.id " +
                    "LEFT JOIN DeviceEntity device ON device.id = crossRef.lockId "
            )
            // The finally below closes the statement on return and on every thrown exception.
            try {
                // The joined tables share column names such as id, name and firmwareCheckedAt, so
                // AmbiguousColumnResolver maps each listed name to its result index per table.
                // indexMap[0] follows the accessory list and indexMap[1] the device list, position
                // for position. The crossRef columns are selected but not mapped. Adding or
                // reordering a name here means moving every index used below.
                val indexMap = AmbiguousColumnResolver.resolve(
                    statement.getColumnNames(),
                    arrayOf(
                        arrayOf(
                            "id", "serial", "name", "crc", "userIdCommunication", "aesKeyCommunication",
                            "secretHashCommunication", "battery", "lowBatteryLimit", "runtimeMinutes", "firmware",
                            "firmwareCheckedAt", "lastUpdated", "hasFirmwareUpdate", "hasQrCode", "userLevel",
                        ),
                        arrayOf(
                            "id", "name", "firmwareCheckedAt", "hasQrCode", "batteryLevel", "createdAt", "disconnectedAt",
                            "lowBatteryNotifiedAt", "firmwareVersion", "lastAppSyncAt", "logsReadAt", "isChargingBackend",
                            "isAlarmingBackend", "keyless", "keylessThreshold", "onboardingCompleted",
                            "lockStatusRawBackend", "lockStateTimestampBackend", "sheetPullAnimationAcknowledged",
                            "hasRemoteAccess", "isBridgeTwoStepEnabled",
                            "location_lat", "location_lon", "location_accuracy", "location_address",
                            "xl_id", "xl_name", "xl_aesKey", "xl_secret", "xl_level", "xl_flags", "xl_counter", "xl_serial",
                        ),
                    ),
                )
                // The LinkedHashMap keeps accessories in the order their first row arrived.
                val accessories = LinkedHashMap<AccessoryEntity, MutableList<DeviceEntity>>()
                // step returns false once the rows are used up.
                while (statement.step()) {
                    // Index 0 is the accessory id and index 15 its userLevel. A NULL in either
                    // aborts the whole read with IllegalStateException rather than skipping the
                    // row.
                    if (statement.isNull(indexMap[0][0])) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.")
                    }
                    if (statement.isNull(indexMap[0][15])) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    }
                    // Nullable columns are tested with isNull first because getLong returns 0 for
                    // NULL, so a missing battery stays null instead of becoming 0. Integer
                    // booleans are true for any nonzero value. An unknown userLevel code falls
                    // back to XLUserLevel.User, and only the low 8 bits are kept, so a stored 257
                    // is looked up as 1.
                    val accessory = AccessoryEntity(
                        id = AccessoryId(statement.getText(indexMap[0][0])),
                        serial = statement.getText(indexMap[0][1]),
                        name = statement.getText(indexMap[0][2]),
                        crc = if (statement.isNull(indexMap[0][3])) null else statement.getLong(indexMap[0][3]).toInt(),
                        userIdCommunication = statement.getLong(indexMap[0][4]).toByte(),
                        aesKeyCommunication = statement.getBlob(indexMap[0][5]),
                        secretHashCommunication = statement.getBlob(indexMap[0][6]),
                        battery = if (statement.isNull(indexMap[0][7])) null else statement.getLong(indexMap[0][7]).toInt(),
                        lowBatteryLimit = if (statement.isNull(indexMap[0][8])) null else statement.getLong(indexMap[0][8]).toInt(),
                        runtimeMinutes = if (statement.isNull(indexMap[0][9])) null else statement.getLong(indexMap[0][9]).toInt(),
                        firmware = if (statement.isNull(indexMap[0][10])) null else statement.getText(indexMap[0][10]),
                        firmwareCheckedAt = EnumConverters.toInstant(if (statement.isNull(indexMap[0][11])) null else statement.getLong(indexMap[0][11])),
                        lastUpdated = EnumConverters.toInstant(if (statement.isNull(indexMap[0][12])) null else statement.getLong(indexMap[0][12])),
                        hasFirmwareUpdate = statement.getLong(indexMap[0][13]).toInt() != 0,
                        hasQrCode = statement.getLong(indexMap[0][14]).toInt() != 0,
                        userLevel = XLUserLevel.fromCode(statement.getLong(indexMap[0][15]).toInt().toByte()) ?: XLUserLevel.User,
                    )
                    // getOrPut creates the list only the first time an equal AccessoryEntity is
                    // seen, so later rows for that accessory add to the same list. The entry is
                    // created before the all-NULL test, so an accessory with no linked lock still
                    // appears, with an empty list.
                    val devices = accessories.getOrPut(accessory) { mutableListOf() }
                    // every device column is null when the accessory has no linked lock
                    if (
                        statement.isNull(indexMap[1][0]) &&
                        statement.isNull(indexMap[1][1]) &&
                        statement.isNull(indexMap[1][2]) &&
                        statement.isNull(indexMap[1][3]) &&
                        statement.isNull(indexMap[1][4]) &&
                        statement.isNull(indexMap[1][5]) &&
                        statement.isNull(indexMap[1][6]) &&
                        statement.isNull(indexMap[1][7]) &&
                        statement.isNull(indexMap[1][8]) &&
                        statement.isNull(indexMap[1][9]) &&
                        statement.isNull(indexMap[1][10]) &&
                        statement.isNull(indexMap[1][11]) &&
                        statement.isNull(indexMap[1][12]) &&
                        statement.isNull(indexMap[1][13]) &&
                        statement.isNull(indexMap[1][14]) &&
                        statement.isNull(indexMap[1][15]) &&
                        statement.isNull(indexMap[1][16]) &&
                        statement.isNull(indexMap[1][17]) &&
                        statement.isNull(indexMap[1][18]) &&
                        statement.isNull(indexMap[1][19]) &&
                        statement.isNull(indexMap[1][20]) &&
                        statement.isNull(indexMap[1][21]) &&
                        statement.isNull(indexMap[1][22]) &&
                        statement.isNull(indexMap[1][23]) &&
                        statement.isNull(indexMap[1][24]) &&
                        statement.isNull(indexMap[1][25]) &&
                        statement.isNull(indexMap[1][26]) &&
                        statement.isNull(indexMap[1][27]) &&
                        statement.isNull(indexMap[1][28]) &&
                        statement.isNull(indexMap[1][29]) &&
                        statement.isNull(indexMap[1][30]) &&
                        statement.isNull(indexMap[1][31]) &&
                        statement.isNull(indexMap[1][32])
                    ) {
                        // Moves on to the next row, so no placeholder device is added.
                        continue
                    }
                    // Past the all-NULL test, at least one device column holds a value. The lock
                    // id, user level and flags must then be non-null, or the whole read fails.
                    if (statement.isNull(indexMap[1][0])) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                    }
                    if (statement.isNull(indexMap[1][29])) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                    }
                    if (statement.isNull(indexMap[1][30])) {
                        throw IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.")
                    }
                    // Device columns follow the same rules. Nullable values get isNull guards,
                    // booleans are true when nonzero, the user id and level keep their low 8 bits,
                    // the flags keep their low 16 bits, and keylessThreshold is narrowed from a
                    // double to a float.
                    val device = DeviceEntity(
                        id = LockId(statement.getText(indexMap[1][0])),
                        name = statement.getText(indexMap[1][1]),
                        firmwareCheckedAt = EnumConverters.toInstant(if (statement.isNull(indexMap[1][2])) null else statement.getLong(indexMap[1][2])),
                        hasQrCode = statement.getLong(indexMap[1][3]).toInt() != 0,
                        batteryLevel = statement.getLong(indexMap[1][4]).toInt(),
                        createdAt = EnumConverters.toInstant(if (statement.isNull(indexMap[1][5])) null else statement.getLong(indexMap[1][5])),
                        disconnectedAt = EnumConverters.toInstant(if (statement.isNull(indexMap[1][6])) null else statement.getLong(indexMap[1][6])),
                        lowBatteryNotifiedAt = EnumConverters.toInstant(if (statement.isNull(indexMap[1][7])) null else statement.getLong(indexMap[1][7])),
                        firmwareVersion = if (statement.isNull(indexMap[1][8])) null else statement.getText(indexMap[1][8]),
                        lastAppSyncAt = EnumConverters.toInstant(if (statement.isNull(indexMap[1][9])) null else statement.getLong(indexMap[1][9])),
                        logsReadAt = EnumConverters.toInstant(if (statement.isNull(indexMap[1][10])) null else statement.getLong(indexMap[1][10])),
                        isChargingBackend = statement.getLong(indexMap[1][11]).toInt() != 0,
                        isAlarmingBackend = statement.getLong(indexMap[1][12]).toInt() != 0,
                        keyless = statement.getLong(indexMap[1][13]).toInt() != 0,
                        keylessThreshold = statement.getDouble(indexMap[1][14]).toFloat(),
                        onboardingCompleted = statement.getLong(indexMap[1][15]).toInt() != 0,
                        lockStatusRawBackend = if (statement.isNull(indexMap[1][16])) null else statement.getText(indexMap[1][16]),
                        lockStateTimestampBackend = EnumConverters.toInstant(if (statement.isNull(indexMap[1][17])) null else statement.getLong(indexMap[1][17])),
                        sheetPullAnimationAcknowledged = statement.getLong(indexMap[1][18]).toInt() != 0,
                        hasRemoteAccess = statement.getLong(indexMap[1][19]).toInt() != 0,
                        isBridgeTwoStepEnabled = statement.getLong(indexMap[1][20]).toInt() != 0,
                        location = if (
                            (
                                !statement.isNull(indexMap[1][21]) ||
                                !statement.isNull(indexMap[1][22]) ||
                                !statement.isNull(indexMap[1][23]) ||
                                !statement.isNull(indexMap[1][24])
                            )
                        ) {
                            // A location is built when at least one of its four columns is
                            // non-null, so it is null only when latitude, longitude, accuracy and
                            // address are all NULL.
                            XLLocation(
                                latitude = statement.getDouble(indexMap[1][21]),
                                longitude = statement.getDouble(indexMap[1][22]),
                                accuracyMeters = statement.getLong(indexMap[1][23]).toInt(),
                                address = statement.getText(indexMap[1][24]),
                            )
                        } else {
                            null
                        },
                        xlUser = LockUser(
                            id = statement.getLong(indexMap[1][25]).toInt().toByte(),
                            name = statement.getText(indexMap[1][26]),
                            aesKey = statement.getBlob(indexMap[1][27]),
                            secret = statement.getBlob(indexMap[1][28]),
                            level = XLUserLevel.fromCode(statement.getLong(indexMap[1][29]).toInt().toByte()) ?: XLUserLevel.User,
                            flags = XLUserFlags(statement.getLong(indexMap[1][30]).toInt().toShort()),
                            counter = statement.getLong(indexMap[1][31]).toInt(),
                            serial = statement.getText(indexMap[1][32]),
                        ),
                    )
                    // Each joined row adds one device, in the order SQLite returned the rows.
                    devices.add(device)
                }
                // The mutable lists are returned as the List values of the declared map type.
                return accessories
            } finally {
                // Always runs, including when one of the NULL checks above throws.
                statement.close()
            }
        }
    }
}
