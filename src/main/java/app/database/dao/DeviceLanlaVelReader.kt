/*
 * Builds entity lists from SQLite rows using one of two queries, chosen by selector: a join of
 * DeviceEntity with LanlaVelEntity, or a plain scan of LanlaVelEntity. The join branch walks the
 * same statement twice. The first pass only records each device id as a key in four relation maps.
 * Those maps are then handed to the dao's four load methods. The statement is rewound, and the
 * second pass builds one DeviceEntity per row and attaches the relation values stored under that
 * row's id. As a Function1 over SQLiteConnection it can serve as the block of performSuspending,
 * which is how LanlaVelSyncer calls it with selector 1.
 */
package app.database.dao

import app.collection.RelationMap
import app.database.model.DeviceWithLanlaVel
import androidx.sqlite.SQLiteConnection
import app.util.StatementColumns
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

// Reads devices joined with their key garage (selector 0) or all key garages (any other selector).
class DeviceLanlaVelReader(
    val dao: LockAccessDao,
    val selector: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * Selector 0 returns a List of DeviceWithLanlaVel and any other value returns a List of
     * LanlaVelEntity, so callers must cast to match. Both branches close the statement in
     * finally, including when a row throws.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // Selector 0 takes the join; every other value, negatives included, takes the
        // LanlaVelEntity scan.
        when (selector) {
            0 -> {
                // An inner join: a device with no LanlaVelEntity row of the same id is left out of
                // the result, and a LanlaVelEntity row with no matching device is never read by
                // this branch.
                val statement = connection.prepare("SELECT device.*, lanlaVel.* FROM DeviceEntity device JOIN LanlaVelEntity lanlaVel ON device.id = lanlaVel.id")
                try {
                    // Both joined tables have an id column and the join makes the two equal, so
                    // whichever of them this index points to yields the same text.
                    val cursorIndexOfId = StatementColumns.indexOf(statement, "id")
                    val cursorIndexOfName = StatementColumns.indexOf(statement, "name")
                    val cursorIndexOfBatteryLevel = StatementColumns.indexOf(statement, "batteryLevel")
                    val cursorIndexOfCreatedAt = StatementColumns.indexOf(statement, "createdAt")
                    val cursorIndexOfDisconnectedAt = StatementColumns.indexOf(statement, "disconnectedAt")
                    val cursorIndexOfLowBatteryNotifiedAt = StatementColumns.indexOf(statement, "lowBatteryNotifiedAt")
                    val cursorIndexOfFirmwareVersion = StatementColumns.indexOf(statement, "firmwareVersion")
                    val cursorIndexOfFirmwareCheckedAt = StatementColumns.indexOf(statement, "firmwareCheckedAt")
                    val cursorIndexOfLastAppSyncAt = StatementColumns.indexOf(statement, "lastAppSyncAt")
                    val cursorIndexOfLogsReadAt = StatementColumns.indexOf(statement, "logsReadAt")
                    val cursorIndexOfIsChargingBackend = StatementColumns.indexOf(statement, "isChargingBackend")
                    val cursorIndexOfIsAlarmingBackend = StatementColumns.indexOf(statement, "isAlarmingBackend")
                    val cursorIndexOfKeyless = StatementColumns.indexOf(statement, "keyless")
                    val cursorIndexOfKeylessThreshold = StatementColumns.indexOf(statement, "keylessThreshold")
                    val cursorIndexOfOnboardingCompleted = StatementColumns.indexOf(statement, "onboardingCompleted")
                    val cursorIndexOfLockStatusRawBackend = StatementColumns.indexOf(statement, "lockStatusRawBackend")
                    val cursorIndexOfHasQrCode = StatementColumns.indexOf(statement, "hasQrCode")
                    val cursorIndexOfLockStateTimestampBackend = StatementColumns.indexOf(statement, "lockStateTimestampBackend")
                    val cursorIndexOfSheetPullAnimationAcknowledged = StatementColumns.indexOf(statement, "sheetPullAnimationAcknowledged")
                    val cursorIndexOfHasRemoteAccess = StatementColumns.indexOf(statement, "hasRemoteAccess")
                    val cursorIndexOfIsBridgeTwoStepEnabled = StatementColumns.indexOf(statement, "isBridgeTwoStepEnabled")
                    // Location and xl values live in prefixed columns of the row; below, they are
                    // folded back into one nested XLLocation and one LockUser.
                    val cursorIndexOfLatitude = StatementColumns.indexOf(statement, "location_lat")
                    val cursorIndexOfLongitude = StatementColumns.indexOf(statement, "location_lon")
                    val cursorIndexOfAccuracy = StatementColumns.indexOf(statement, "location_accuracy")
                    val cursorIndexOfAddress = StatementColumns.indexOf(statement, "location_address")
                    val cursorIndexOfXlId = StatementColumns.indexOf(statement, "xl_id")
                    val cursorIndexOfXlName = StatementColumns.indexOf(statement, "xl_name")
                    val cursorIndexOfXlAesKey = StatementColumns.indexOf(statement, "xl_aesKey")
                    val cursorIndexOfXlSecret = StatementColumns.indexOf(statement, "xl_secret")
                    val cursorIndexOfXlLevel = StatementColumns.indexOf(statement, "xl_level")
                    val cursorIndexOfXlFlags = StatementColumns.indexOf(statement, "xl_flags")
                    val cursorIndexOfXlCounter = StatementColumns.indexOf(statement, "xl_counter")
                    val cursorIndexOfXlSerial = StatementColumns.indexOf(statement, "xl_serial")
                    // Four maps keyed by device id text. The first gets a null placeholder per id
                    // for the single LanlaVel relation, and the other three get an empty list per
                    // id for the three list relations. Each starts at capacity 0 and grows as keys
                    // arrive.
                    val tmpRelationshipMap = RelationMap(0)
                    val tmpRelationshipMap2 = androidx.collection.ArrayMap<String, MutableList<Any>>(0)
                    val tmpRelationshipMap3 = androidx.collection.ArrayMap<String, MutableList<Any>>(0)
                    val tmpRelationshipMap4 = androidx.collection.ArrayMap<String, MutableList<Any>>(0)
                    // The first pass only collects keys. An id seen on several rows stays a single
                    // key, because the containsKey checks keep the first list and setting the
                    // placeholder to null again changes nothing.
                    while (statement.step()) {
                        val id = statement.getText(cursorIndexOfId)
                        tmpRelationshipMap[id] = null
                        // Each map re-reads the same id column, so all three keys equal the id
                        // used just above.
                        val bridgesCrossRefKey = statement.getText(cursorIndexOfId)
                        if (!tmpRelationshipMap2.containsKey(bridgesCrossRefKey)) {
                            tmpRelationshipMap2[bridgesCrossRefKey] = ArrayList()
                        }
                        val bridgesKey = statement.getText(cursorIndexOfId)
                        if (!tmpRelationshipMap3.containsKey(bridgesKey)) {
                            tmpRelationshipMap3[bridgesKey] = ArrayList()
                        }
                        val usersCrossRefKey = statement.getText(cursorIndexOfId)
                        if (!tmpRelationshipMap4.containsKey(usersCrossRefKey)) {
                            tmpRelationshipMap4[usersCrossRefKey] = ArrayList()
                        }
                    }
                    // Rewinds the statement so the second loop steps through the same rows from
                    // the start; the column indexes found earlier stay valid.
                    statement.reset()
                    // The load calls receive maps that already hold every key, and the second pass
                    // reads relation values only through those keys. These calls therefore have to
                    // sit between the two passes.
                    dao.loadKeyGarages(
                        connection,
                        tmpRelationshipMap,
                    )
                    dao.loadConnectedBridgesCrossRefs(
                        connection,
                        tmpRelationshipMap2,
                    )
                    dao.loadConnectedBridges(
                        connection,
                        tmpRelationshipMap3,
                    )
                    dao.loadConnectedUsersCrossRefs(connection, tmpRelationshipMap4)
                    // The second pass adds one DeviceWithLanlaVel per joined row, in the order
                    // SQLite returns them. With no rows, both loops do nothing and an empty list
                    // is returned.
                    val result = ArrayList<DeviceWithLanlaVel>()
                    while (statement.step()) {
                        // A NULL id stops the whole read with the IllegalStateException thrown by
                        // error(), and the finally block still closes the statement.
                        val tmpValue = if (statement.isNull(cursorIndexOfId)) {
                            null
                        } else {
                            statement.getText(cursorIndexOfId)
                        }
                        val tmpIdType = if (tmpValue == null) null else LockId(tmpValue)
                        if (tmpIdType == null) error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        val tmpName = statement.getText(cursorIndexOfName)
                        // Integer columns come back as Long and are narrowed with toInt, which
                        // keeps the low 32 bits.
                        val tmpBatteryLevel = statement.getLong(cursorIndexOfBatteryLevel).toInt()
                        // Timestamp columns hold epoch milliseconds: a stored 1500 becomes an
                        // Instant 1.5 seconds after the Unix epoch, and NULL stays null.
                        val tmpCreatedAt = if (statement.isNull(cursorIndexOfCreatedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(statement.getLong(cursorIndexOfCreatedAt))
                        }
                        val tmpDisconnectedAt = if (statement.isNull(cursorIndexOfDisconnectedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(statement.getLong(cursorIndexOfDisconnectedAt))
                        }
                        val tmpLowBatteryNotifiedAt =
                            if (statement.isNull(cursorIndexOfLowBatteryNotifiedAt)) {
                                null
                            } else {
                                Instant.ofEpochMilli(statement.getLong(cursorIndexOfLowBatteryNotifiedAt))
                            }
                        // Nullable text columns use the same isNull guard, so NULL becomes null
                        // instead of being read as text.
                        val tmpFirmwareVersion = if (statement.isNull(cursorIndexOfFirmwareVersion)) {
                            null
                        } else {
                            statement.getText(cursorIndexOfFirmwareVersion)
                        }
                        val tmpFirmwareCheckedAt =
                            if (statement.isNull(cursorIndexOfFirmwareCheckedAt)) {
                                null
                            } else {
                                Instant.ofEpochMilli(statement.getLong(cursorIndexOfFirmwareCheckedAt))
                            }
                        val tmpLastAppSyncAt = if (statement.isNull(cursorIndexOfLastAppSyncAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(statement.getLong(cursorIndexOfLastAppSyncAt))
                        }
                        val tmpLogsReadAt = if (statement.isNull(cursorIndexOfLogsReadAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(statement.getLong(cursorIndexOfLogsReadAt))
                        }
                        // Booleans are stored as integers. 0 reads as false, while 1, or any value
                        // whose low 32 bits are not all zero, reads as true.
                        val tmpIsChargingBackend = statement.getLong(cursorIndexOfIsChargingBackend).toInt() != 0
                        val tmpIsAlarmingBackend = statement.getLong(cursorIndexOfIsAlarmingBackend).toInt() != 0
                        val tmpKeyless = statement.getLong(cursorIndexOfKeyless).toInt() != 0
                        // The threshold is read as a Double and narrowed to Float, so digits
                        // beyond Float precision are dropped.
                        val tmpKeylessThreshold = statement.getDouble(cursorIndexOfKeylessThreshold).toFloat()
                        val tmpOnboardingCompleted = statement.getLong(cursorIndexOfOnboardingCompleted).toInt() != 0
                        val tmpLockStatusRawBackend =
                            if (statement.isNull(cursorIndexOfLockStatusRawBackend)) {
                                null
                            } else {
                                statement.getText(cursorIndexOfLockStatusRawBackend)
                            }
                        val tmpHasQrCode = statement.getLong(cursorIndexOfHasQrCode).toInt() != 0
                        val tmpLockStateTimestampBackend =
                            if (statement.isNull(cursorIndexOfLockStateTimestampBackend)) {
                                null
                            } else {
                                Instant.ofEpochMilli(statement.getLong(cursorIndexOfLockStateTimestampBackend))
                            }
                        val tmpSheetPullAnimationAcknowledged =
                            statement.getLong(cursorIndexOfSheetPullAnimationAcknowledged).toInt() != 0
                        val tmpHasRemoteAccess = statement.getLong(cursorIndexOfHasRemoteAccess).toInt() != 0
                        val tmpIsBridgeTwoStepEnabled =
                            statement.getLong(cursorIndexOfIsBridgeTwoStepEnabled).toInt() != 0
                        // A location is built when at least one of its four columns is non-NULL;
                        // only a row where all four are NULL gets a null location.
                        val _tmpLocation = if (!statement.isNull(cursorIndexOfLatitude) || !statement.isNull(cursorIndexOfLongitude) || !statement.isNull(cursorIndexOfAccuracy) || !statement.isNull(cursorIndexOfAddress)) {
                            XLLocation(
                                statement.getDouble(cursorIndexOfLatitude),
                                statement.getDouble(cursorIndexOfLongitude),
                                statement.getLong(cursorIndexOfAccuracy).toInt(),
                                statement.getText(cursorIndexOfAddress),
                            )
                        } else {
                            null
                        }
                        // toByte keeps only the low 8 bits, so a stored 300 becomes 44.
                        val tmpXlId_tmp = statement.getLong(cursorIndexOfXlId).toByte()
                        val tmpXlName = statement.getText(cursorIndexOfXlName)
                        // The key and secret are read as raw byte arrays and passed into LockUser
                        // unchanged.
                        val tmpXlAesKey = statement.getBlob(cursorIndexOfXlAesKey)
                        val tmpXlSecret = statement.getBlob(cursorIndexOfXlSecret)
                        val tmpXlLevel_tmp = if (statement.isNull(cursorIndexOfXlLevel)) {
                            null
                        } else {
                            statement.getLong(cursorIndexOfXlLevel).toByte()
                        }
                        // Unlike the nullable device columns, a NULL level or flags column aborts
                        // the read.
                        if (tmpXlLevel_tmp == null) error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.")
                        // A level byte that fromByte does not recognize falls back to
                        // XLUserLevel.User instead of failing.
                        val tmpXlLevel = XLUserLevel.fromByte(tmpXlLevel_tmp)
                                ?: XLUserLevel.User
                        val tmpXlFlags_tmp = if (statement.isNull(cursorIndexOfXlFlags)) {
                            null
                        } else {
                            // toShort keeps the low 16 bits, so a stored 70000 becomes 4464 before
                            // it is wrapped in XLUserFlags.
                            statement.getLong(cursorIndexOfXlFlags).toShort()
                        }
                        if (tmpXlFlags_tmp == null) error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.")
                        val tmpXlFlags = XLUserFlags(tmpXlFlags_tmp)
                        val tmpXlCounter = statement.getLong(cursorIndexOfXlCounter).toInt()
                        val tmpXlSerial = statement.getText(cursorIndexOfXlSerial)
                        // The xl columns make up the LockUser embedded in the device. The
                        // arguments are positional, so their order must match LockUser's
                        // constructor.
                        val _tmpMe = LockUser(
                            tmpXlId_tmp,
                            tmpXlName,
                            tmpXlAesKey,
                            tmpXlSecret,
                            tmpXlLevel,
                            tmpXlFlags,
                            tmpXlCounter,
                            tmpXlSerial,
                        )
                        // The arguments are positional and must follow DeviceEntity's constructor
                        // order. The LockUser goes sixteenth, right after the keyless threshold.
                        val _tmpDevice: DeviceEntity = DeviceEntity(
                            tmpIdType,
                            tmpName,
                            _tmpLocation,
                            tmpBatteryLevel,
                            tmpCreatedAt,
                            tmpDisconnectedAt,
                            tmpLowBatteryNotifiedAt,
                            tmpFirmwareVersion,
                            tmpFirmwareCheckedAt,
                            tmpLastAppSyncAt,
                            tmpLogsReadAt,
                            tmpIsChargingBackend,
                            tmpIsAlarmingBackend,
                            tmpKeyless,
                            tmpKeylessThreshold,
                            _tmpMe,
                            tmpOnboardingCompleted,
                            tmpLockStatusRawBackend,
                            tmpHasQrCode,
                            tmpLockStateTimestampBackend,
                            tmpSheetPullAnimationAcknowledged,
                            tmpHasRemoteAccess,
                            tmpIsBridgeTwoStepEnabled,
                        )
                        // The relation is looked up with the same id text that served as the key
                        // in the first pass. If the entry is still null, meaning the load left no
                        // LanlaVelEntity for that id, error() aborts the read.
                        val tmpLanlaVelId = statement.getText(cursorIndexOfId)
                        val tmpLanlaVelId_tmp = tmpRelationshipMap[tmpLanlaVelId] as LanlaVelEntity?
                        if (tmpLanlaVelId_tmp == null) error("Relationship item 'lanlaVel' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'id'.")
                        // getValue cannot miss here, because the first pass put a list under every
                        // id. Rows that share an id receive the same list instances.
                        val _tmpConnectedBridgesCrossRef = tmpRelationshipMap2.getValue(statement.getText(cursorIndexOfId))
                        val _tmpConnectedBridges = tmpRelationshipMap3.getValue(statement.getText(cursorIndexOfId))
                        val _tmpConnectedUsersCrossRef = tmpRelationshipMap4.getValue(statement.getText(cursorIndexOfId))
                        // Each result pairs the device with its LanlaVelEntity and with the three
                        // lists the load calls filled for its id.
                        val _item_1 = DeviceWithLanlaVel(
                            _tmpDevice,
                            tmpLanlaVelId_tmp,
                            _tmpConnectedBridgesCrossRef,
                            _tmpConnectedBridges,
                            _tmpConnectedUsersCrossRef,
                        )
                        result.add(_item_1)
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            else -> {
                // A plain scan of every LanlaVelEntity row; no relation maps are built and no load
                // methods are called.
                val statement = connection.prepare("SELECT * FROM LanlaVelEntity")
                try {
                    val cursorIndexOfId = StatementColumns.indexOf(statement, "id")
                    val cursorIndexOfLockTime = StatementColumns.indexOf(statement, "lockTime")
                    val cursorIndexOfLockTimeSyncedAt = StatementColumns.indexOf(statement, "lockTimeSyncedAt")
                    val cursorIndexOfAcousticSignal = StatementColumns.indexOf(statement, "acousticSignal")
                    val cursorIndexOfDisplayLightTime = StatementColumns.indexOf(statement, "displayLightTime")
                    val cursorIndexOfCrc = StatementColumns.indexOf(statement, "crc")
                    val result = ArrayList<LanlaVelEntity>()
                    while (statement.step()) {
                        // As in the join, a NULL id aborts with error(); the other five columns
                        // are nullable and map NULL to null.
                        val tmpLanlaVel_idTmp = if (statement.isNull(cursorIndexOfId)) {
                            null
                        } else {
                            statement.getText(cursorIndexOfId)
                        }
                        val tmpLanlaVel_id = if (tmpLanlaVel_idTmp == null) null else LockId(tmpLanlaVel_idTmp)
                        if (tmpLanlaVel_id == null) error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
                        // Same epoch-millisecond conversion as the device timestamps.
                        val tmpLanlaVel_lockTime = if (statement.isNull(cursorIndexOfLockTime)) {
                            null
                        } else {
                            val _tmp = statement.getLong(cursorIndexOfLockTime)
                            Instant.ofEpochMilli(_tmp)
                        }
                        val tmpLanlaVel_lockTimeSyncedAt =
                            if (statement.isNull(cursorIndexOfLockTimeSyncedAt)) {
                                null
                            } else {
                                val _tmp_1 = statement.getLong(cursorIndexOfLockTimeSyncedAt)
                                Instant.ofEpochMilli(_tmp_1)
                            }
                        // Only non-NULL text reaches LockAccessDao.fromStatusString; a NULL column
                        // becomes null without that call.
                        val tmpLanlaVel_acousticSignal: KeypadAcousticSignal? =
                            if (statement.isNull(cursorIndexOfAcousticSignal)) {
                                null
                            } else {
                                val _tmp_2 = statement.getText(cursorIndexOfAcousticSignal)
                                LockAccessDao.fromStatusString(_tmp_2)
                            }
                        val tmpLanlaVel_displayLightTime =
                            if (statement.isNull(cursorIndexOfDisplayLightTime)) {
                                null
                            } else {
                                // displayLightTime and crc are narrowed from Long to Int, keeping
                                // the low 32 bits.
                                statement.getLong(cursorIndexOfDisplayLightTime).toInt()
                            }
                        val tmpLanlaVel_crc = if (statement.isNull(cursorIndexOfCrc)) {
                            null
                        } else {
                            statement.getLong(cursorIndexOfCrc).toInt()
                        }
                        // Positional arguments in LanlaVelEntity's constructor order: id, the two
                        // timestamps, the signal, the display time and crc.
                        val _item = LanlaVelEntity(
                            tmpLanlaVel_id,
                            tmpLanlaVel_lockTime,
                            tmpLanlaVel_lockTimeSyncedAt,
                            tmpLanlaVel_acousticSignal,
                            tmpLanlaVel_displayLightTime,
                            tmpLanlaVel_crc,
                        )
                        result.add(_item)
                    }
                    // The return sits inside try, so finally closes the statement after the list
                    // is built. The caller receives it as Any? and has to cast it.
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
