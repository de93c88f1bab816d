/*
 * Turns one integer, fixed at construction, into one of twenty-seven single-argument operations
 * behind the plain (Any?) -> Any? function shape: invoke switches on kind, casts the untyped
 * argument to what that branch needs and hands back an untyped result. Most branches take a
 * SQLiteConnection, prepare one SQL statement, resolve column indexes by name, step through the
 * rows and map each to an entity or DTO, then close the statement in a finally block; two branches
 * delete every row of a table instead. The other branches step a statement the caller prepared,
 * copy a registration state, format or pass on a string, read a bridge name, or build Compose
 * drawing code. Calls share no state besides kind, so each call stands alone, but the caller must
 * pass the argument type its kind expects or the first cast throws.
 */
package app.database.dao

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.bravenex.ralsarix.core.database.CameraId
import app.convert.EnumConverters
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.lock.ui3.DrawBehindBrush
import app.registration.RegistrationState
import app.registration.ValidationResult
import androidx.room.util.getColumnIndexOrThrow
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.LockCameraCrossRef
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.ReportDto
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.Tariff
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import ui.theme.ColorPalette

/**
 * kind is the only field and is read-only, so an instance performs the same operation on every
 * call and can be invoked again with a new argument without any setup or reset.
 */
class DatabaseQueryFunction(val kind: Int) : (Any?) -> Any?
{


    /**
     * Reads every row of DeviceEntity.
     */
    private fun queryDeviceEntities(conn: Any?): Any? {
        // The cast checks the argument and smart-casts conn for the rest of the body, so anything
        // but a SQLiteConnection throws before a statement is prepared.
        conn as SQLiteConnection
        // SELECT * leaves the column order to the table definition, which is why every column
        // below is looked up by name rather than by position.
        val stmt = conn.prepare("SELECT * FROM DeviceEntity")
        // Rows are appended in the order SQLite returns them; with no ORDER BY that order is not
        // fixed by the query, duplicates are kept as they come, and an empty table gives an empty
        // list.
        val collection = ArrayList<DeviceEntity>()
        // Everything after prepare runs inside try so that the finally block closes the statement
        // even when a column lookup fails or an error() call for a NULL required value throws part
        // way through the rows.
        try {
            // Each index is resolved once before the loop and reused for every row; if a column is
            // missing, getColumnIndexOrThrow throws before any row is read, so a renamed column
            // fails fast rather than yielding half a list.
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colName = getColumnIndexOrThrow(stmt, "name")
            val colBatteryLevel = getColumnIndexOrThrow(stmt, "batteryLevel")
            val colCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val colDisconnectedAt = getColumnIndexOrThrow(stmt, "disconnectedAt")
            val colLowBatteryNotifiedAt = getColumnIndexOrThrow(stmt, "lowBatteryNotifiedAt")
            val colFirmwareVersion = getColumnIndexOrThrow(stmt, "firmwareVersion")
            val colFirmwareCheckedAt = getColumnIndexOrThrow(stmt, "firmwareCheckedAt")
            val colLastAppSyncAt = getColumnIndexOrThrow(stmt, "lastAppSyncAt")
            val colLogsReadAt = getColumnIndexOrThrow(stmt, "logsReadAt")
            val colIsChargingBackend = getColumnIndexOrThrow(stmt, "isChargingBackend")
            val colIsAlarmingBackend = getColumnIndexOrThrow(stmt, "isAlarmingBackend")
            val colKeyless = getColumnIndexOrThrow(stmt, "keyless")
            val colKeylessThreshold = getColumnIndexOrThrow(stmt, "keylessThreshold")
            val colOnboardingCompleted = getColumnIndexOrThrow(stmt, "onboardingCompleted")
            val colLockStatusRawBackend = getColumnIndexOrThrow(stmt, "lockStatusRawBackend")
            val colHasQrCode = getColumnIndexOrThrow(stmt, "hasQrCode")
            val colLockStateTimestampBackend = getColumnIndexOrThrow(stmt, "lockStateTimestampBackend")
            val colSheetPullAnimationAcknowledged =
                getColumnIndexOrThrow(stmt, "sheetPullAnimationAcknowledged")
            val colHasRemoteAccess = getColumnIndexOrThrow(stmt, "hasRemoteAccess")
            val colIsBridgeTwoStepEnabled = getColumnIndexOrThrow(stmt, "isBridgeTwoStepEnabled")
            // The four location_ columns are the flattened parts of one nested XLLocation, which
            // is rebuilt from them near the end of each row.
            val colLocationLat: Int =
                getColumnIndexOrThrow(stmt, "location_lat")
            val colLocationLon: Int =
                getColumnIndexOrThrow(stmt, "location_lon")
            val colLocationAccuracy: Int =
                getColumnIndexOrThrow(stmt, "location_accuracy")
            val colLocationAddress: Int =
                getColumnIndexOrThrow(stmt, "location_address")
            // The xl_ columns are the flattened parts of the nested LockUser built inside each
            // DeviceEntity.
            val colXlId = getColumnIndexOrThrow(stmt, "xl_id")
            val colXlName = getColumnIndexOrThrow(stmt, "xl_name")
            val colXlAesKey = getColumnIndexOrThrow(stmt, "xl_aesKey")
            val colXlSecret = getColumnIndexOrThrow(stmt, "xl_secret")
            val colXlLevel = getColumnIndexOrThrow(stmt, "xl_level")
            val colXlFlags = getColumnIndexOrThrow(stmt, "xl_flags")
            val colXlCounter = getColumnIndexOrThrow(stmt, "xl_counter")
            val colXlSerial = getColumnIndexOrThrow(stmt, "xl_serial")
            // step() moves to the next row and returns true while one is available, so the loop
            // ends right after the last row and never runs for an empty result.
            while (stmt.step()) {
                // In this mapping only id, the xl level and the xl flags are forced non-null with
                // error(), which throws IllegalStateException with the quoted message; the finally
                // block still closes the statement. Other fields are read directly or keep NULL as
                // null. Integer columns become Booleans by testing for non-zero, so a stored 2
                // reads as true, and keylessThreshold is read as Double and narrowed to Float.
                val item = DeviceEntity(
                    id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    name = stmt.getText(colName),
                    batteryLevel = stmt.getLong(colBatteryLevel).toInt(),
                    createdAt = (if (stmt.isNull(colCreatedAt)) {
                        // A NULL createdAt stays null instead of becoming an Instant, so consumers
                        // of DeviceEntity must accept a missing creation time.
                        null
                    } else {
                        // Timestamps are stored as epoch milliseconds, so a stored 1500 becomes an
                        // Instant 1.5 seconds after the epoch.
                        Instant.ofEpochMilli(stmt.getLong(colCreatedAt))
                    }),
                    disconnectedAt =
                        (if (stmt.isNull(colDisconnectedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colDisconnectedAt)
                            )
                        }),
                    lowBatteryNotifiedAt =
                        (if (stmt.isNull(colLowBatteryNotifiedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLowBatteryNotifiedAt)
                            )
                        }),
                    firmwareVersion =
                        (if (stmt.isNull(colFirmwareVersion)) {
                            null
                        } else {
                            // firmwareVersion is the only nullable text field read this way
                            // besides lockStatusRawBackend; NULL maps to null rather than to an
                            // empty string.
                            stmt.getText(
                                colFirmwareVersion
                            )
                        }),
                    firmwareCheckedAt =
                        (if (stmt.isNull(colFirmwareCheckedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colFirmwareCheckedAt)
                            )
                        }),
                    lastAppSyncAt =
                        (if (stmt.isNull(colLastAppSyncAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLastAppSyncAt)
                            )
                        }),
                    logsReadAt =
                        (if (stmt.isNull(colLogsReadAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLogsReadAt)
                            )
                        }),
                    isChargingBackend = if (stmt.getLong(colIsChargingBackend)
                            .toInt() != 0
                    ) true else false,
                    isAlarmingBackend = if (stmt.getLong(colIsAlarmingBackend)
                            .toInt() != 0
                    ) true else false,
                    keyless = if (stmt.getLong(colKeyless).toInt() != 0) true else false,
                    keylessThreshold = stmt.getDouble(colKeylessThreshold).toFloat(),
                    xlUser = LockUser(
                        id = stmt.getLong(colXlId).toInt().toByte(),
                        name = stmt.getText(colXlName),
                        key = stmt.getBlob(colXlAesKey),
                        secret = stmt.getBlob(colXlSecret),
                        level = (run {
                            // The level is read as Byte first, and NULL becomes null here so that
                            // the error() after the run block, not findLevelByCode, handles a
                            // missing value.
                            val _tmpXlLevel: Byte? = if (stmt.isNull(colXlLevel)) {
                                null
                            } else {
                                stmt.getLong(colXlLevel).toInt().toByte()
                            }
                            // This null check keeps findLevelByCode from ever being called for a
                            // NULL column, so its result only has to cover real codes.
                            if (_tmpXlLevel
                                    == null
                            ) {
                                null
                            } else {
                                // A code findLevelByCode does not recognise falls back to
                                // XLUserLevel.User, so an unknown level never reaches the error()
                                // below; only a NULL column does.
                                XLUserLevel.Companion.findLevelByCode(
                                    _tmpXlLevel
                                )
                                    ?: XLUserLevel.User
                            }
                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."),
                        flags = (run {
                            // Flags are narrowed to Short before wrapping, so a stored 70000 keeps
                            // its low 16 bits and becomes 4464.
                            val _tmpXlFlags: Short? = if (stmt.isNull(colXlFlags)) {
                                null
                            } else {
                                stmt.getLong(colXlFlags).toInt().toShort()
                            }
                            if (_tmpXlFlags
                                    == null
                            ) {
                                null
                            } else {
                                // A present flags value is always wrapped, even 0, so the error()
                                // below fires only for a NULL column.
                                XLUserFlags(_tmpXlFlags)
                            }
                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL."),
                        counter = stmt.getLong(colXlCounter).toInt(),
                        serial = stmt.getText(colXlSerial),
                    ),
                    onboardingCompleted = if (stmt
                            .getLong(colOnboardingCompleted)
                            .toInt() != 0
                    ) {
                        // Any non-zero stored value counts as completed;
                        // queryUnonboardedDeviceEntities selects the rows where this column is
                        // exactly 0.
                        true
                    } else {
                        false
                    },
                    lockStatusRawBackend = if (stmt.isNull(colLockStatusRawBackend)
                    ) {
                        // lockStatusRawBackend stays as raw text; NULL maps to null and no parsing
                        // happens at this layer.
                        null
                    } else {
                        stmt.getText(
                            colLockStatusRawBackend
                        )
                    },
                    hasQrCode = if (stmt.getLong(
                            colHasQrCode
                        ).toInt() != 0
                    ) {
                        // hasQrCode follows the same rule as the other flags: 0 is false, any
                        // other number such as 1 or 7 is true.
                        true
                    } else {
                        false
                    },
                    lockStateTimestampBackend = (if (stmt.isNull(
                            colLockStateTimestampBackend
                        )
                    ) {
                        null
                    } else {
                        // A present lockStateTimestampBackend is epoch milliseconds like the other
                        // timestamps, and NULL stays null.
                        Instant.ofEpochMilli(
                            stmt.getLong(colLockStateTimestampBackend)
                        )
                    }),
                    sheetPullAnimationAcknowledged = stmt
                        .getLong(colSheetPullAnimationAcknowledged)
                        .toInt() != 0,
                    hasRemoteAccess = if (stmt.getLong(colHasRemoteAccess)
                            .toInt() != 0
                    ) {
                        // hasRemoteAccess is non-null; a stored 0 gives false and any other number
                        // gives true.
                        true
                    } else {
                        false
                    },
                    isBridgeTwoStepEnabled = if (stmt.getLong(colIsBridgeTwoStepEnabled)
                            .toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    location = (if (stmt.isNull(colLocationLat) && stmt.isNull(
                            colLocationLon
                        ) && stmt.isNull(colLocationAccuracy) && stmt.isNull(
                            colLocationAddress
                        )
                    ) {
                        // location is null only when all four location_ columns are NULL; if any
                        // one is set, an XLLocation is built from all four, so a row with only an
                        // address still yields a location whose coordinates are read from the lat
                        // and lon columns as they stand.
                        null
                    } else {
                        // accuracyMeters is read as Long and narrowed to Int, while latitude and
                        // longitude keep full Double precision.
                        XLLocation(
                            latitude = stmt.getDouble(colLocationLat),
                            longitude = stmt
                                .getDouble(colLocationLon),
                            accuracyMeters = stmt
                                .getLong(colLocationAccuracy)
                                .toInt(),
                            address = stmt
                                .getText(colLocationAddress)
                        )
                    })
                )
                // Each entity is added only after its whole row has been mapped, so a row that
                // throws leaves no partial entity in the list.
                collection.add(item)
            }
            // The list is returned from inside try, so finally closes the statement after the list
            // is complete and before the caller sees it.
            return collection
        } finally {
            // close() runs on every path, normal or thrown, so the prepared statement never
            // outlives this call.
            stmt.close()
        }
    }


    /**
     * Reads the DeviceEntity rows whose onboarding is not completed.
     */
    private fun queryUnonboardedDeviceEntities(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws here, before a statement exists.
        conn as SQLiteConnection
        // Only rows whose onboardingCompleted equals 0 match; a NULL in that column does not
        // compare equal to 0 in SQL, so such a row is left out.
        val stmt = conn.prepare("SELECT * FROM DeviceEntity WHERE onboardingCompleted = 0")
        // The result may be empty when every device has finished onboarding; the list is still
        // returned, never null.
        val collection = ArrayList<DeviceEntity>()
        try {
            // Same column set and per-row mapping as queryDeviceEntities; a change to the
            // DeviceEntity columns has to be made in each of these mappings, including kind 2
            // inside invoke.
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colName = getColumnIndexOrThrow(stmt, "name")
            val colBatteryLevel = getColumnIndexOrThrow(stmt, "batteryLevel")
            val colCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val colDisconnectedAt = getColumnIndexOrThrow(stmt, "disconnectedAt")
            val colLowBatteryNotifiedAt = getColumnIndexOrThrow(stmt, "lowBatteryNotifiedAt")
            val colFirmwareVersion = getColumnIndexOrThrow(stmt, "firmwareVersion")
            val colFirmwareCheckedAt = getColumnIndexOrThrow(stmt, "firmwareCheckedAt")
            val colLastAppSyncAt = getColumnIndexOrThrow(stmt, "lastAppSyncAt")
            val colLogsReadAt = getColumnIndexOrThrow(stmt, "logsReadAt")
            val colIsChargingBackend = getColumnIndexOrThrow(stmt, "isChargingBackend")
            val colIsAlarmingBackend = getColumnIndexOrThrow(stmt, "isAlarmingBackend")
            val colKeyless = getColumnIndexOrThrow(stmt, "keyless")
            val colKeylessThreshold = getColumnIndexOrThrow(stmt, "keylessThreshold")
            val colOnboardingCompleted = getColumnIndexOrThrow(stmt, "onboardingCompleted")
            val colLockStatusRawBackend = getColumnIndexOrThrow(stmt, "lockStatusRawBackend")
            val colHasQrCode = getColumnIndexOrThrow(stmt, "hasQrCode")
            val colLockStateTimestampBackend = getColumnIndexOrThrow(stmt, "lockStateTimestampBackend")
            val colSheetPullAnimationAcknowledged =
                getColumnIndexOrThrow(stmt, "sheetPullAnimationAcknowledged")
            val colHasRemoteAccess = getColumnIndexOrThrow(stmt, "hasRemoteAccess")
            val colIsBridgeTwoStepEnabled = getColumnIndexOrThrow(stmt, "isBridgeTwoStepEnabled")
            val colLocationLat: Int =
                getColumnIndexOrThrow(stmt, "location_lat")
            val colLocationLon: Int =
                getColumnIndexOrThrow(stmt, "location_lon")
            val colLocationAccuracy: Int =
                getColumnIndexOrThrow(stmt, "location_accuracy")
            val colLocationAddress: Int =
                getColumnIndexOrThrow(stmt, "location_address")
            val colXlId = getColumnIndexOrThrow(stmt, "xl_id")
            val colXlName = getColumnIndexOrThrow(stmt, "xl_name")
            val colXlAesKey = getColumnIndexOrThrow(stmt, "xl_aesKey")
            val colXlSecret = getColumnIndexOrThrow(stmt, "xl_secret")
            val colXlLevel = getColumnIndexOrThrow(stmt, "xl_level")
            val colXlFlags = getColumnIndexOrThrow(stmt, "xl_flags")
            val colXlCounter = getColumnIndexOrThrow(stmt, "xl_counter")
            val colXlSerial = getColumnIndexOrThrow(stmt, "xl_serial")
            // The WHERE clause is applied by SQLite, so every row stepped here already has
            // onboardingCompleted equal to 0.
            while (stmt.step()) {
                // The mapping matches queryDeviceEntities field for field, so the NULL rules for
                // id, xl level and xl flags hold here too.
                val item = DeviceEntity(
                    id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    name = stmt.getText(colName),
                    batteryLevel = stmt.getLong(colBatteryLevel).toInt(),
                    createdAt = (if (stmt.isNull(colCreatedAt)) {
                        null
                    } else {
                        Instant.ofEpochMilli(stmt.getLong(colCreatedAt))
                    }),
                    disconnectedAt =
                        (if (stmt.isNull(colDisconnectedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colDisconnectedAt)
                            )
                        }),
                    lowBatteryNotifiedAt =
                        (if (stmt.isNull(colLowBatteryNotifiedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLowBatteryNotifiedAt)
                            )
                        }),
                    firmwareVersion =
                        (if (stmt.isNull(colFirmwareVersion)) {
                            null
                        } else {
                            stmt.getText(
                                colFirmwareVersion
                            )
                        }),
                    firmwareCheckedAt =
                        (if (stmt.isNull(colFirmwareCheckedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colFirmwareCheckedAt)
                            )
                        }),
                    lastAppSyncAt =
                        (if (stmt.isNull(colLastAppSyncAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLastAppSyncAt)
                            )
                        }),
                    logsReadAt =
                        (if (stmt.isNull(colLogsReadAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLogsReadAt)
                            )
                        }),
                    isChargingBackend = if (stmt.getLong(colIsChargingBackend)
                            .toInt() != 0
                    ) true else false,
                    isAlarmingBackend = if (stmt.getLong(colIsAlarmingBackend)
                            .toInt() != 0
                    ) true else false,
                    keyless = if (stmt.getLong(colKeyless).toInt() != 0) true else false,
                    keylessThreshold = stmt.getDouble(colKeylessThreshold).toFloat(),
                    xlUser = LockUser(
                        id = stmt.getLong(colXlId).toInt().toByte(),
                        name = stmt.getText(colXlName),
                        key = stmt.getBlob(colXlAesKey),
                        secret = stmt.getBlob(colXlSecret),
                        level = (run {
                            val _tmpXlLevel: Byte? = if (stmt.isNull(colXlLevel)) {
                                null
                            } else {
                                // The stored level is narrowed to Byte before the lookup, so only
                                // its low 8 bits reach findLevelByCode.
                                stmt.getLong(colXlLevel).toInt().toByte()
                            }
                            if (_tmpXlLevel
                                    == null
                            ) {
                                null
                            } else {
                                XLUserLevel.Companion.findLevelByCode(
                                    _tmpXlLevel
                                )
                                    ?: XLUserLevel.User
                            }
                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."),
                        flags = (run {
                            val _tmpXlFlags: Short? = if (stmt.isNull(colXlFlags)) {
                                null
                            } else {
                                stmt.getLong(colXlFlags).toInt().toShort()
                            }
                            if (_tmpXlFlags
                                    == null
                            ) {
                                null
                            } else {
                                XLUserFlags(_tmpXlFlags)
                            }
                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL."),
                        counter = stmt.getLong(colXlCounter).toInt(),
                        serial = stmt.getText(colXlSerial),
                    ),
                    onboardingCompleted = if (stmt
                            .getLong(colOnboardingCompleted)
                            .toInt() != 0
                    ) {
                        // Given the WHERE clause, this branch yields false for every row this
                        // method returns.
                        true
                    } else {
                        false
                    },
                    lockStatusRawBackend = if (stmt.isNull(colLockStatusRawBackend)
                    ) {
                        null
                    } else {
                        stmt.getText(
                            colLockStatusRawBackend
                        )
                    },
                    hasQrCode = if (stmt.getLong(
                            colHasQrCode
                        ).toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    lockStateTimestampBackend = (if (stmt.isNull(
                            colLockStateTimestampBackend
                        )
                    ) {
                        null
                    } else {
                        Instant.ofEpochMilli(
                            stmt.getLong(colLockStateTimestampBackend)
                        )
                    }),
                    sheetPullAnimationAcknowledged = stmt
                        .getLong(colSheetPullAnimationAcknowledged)
                        .toInt() != 0,
                    hasRemoteAccess = if (stmt.getLong(colHasRemoteAccess)
                            .toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    isBridgeTwoStepEnabled = if (stmt.getLong(colIsBridgeTwoStepEnabled)
                            .toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    location = (if (stmt.isNull(colLocationLat) && stmt.isNull(
                            colLocationLon
                        ) && stmt.isNull(colLocationAccuracy) && stmt.isNull(
                            colLocationAddress
                        )
                    ) {
                        null
                    } else {
                        // As in the other DeviceEntity mappings, one non-NULL location_ column is
                        // enough to build an XLLocation here.
                        XLLocation(
                            latitude = stmt.getDouble(colLocationLat),
                            longitude = stmt
                                .getDouble(colLocationLon),
                            accuracyMeters = stmt
                                .getLong(colLocationAccuracy)
                                .toInt(),
                            address = stmt
                                .getText(colLocationAddress)
                        )
                    })
                )
                // Rows keep SQLite's return order; the filter does not change how the list is
                // built.
                collection.add(item)
            }
            // Returning inside try lets the finally block close the statement after the list is
            // built.
            return collection
        } finally {
            stmt.close()
        }
    }

    /**
     * Reads every row of DeviceEntity.
     */
    private fun queryDeviceEntitiesCopy(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before a statement is prepared.
        conn as SQLiteConnection
        // Same SQL and mapping as queryDeviceEntities, so kinds 3 and 5 build their lists the same
        // way from the same table.
        val stmt = conn.prepare("SELECT * FROM DeviceEntity")
        val collection = ArrayList<DeviceEntity>()
        try {
            // The index lookups run before any row is stepped, so a schema without one of these
            // columns throws before the list gains an entry.
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colName = getColumnIndexOrThrow(stmt, "name")
            val colBatteryLevel = getColumnIndexOrThrow(stmt, "batteryLevel")
            val colCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
            val colDisconnectedAt = getColumnIndexOrThrow(stmt, "disconnectedAt")
            val colLowBatteryNotifiedAt = getColumnIndexOrThrow(stmt, "lowBatteryNotifiedAt")
            val colFirmwareVersion = getColumnIndexOrThrow(stmt, "firmwareVersion")
            val colFirmwareCheckedAt = getColumnIndexOrThrow(stmt, "firmwareCheckedAt")
            val colLastAppSyncAt = getColumnIndexOrThrow(stmt, "lastAppSyncAt")
            val colLogsReadAt = getColumnIndexOrThrow(stmt, "logsReadAt")
            val colIsChargingBackend = getColumnIndexOrThrow(stmt, "isChargingBackend")
            val colIsAlarmingBackend = getColumnIndexOrThrow(stmt, "isAlarmingBackend")
            val colKeyless = getColumnIndexOrThrow(stmt, "keyless")
            val colKeylessThreshold = getColumnIndexOrThrow(stmt, "keylessThreshold")
            val colOnboardingCompleted = getColumnIndexOrThrow(stmt, "onboardingCompleted")
            val colLockStatusRawBackend = getColumnIndexOrThrow(stmt, "lockStatusRawBackend")
            val colHasQrCode = getColumnIndexOrThrow(stmt, "hasQrCode")
            val colLockStateTimestampBackend = getColumnIndexOrThrow(stmt, "lockStateTimestampBackend")
            val colSheetPullAnimationAcknowledged =
                getColumnIndexOrThrow(stmt, "sheetPullAnimationAcknowledged")
            val colHasRemoteAccess = getColumnIndexOrThrow(stmt, "hasRemoteAccess")
            val colIsBridgeTwoStepEnabled = getColumnIndexOrThrow(stmt, "isBridgeTwoStepEnabled")
            val colLocationLat: Int =
                getColumnIndexOrThrow(stmt, "location_lat")
            val colLocationLon: Int =
                getColumnIndexOrThrow(stmt, "location_lon")
            val colLocationAccuracy: Int =
                getColumnIndexOrThrow(stmt, "location_accuracy")
            val colLocationAddress: Int =
                getColumnIndexOrThrow(stmt, "location_address")
            val colXlId = getColumnIndexOrThrow(stmt, "xl_id")
            val colXlName = getColumnIndexOrThrow(stmt, "xl_name")
            val colXlAesKey = getColumnIndexOrThrow(stmt, "xl_aesKey")
            val colXlSecret = getColumnIndexOrThrow(stmt, "xl_secret")
            val colXlLevel = getColumnIndexOrThrow(stmt, "xl_level")
            val colXlFlags = getColumnIndexOrThrow(stmt, "xl_flags")
            val colXlCounter = getColumnIndexOrThrow(stmt, "xl_counter")
            val colXlSerial = getColumnIndexOrThrow(stmt, "xl_serial")
            // The loop stops when step() returns false; an empty table leaves the list empty.
            while (stmt.step()) {
                // id must be non-NULL or error() throws; with the finally block below, the
                // statement is still closed in that case.
                val item = DeviceEntity(
                    id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    name = stmt.getText(colName),
                    batteryLevel = stmt.getLong(colBatteryLevel).toInt(),
                    createdAt = (if (stmt.isNull(colCreatedAt)) {
                        null
                    } else {
                        Instant.ofEpochMilli(stmt.getLong(colCreatedAt))
                    }),
                    disconnectedAt =
                        (if (stmt.isNull(colDisconnectedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colDisconnectedAt)
                            )
                        }),
                    lowBatteryNotifiedAt =
                        (if (stmt.isNull(colLowBatteryNotifiedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLowBatteryNotifiedAt)
                            )
                        }),
                    firmwareVersion =
                        (if (stmt.isNull(colFirmwareVersion)) {
                            null
                        } else {
                            stmt.getText(
                                colFirmwareVersion
                            )
                        }),
                    firmwareCheckedAt =
                        (if (stmt.isNull(colFirmwareCheckedAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colFirmwareCheckedAt)
                            )
                        }),
                    lastAppSyncAt =
                        (if (stmt.isNull(colLastAppSyncAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLastAppSyncAt)
                            )
                        }),
                    logsReadAt =
                        (if (stmt.isNull(colLogsReadAt)) {
                            null
                        } else {
                            Instant.ofEpochMilli(
                                stmt.getLong(colLogsReadAt)
                            )
                        }),
                    isChargingBackend = if (stmt.getLong(colIsChargingBackend)
                            .toInt() != 0
                    ) true else false,
                    isAlarmingBackend = if (stmt.getLong(colIsAlarmingBackend)
                            .toInt() != 0
                    ) true else false,
                    keyless = if (stmt.getLong(colKeyless).toInt() != 0) true else false,
                    keylessThreshold = stmt.getDouble(colKeylessThreshold).toFloat(),
                    xlUser = LockUser(
                        id = stmt.getLong(colXlId).toInt().toByte(),
                        name = stmt.getText(colXlName),
                        key = stmt.getBlob(colXlAesKey),
                        secret = stmt.getBlob(colXlSecret),
                        level = (run {
                            val _tmpXlLevel: Byte? = if (stmt.isNull(colXlLevel)) {
                                null
                            } else {
                                // The level byte keeps only the low 8 bits of the stored number,
                                // for example 300 becomes 44.
                                stmt.getLong(colXlLevel).toInt().toByte()
                            }
                            if (_tmpXlLevel
                                    == null
                            ) {
                                null
                            } else {
                                XLUserLevel.Companion.findLevelByCode(
                                    _tmpXlLevel
                                )
                                    ?: XLUserLevel.User
                            }
                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."),
                        flags = (run {
                            val _tmpXlFlags: Short? = if (stmt.isNull(colXlFlags)) {
                                null
                            } else {
                                // Flags keep only the low 16 bits of the stored number before
                                // XLUserFlags wraps them.
                                stmt.getLong(colXlFlags).toInt().toShort()
                            }
                            if (_tmpXlFlags
                                    == null
                            ) {
                                null
                            } else {
                                XLUserFlags(_tmpXlFlags)
                            }
                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL."),
                        counter = stmt.getLong(colXlCounter).toInt(),
                        serial = stmt.getText(colXlSerial),
                    ),
                    onboardingCompleted = if (stmt
                            .getLong(colOnboardingCompleted)
                            .toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    lockStatusRawBackend = if (stmt.isNull(colLockStatusRawBackend)
                    ) {
                        null
                    } else {
                        stmt.getText(
                            colLockStatusRawBackend
                        )
                    },
                    hasQrCode = if (stmt.getLong(
                            colHasQrCode
                        ).toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    lockStateTimestampBackend = (if (stmt.isNull(
                            colLockStateTimestampBackend
                        )
                    ) {
                        null
                    } else {
                        Instant.ofEpochMilli(
                            stmt.getLong(colLockStateTimestampBackend)
                        )
                    }),
                    sheetPullAnimationAcknowledged = stmt
                        .getLong(colSheetPullAnimationAcknowledged)
                        .toInt() != 0,
                    hasRemoteAccess = if (stmt.getLong(colHasRemoteAccess)
                            .toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    isBridgeTwoStepEnabled = if (stmt.getLong(colIsBridgeTwoStepEnabled)
                            .toInt() != 0
                    ) {
                        true
                    } else {
                        false
                    },
                    location = (if (stmt.isNull(colLocationLat) && stmt.isNull(
                            colLocationLon
                        ) && stmt.isNull(colLocationAccuracy) && stmt.isNull(
                            colLocationAddress
                        )
                    ) {
                        null
                    } else {
                        // The four location_ columns are read together once any one of them is
                        // non-NULL.
                        XLLocation(
                            latitude = stmt.getDouble(colLocationLat),
                            longitude = stmt
                                .getDouble(colLocationLon),
                            accuracyMeters = stmt
                                .getLong(colLocationAccuracy)
                                .toInt(),
                            address = stmt
                                .getText(colLocationAddress)
                        )
                    })
                )
                collection.add(item)
            }
            // The list is the method's result; the caller receives it typed as Any? and must cast
            // it back.
            return collection
        } finally {
            // Closing here releases the statement whether the loop finished or a row threw.
            stmt.close()
        }
    }

    /**
     * Maps each lock to the bridge it is linked to, or to null when it has none.
     */
    private fun queryLockBridgeMap(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before the query is prepared.
        conn as SQLiteConnection
        // The two LEFT JOINs keep every device: a device with no cross-reference, or whose
        // cross-reference points at no ObteLioEntity row, appears with NULL bridge columns, while
        // a device with several cross-references appears once per reference.
        val stmt =
            conn.prepare("SELECT device.id as lockId,device.name as lockName, device.xl_serial as lockSerial, bridge.name as bridgeName, bridge.id as bridgeId FROM DeviceEntity device "+
            "LEFT JOIN LockBridgeCrossRef crossRef on crossRef.lockId = device.id "+
            "LEFT JOIN ObteLioEntity bridge on bridge.id = crossRef.bridgeId ")
        // LinkedHashMap keeps keys in first-insertion order, so the map iterates devices in the
        // order their first row arrived.
        val map = LinkedHashMap<BasicDeviceDto, BasicBridgeDto?>()
        try {
            // Columns are read by position, matching the SELECT list: 0 lockId, 1 lockName, 2
            // lockSerial, 3 bridgeName, 4 bridgeId; reordering the SELECT would break these
            // indexes.
            while (stmt.step()) {
                // The key is built from the device columns alone, so rows for the same device
                // produce equal keys as far as BasicDeviceDto equality goes.
                val _key = BasicDeviceDto(
                    id = (if (stmt.isNull(0)) null else LockId(stmt.getText(0)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    name = stmt.getText(1),
                    serial = stmt.getText(2)
                )
                // Both bridge columns NULL means this row joined no bridge.
                if (stmt.isNull(3) && stmt.isNull(4)) {
                    // put() replaces any value already stored for this key, so a bridgeless row
                    // for a device replaces a bridge stored from an earlier row of the same
                    // device.
                    map.put(_key, null)
                    // continue skips building a BasicBridgeDto, which would otherwise throw on the
                    // NULL bridge id.
                    continue
                }
                // If the id column is NULL while the name is not, error() throws and the finally
                // block closes the statement.
                val _value = BasicBridgeDto(
                    id = (if (stmt.isNull(4)) null else BridgeId(stmt.getText(4)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL."),
                    name = stmt.getText(3))
                // Only the first bridge seen for a device is kept: for lock L1 with rows for
                // bridges B1 then B2, the map ends with L1 mapped to B1 and the B2 row is skipped.
                // Which row comes first depends on SQLite's row order, since there is no ORDER BY.
                if (!map.containsKey(_key)) {
                    map.put(_key, _value)
                }
            }
            // Every device in the table appears as a key, with a BasicBridgeDto value or null.
            return map
        } finally {
            // The statement is closed on both the normal and the thrown path.
            stmt.close()
        }
    }

    /**
     * Reads every row of LockBridgeCrossRef.
     */
    private fun queryLockBridgeCrossRefs(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before the query is prepared.
        conn as SQLiteConnection
        // Link rows are read as stored; duplicate or dangling references are not checked here.
        val stmt = conn.prepare("SELECT * FROM LockBridgeCrossRef")
        val collection = ArrayList<LockBridgeCrossRef>()
        try {
            // The three indexes are resolved before stepping, so a missing column throws before
            // any link is read.
            val colLockId = getColumnIndexOrThrow(stmt, "lockId")
            val colBridgeId = getColumnIndexOrThrow(stmt, "bridgeId")
            val colBridgeUserOnLockId = getColumnIndexOrThrow(stmt, "bridgeUserOnLockId")
            // An empty link table returns an empty list.
            while (stmt.step()) {
                // lockId and bridgeId must be non-NULL or error() throws. bridgeUserOnLockId is
                // narrowed to Byte, so a stored 200 becomes -56.
                val item = LockBridgeCrossRef(
                    lockId = (if (stmt.isNull(colLockId)) null else LockId(stmt.getText(colLockId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    bridgeId = (if (stmt.isNull(colBridgeId)) null else BridgeId(stmt.getText(colBridgeId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL."),
                    bridgeUserOnLockId = stmt.getLong(colBridgeUserOnLockId).toInt().toByte()
                )
                collection.add(item)
            }
            // The list is returned from inside try, so the statement closes after it is complete.
            return collection
        } finally {
            stmt.close()
        }
    }


    /**
     * Reads every row of LockCameraCrossRef.
     */
    private fun queryLockCameraCrossRefs(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before the query is prepared.
        conn as SQLiteConnection
        // Each LockCameraCrossRef row becomes one entry in the returned list, in SQLite's return
        // order.
        val stmt = conn.prepare("SELECT * FROM LockCameraCrossRef")
        val collection = ArrayList<LockCameraCrossRef>()
        try {
            val colLockId = getColumnIndexOrThrow(stmt, "lockId")
            val colCameraId = getColumnIndexOrThrow(stmt, "cameraId")
            // An empty table ends the loop at once and returns an empty list.
            while (stmt.step()) {
                // lockId goes through a NULL check that throws via error(), while cameraId goes
                // from getText straight into CameraId without such a check.
                val item = LockCameraCrossRef(
                    lockId = (if (stmt.isNull(colLockId)) null else LockId(stmt.getText(colLockId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    cameraId = CameraId(stmt.getText(colCameraId))
                )
                collection.add(item)
            }
            return collection
        } finally {
            stmt.close()
        }
    }

    /**
     * Reads every row of SmartXDeviceEntity.
     */
    private fun querySmartXDeviceEntities(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before the query is prepared.
        conn as SQLiteConnection
        // Each SmartXDeviceEntity row becomes one entry, and the statement is closed in finally
        // whatever happens.
        val stmt = conn.prepare("SELECT * FROM SmartXDeviceEntity")
        val collection = ArrayList<SmartXDeviceEntity>()
        try {
            // All nine indexes are resolved by name before the loop; a missing column throws
            // before any row is read.
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colLockTimeSyncedAt = getColumnIndexOrThrow(stmt, "lockTimeSyncedAt")
            val colLockTime = getColumnIndexOrThrow(stmt, "lockTime")
            val colCrc = getColumnIndexOrThrow(stmt, "crc")
            val colPreAlarmVolume = getColumnIndexOrThrow(stmt, "preAlarmVolume")
            val colSoundVolume = getColumnIndexOrThrow(stmt, "soundVolume")
            val colPreAlarmDelayMs = getColumnIndexOrThrow(stmt, "preAlarmDelayMs")
            val colAlarmEnabled = getColumnIndexOrThrow(stmt, "alarmEnabled")
            val colMonitoringModeBackend = getColumnIndexOrThrow(stmt, "monitoringModeBackend")
            while (stmt.step()) {
                // Apart from id and monitoringModeBackend, every field here keeps NULL as null, so
                // a device whose settings were never read comes back with null values rather than
                // defaults.
                val item = SmartXDeviceEntity(
                    id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    lockTimeSyncedAt =
                        (if (stmt.isNull(colLockTimeSyncedAt)) {
                            null
                        } else {
                            // lockTimeSyncedAt and lockTime are both epoch milliseconds turned
                            // into Instants.
                            Instant.ofEpochMilli(
                                stmt.getLong(colLockTimeSyncedAt)
                            )
                        }),
                    lockTime = (if (stmt.isNull(
                            colLockTime
                        )
                    ) {
                        null
                    } else {
                        Instant.ofEpochMilli(
                            stmt.getLong(colLockTime)
                        )
                    }),
                    crc = (if (stmt
                            .isNull(colCrc)
                    ) {
                        null
                    } else {
                        // crc is read as Long and narrowed to Int, keeping its low 32 bits.
                        stmt.getLong(colCrc).toInt()
                    }),
                    preAlarmVolume = (if (stmt.isNull(
                            colPreAlarmVolume
                        )
                    ) {
                        null
                    } else {
                        // The volume and delay settings keep the stored number as Int when present
                        // and stay null when the column is NULL.
                        stmt.getLong(colPreAlarmVolume).toInt()
                    }),
                    soundVolume = (if (stmt.isNull(colSoundVolume))
                    {
                        null
                    } else {
                        stmt.getLong(
                            colSoundVolume
                        )
                            .toInt()
                    }),
                    preAlarmDelayMs = (if (stmt.isNull(colPreAlarmDelayMs))
                    {
                        null
                    } else {
                        stmt
                            .getLong(
                                colPreAlarmDelayMs
                            ).toInt()
                    }),
                    alarmEnabled = (run {
                        // alarmEnabled has three states: NULL gives null, 0 gives false, and any
                        // other number such as 1 or 5 gives true.
                        val _tmp: Int? =
                            if (stmt.isNull(colAlarmEnabled)) {
                                null
                            } else {
                                stmt.getLong(colAlarmEnabled)
                                    .toInt()
                            }
                        // The null test comes first so a NULL column yields null rather than
                        // false.
                        if (_tmp == null) null else _tmp != 0
                    }),
                    monitoringModeBackend = (run {
                        // The mode code is narrowed to Byte before the lookup, so a stored 257 is
                        // looked up as 1.
                        val _tmpMonitoringModeBackend: Byte? =
                            if (stmt.isNull(colMonitoringModeBackend)) {
                                null
                            } else {
                                stmt
                                    .getLong(
                                        colMonitoringModeBackend
                                    ).toInt().toByte()
                            }
                        // Only a non-NULL code reaches fromCode; a NULL column stays null and hits
                        // the error() after the run block.
                        if (_tmpMonitoringModeBackend
                            != null
                        ) {
                            // An unknown mode code falls back to MonitoringMode.None. Only a
                            // NULL column reaches the error below.
                            MonitoringMode.Companion
                                .fromCode(
                                    _tmpMonitoringModeBackend
                                ) ?: MonitoringMode.None
                        } else {
                            null
                        }
                    }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLMonitoringMode', but it was NULL."),
                )
                // The entity is added only after every field, including the monitoring mode, has
                // been mapped.
                collection.add(item)
            }
            return collection
        } finally {
            stmt.close()
        }
    }

    /**
     * Reads every row of SmartXHandTransmitterEntity.
     */
    private fun querySmartXHandTransmitterEntities(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before the query is prepared.
        conn as SQLiteConnection
        // Each SmartXHandTransmitterEntity row becomes one entry in the list.
        val stmt = conn.prepare("SELECT * FROM SmartXHandTransmitterEntity")
        val collection = ArrayList<SmartXHandTransmitterEntity>()
        try {
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colMode = getColumnIndexOrThrow(stmt, "mode")
            while (stmt.step()) {
                // The id is wrapped as AccessoryId, not LockId, and throws via error() when NULL.
                val item = SmartXHandTransmitterEntity(
                    id = (if (stmt.isNull(colId)) null else AccessoryId(stmt.getText(colId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL."),
                    mode = (if (stmt
                            .isNull(colMode)
                    ) {
                        null
                    } else {
                        // mode is the stored number as Int with no lookup; NULL stays null.
                        stmt.getLong(colMode).toInt()
                    })
                )
                collection.add(item)
            }
            return collection
        } finally {
            stmt.close()
        }
    }

    /**
     * Reads every row of SpliceDeviceEntity.
     */
    private fun querySpliceDeviceEntities(conn: Any?): Any? {
        // Anything but a SQLiteConnection throws before the query is prepared.
        conn as SQLiteConnection
        // Each SpliceDeviceEntity row becomes one entry, and the statement is closed in finally.
        val stmt = conn.prepare("SELECT * FROM SpliceDeviceEntity")
        val collection = ArrayList<SpliceDeviceEntity>()
        try {
            val colId = getColumnIndexOrThrow(stmt, "id")
            val colGsmLevel = getColumnIndexOrThrow(stmt, "gsmLevel")
            val colLastSyncAt = getColumnIndexOrThrow(stmt, "lastSyncAt")
            val colTrackingMode = getColumnIndexOrThrow(stmt, "trackingMode")
            val colTariff = getColumnIndexOrThrow(stmt, "tariff")
            val colMonitoringModeBackend = getColumnIndexOrThrow(stmt, "monitoringModeBackend")
            while (stmt.step()) {
                // id must be non-NULL, and gsmLevel is read as Long and narrowed to Int with no
                // NULL check.
                val item = SpliceDeviceEntity(
                    id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                        ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                    gsmLevel = stmt.getLong(colGsmLevel).toInt(),
                    lastSyncAt =
                        (if (stmt.isNull(colLastSyncAt)) {
                            null
                        } else {
                            // lastSyncAt is epoch milliseconds; NULL stays null.
                            Instant.ofEpochMilli(
                                stmt.getLong(colLastSyncAt)
                            )
                        }),
                    trackingMode = (run {
                        // The tracking mode is narrowed to Byte when present and passed as null
                        // when the column is NULL.
                        val _tmpTrackingMode: Byte? = if (stmt.isNull(colTrackingMode))
                        {
                            null
                        } else {
                            // Only the low 8 bits of the stored number reach the lookup.
                            stmt.getLong(colTrackingMode).toInt().toByte()
                        }
                        // The converter receives the possibly null code, and its result goes into
                        // the entity without a non-null check here.
                        EnumConverters.findTrackingModeByCode(
                            _tmpTrackingMode
                        )
                    }),
                    tariff = (run {
                        // Tariff text is matched exactly and case-sensitively: "Professional"
                        // gives Tariff.Professional, while "Basic" and any other text, such as
                        // "professional", give Tariff.Basic; only a NULL column reaches the
                        // error() below.
                        val _tmpTariff: String? = if (stmt.isNull(colTariff)) {
                            null
                        } else {
                            stmt.getText(colTariff)
                        }
                        if (_tmpTariff
                            == null
                        ) {
                            null
                        } else {
                            // The comparison is String equality, so leading or trailing spaces
                            // make the text fall to the default.
                            if (_tmpTariff == "Basic") {
                                Tariff.Basic
                            } else {
                                // This is the only text that yields Professional.
                                if (_tmpTariff == "Professional") {
                                    Tariff.Professional
                                } else {
                                    // Unrecognised text is not rejected; it defaults to Basic.
                                    Tariff.Basic
                                }
                            }
                        }
                    }) ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.dto.Tariff', but it was NULL."),
                    monitoringModeBackend = (run {
                        // The monitoring mode code is narrowed to Byte, NULL becomes null, and
                        // both go to findValueByCode.
                        val _tmpMonitoringModeBackend: Byte? =
                            if (stmt.isNull(colMonitoringModeBackend)) {
                                null
                            } else {
                                stmt
                                    .getLong(
                                        colMonitoringModeBackend
                                    ).toInt().toByte()
                            }
                        // Whatever findValueByCode returns is used as is, and no default is
                        // applied here; if it returns null, for a NULL column or otherwise, the
                        // error() below throws.
                        EnumConverters.findValueByCode(
                            _tmpMonitoringModeBackend
                        )
                    }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLMonitoringMode', but it was NULL."),
                )
                collection.add(item)
            }
            return collection
        } finally {
            stmt.close()
        }
    }

    /**
     * Reads column 0 of each remaining row until step() returns false. The statement is neither
     * reset nor closed here, so its lifetime stays with whoever passed it in, and rows it had
     * already stepped past are not read again.
     */
    private fun queryLockIds(statement: Any?): Any? {
        statement as SQLiteStatement
        return buildList {
            while (statement.step()) {
                // getLong then toInt keeps the low 32 bits, so a stored 2147483648 becomes
                // -2147483648.
                add(statement.getLong(0).toInt())
            }
        }
    }

    /**
     * Draws the layout's content and then a gradient over it, returning Unit so the result fits
     * invoke's Any? type.
     */
    private fun drawGradientContent(drawScope: Any?): Any? {
        drawScope as ContentDrawScope
        // drawContent runs first so the gradient rectangle is painted over the content; swapping
        // the two calls would put the gradient underneath, where the content covers it.
        drawScope.drawContent()
        val listOf = listOf(Color(0x2F5C), Color(0x4D002F5C), Color(0xFF001E38))
        // drawRect with no size fills the whole drawing area, and verticalGradient spreads the
        // listed colours evenly from top to bottom over it.
        drawScope.drawRect(Brush.verticalGradient(listOf))
        return Unit
    }

    /**
     * Appends a space and a percent sign to the Int, so 42 becomes "42 %"; a non-Int or null
     * argument throws on the cast.
     */
    private fun formatPercent(p: Any?): Any? = "${p as Int} %"

    /**
     * The String cast runs before ReportDto.asCharSequence is called, so a wrong argument type
     * fails here rather than inside that call.
     */
    private fun parseReportDto(json: Any?): Any? = ReportDto.asCharSequence(json as String)

    /**
     * Same shape as parseReportDto, handing the String to ScheduleDto.asCharSequence instead.
     */
    private fun parseScheduleDto(json: Any?): Any? = ScheduleDto.asCharSequence(json as String)

    /**
     * Returns the argument unchanged once the cast confirms it is a non-null String; null or any
     * other type throws.
     */
    private fun identity(s: Any?): Any? = s as String

    /**
     * Anything but a ObteLioEntity throws.
     */
    private fun getBridgeName(bridge: Any?): Any? = (bridge as ObteLioEntity).name

    /**
     * Dispatches on kind; 18, 19, 20 and any value below 0 or above 28 fall through to the else
     * branch, which expects a CacheDrawScope.
     */
    override fun invoke(p1: Any?): Any? =
        when(kind) {
            // Kind 0 deletes every ContactEntity row; no WHERE clause means the whole table is
            // emptied.
            0 -> {
                val conn = p1 as SQLiteConnection
                val stmt = conn.prepare("DELETE FROM ContactEntity")
                // A single step() executes the DELETE, and close() runs whether or not it throws.
                try { stmt.step() } finally { stmt.close() }
                // Unit is returned because a DELETE yields no rows to map.
                Unit
            }
            1 -> {
                val conn = p1 as SQLiteConnection
                // Kind 1 maps each CylinderEntity row into the list, in SQLite's return order.
                val stmt = conn.prepare("SELECT * FROM CylinderEntity")
                val collection = ArrayList<CylinderEntity>()
                try {
                    // The indexes are resolved before stepping, so a missing column throws before
                    // any row is read and the finally block still closes the statement.
                    val colId = getColumnIndexOrThrow(stmt, "id")
                    val colCrc = getColumnIndexOrThrow(stmt, "crc")
                    val colLockTime = getColumnIndexOrThrow(stmt, "lockTime")
                    val colLockTimeSyncedAt = getColumnIndexOrThrow(stmt, "lockTimeSyncedAt")
                    val colSecurityTimeoutMs = getColumnIndexOrThrow(stmt, "securityTimeoutMs")
                    val colMovementDetection = getColumnIndexOrThrow(stmt, "movementDetection")
                    val colCoupledForMs = getColumnIndexOrThrow(stmt, "coupledForMs")
                    val colLedBrightnessLevel = getColumnIndexOrThrow(stmt, "ledBrightnessLevel")
                    // An empty table skips the loop and returns an empty list.
                    while (stmt.step()) {
                        // Apart from id, every CylinderEntity field keeps NULL as null; times are
                        // epoch milliseconds and the timeouts and levels are narrowed to Int.
                        val _item: CylinderEntity =
                            CylinderEntity(
                                id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                                crc = (if (stmt.isNull(colCrc) ) { null } else                 {
                                    stmt.getLong(colCrc)
                                        .toInt()
                                }),
                                lockTime = (if (stmt.isNull(colLockTime)) { null } else {
                                    Instant.ofEpochMilli(
                                        stmt.getLong(colLockTime)
                                    )
                                }),
                                lockTimeSyncedAt = (if (stmt.isNull(colLockTimeSyncedAt))
                                { null } else                 {
                                    Instant.ofEpochMilli(
                                        stmt
                                            .getLong(
                                                colLockTimeSyncedAt
                                            )
                                    )
                                }),
                                securityTimeoutMs = (if (stmt.isNull(colSecurityTimeoutMs)
                                ) { null } else                 {
                                    stmt.getLong(
                                        colSecurityTimeoutMs
                                    ).toInt()
                                }),
                                movementDetection = (run {
                                    // movementDetection has three states: NULL stays null, 0 gives
                                    // false, and any other number gives true.
                                    val _tmp: Int? = if (stmt.isNull(colMovementDetection)) { null } else {  stmt.getLong(colMovementDetection).toInt()  }
                                    if (_tmp == null) null else _tmp != 0
                                }),
                                coupledForMs = (if (stmt.isNull(colCoupledForMs)) { null } else                 {
                                    stmt.getLong(
                                        colCoupledForMs
                                    ).toInt()
                                }),
                                ledBrightnessLevel = (if (stmt.isNull(colLedBrightnessLevel))
                                { null } else                 {
                                    stmt
                                        .getLong(
                                            colLedBrightnessLevel
                                        ).toInt()
                                }),
                            )
                        // The entity is added only after its whole row maps without throwing.
                        collection.add(_item)
                    }
                    // The list is the value of the try expression, and the finally block closes
                    // the statement after it is built.
                    collection
                } finally {
                    stmt.close()
                }
            }
            2 -> {
                val conn = p1 as SQLiteConnection
                // Kind 2 runs the DeviceEntity query inline with the same mapping as
                // queryDeviceEntities; the extra space inside the SQL does not change the query.
                val stmt = conn.prepare("SELECT  * FROM DeviceEntity")
                val collection = ArrayList<DeviceEntity>()
                try {
                    // These lookups mirror the private DeviceEntity methods; a column change has
                    // to reach this list as well.
                    val colId = getColumnIndexOrThrow(stmt, "id")
                    val colName = getColumnIndexOrThrow(stmt, "name")
                    val colBatteryLevel = getColumnIndexOrThrow(stmt, "batteryLevel")
                    val colCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
                    val colDisconnectedAt = getColumnIndexOrThrow(stmt, "disconnectedAt")
                    val colLowBatteryNotifiedAt = getColumnIndexOrThrow(stmt, "lowBatteryNotifiedAt")
                    val colFirmwareVersion = getColumnIndexOrThrow(stmt, "firmwareVersion")
                    val colFirmwareCheckedAt = getColumnIndexOrThrow(stmt, "firmwareCheckedAt")
                    val colLastAppSyncAt = getColumnIndexOrThrow(stmt, "lastAppSyncAt")
                    val colLogsReadAt = getColumnIndexOrThrow(stmt, "logsReadAt")
                    val colIsChargingBackend = getColumnIndexOrThrow(stmt, "isChargingBackend")
                    val colIsAlarmingBackend = getColumnIndexOrThrow(stmt, "isAlarmingBackend")
                    val colKeyless = getColumnIndexOrThrow(stmt, "keyless")
                    val colKeylessThreshold = getColumnIndexOrThrow(stmt, "keylessThreshold")
                    val colOnboardingCompleted =
                        getColumnIndexOrThrow(stmt, "onboardingCompleted")
                    val colLockStatusRawBackend =
                        getColumnIndexOrThrow(stmt, "lockStatusRawBackend")
                    val colHasQrCode = getColumnIndexOrThrow(stmt, "hasQrCode")
                    val colLockStateTimestampBackend =
                        getColumnIndexOrThrow(stmt, "lockStateTimestampBackend")
                    val colSheetPullAnimationAcknowledged =
                        getColumnIndexOrThrow(stmt, "sheetPullAnimationAcknowledged")
                    val colHasRemoteAccess = getColumnIndexOrThrow(stmt, "hasRemoteAccess")
                    val colIsBridgeTwoStepEnabled =
                        getColumnIndexOrThrow(stmt, "isBridgeTwoStepEnabled")
                    val colLocationLat: Int =
                        getColumnIndexOrThrow(stmt, "location_lat")
                    val colLocationLon: Int =
                        getColumnIndexOrThrow(stmt, "location_lon")
                    val colLocationAccuracy: Int =
                        getColumnIndexOrThrow(stmt, "location_accuracy")
                    val colLocationAddress: Int =
                        getColumnIndexOrThrow(stmt, "location_address")
                    val colXlId = getColumnIndexOrThrow(stmt, "xl_id")
                    val colXlName = getColumnIndexOrThrow(stmt, "xl_name")
                    val colXlAesKey = getColumnIndexOrThrow(stmt, "xl_aesKey")
                    val colXlSecret = getColumnIndexOrThrow(stmt, "xl_secret")
                    val colXlLevel = getColumnIndexOrThrow(stmt, "xl_level")
                    val colXlFlags = getColumnIndexOrThrow(stmt, "xl_flags")
                    val colXlCounter = getColumnIndexOrThrow(stmt, "xl_counter")
                    val colXlSerial = getColumnIndexOrThrow(stmt, "xl_serial")
                    // Rows are mapped and appended one at a time until step() returns false.
                    while (stmt.step()) {
                        // id, the xl level and the xl flags throw via error() when NULL; the other
                        // fields follow the same NULL and non-zero rules as queryDeviceEntities.
                        val _item: DeviceEntity =
                            DeviceEntity(
                                id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                                name = stmt.getText(colName),
                                batteryLevel = stmt.getLong(colBatteryLevel).toInt(),
                                createdAt = (if (stmt.isNull(colCreatedAt)) { null } else {
                                    Instant.ofEpochMilli(
                                        stmt.getLong(colCreatedAt)
                                    )
                                }),
                                disconnectedAt = (if (stmt.isNull(colDisconnectedAt))
                                { null } else                 {
                                    Instant.ofEpochMilli(
                                        stmt
                                            .getLong(
                                                colDisconnectedAt
                                            )
                                    )
                                }),
                                lowBatteryNotifiedAt =
                                    (if (stmt.isNull(colLowBatteryNotifiedAt)) { null } else                 {
                                        Instant.ofEpochMilli(
                                            stmt
                                                .getLong(
                                                    colLowBatteryNotifiedAt
                                                )
                                        )
                                    }),
                                firmwareVersion = (if (stmt.isNull(colFirmwareVersion)) { null } else                 {
                                    stmt.getText(
                                        colFirmwareVersion
                                    )
                                }),
                                firmwareCheckedAt = (if (stmt.isNull(colFirmwareCheckedAt)) { null } else {
                                    Instant.ofEpochMilli(
                                        stmt.getLong(
                                            colFirmwareCheckedAt
                                        )
                                    )
                                }),
                                lastAppSyncAt = (if (stmt.isNull(colLastAppSyncAt)) { null } else                 {
                                    Instant.ofEpochMilli(
                                        stmt
                                            .getLong(
                                                colLastAppSyncAt
                                            )
                                    )
                                }),
                                logsReadAt = (if (stmt.isNull(colLogsReadAt)) { null } else                 {
                                    Instant.ofEpochMilli(
                                        stmt
                                            .getLong(
                                                colLogsReadAt
                                            )
                                    )
                                }),
                                isChargingBackend =
                                    (if (stmt.getLong(colIsChargingBackend).toInt() != 0)  { true } else                 {
                                        false
                                    }),
                                isAlarmingBackend = (if (stmt
                                        .getLong(colIsAlarmingBackend)
                                        .toInt() != 0
                                ) {
                                    true
                                } else {
                                    false
                                }),
                                keyless = if (stmt.getLong(colKeyless).toInt() != 0) {
                                    true
                                } else {
                                    false
                                },
                                keylessThreshold =
                                    stmt.getDouble(colKeylessThreshold)
                                        .toFloat(),
                                xlUser = LockUser(
                                    id = stmt.getLong(colXlId).toInt().toByte(),
                                    name = stmt.getText(colXlName),
                                    key = stmt.getBlob(colXlAesKey),
                                    secret = stmt.getBlob(colXlSecret),
                                    level = (run {
                                        // An unknown level code falls back to XLUserLevel.User;
                                        // only NULL reaches the error() after the run block.
                                        val _tmpXlLevel: Byte? = if (stmt.isNull(colXlLevel)) { null } else {  stmt.getLong(colXlLevel).toInt().toByte()  }
                                        if (_tmpXlLevel == null) { null } else                 {
                                            XLUserLevel.Companion.findLevelByCode(
                                                _tmpXlLevel
                                            )
                                                ?: XLUserLevel.User
                                        }
                                    }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL."),
                                    flags =
                                        (run {
                                            // Flags keep the low 16 bits of the stored number;
                                            // only NULL reaches the error() after the run block.
                                            val _tmpXlFlags: Short? = if (stmt.isNull(colXlFlags)) { null } else {  stmt.getLong(colXlFlags).toInt().toShort()  }
                                            if (_tmpXlFlags == null) { null } else           {   XLUserFlags(_tmpXlFlags)   }
                                        }) ?: error("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL."),
                                    counter = stmt.getLong(colXlCounter).toInt(),
                                    serial = stmt.getText(colXlSerial),
                                ),
                                onboardingCompleted = (if (stmt
                                        .getLong(colOnboardingCompleted)
                                        .toInt() != 0
                                )  { true } else                 {
                                    false
                                }),
                                lockStatusRawBackend = (if (stmt.isNull(colLockStatusRawBackend))
                                { null } else                 {
                                    stmt.getText(
                                        colLockStatusRawBackend
                                    )
                                }),
                                hasQrCode = if (stmt.getLong(
                                        colHasQrCode
                                    ).toInt() != 0
                                ) {
                                    true
                                } else {
                                    false
                                },
                                lockStateTimestampBackend = (if (stmt.isNull(
                                        colLockStateTimestampBackend
                                    )
                                ) { null } else                 {
                                    Instant.ofEpochMilli(
                                        stmt
                                            .getLong(
                                                colLockStateTimestampBackend
                                            )
                                    )
                                }),
                                sheetPullAnimationAcknowledged =
                                    stmt
                                        .getLong(colSheetPullAnimationAcknowledged)
                                        .toInt() != 0,
                                hasRemoteAccess =
                                    (if (stmt.getLong(colHasRemoteAccess).toInt() != 0)  { true } else                 {
                                        false
                                    }),
                                isBridgeTwoStepEnabled = (if (stmt
                                        .getLong(colIsBridgeTwoStepEnabled)
                                        .toInt() != 0
                                ) {
                                    true
                                } else {
                                    false
                                }),
                                location = (if (stmt.isNull(colLocationLat) && (stmt.isNull(
                                        colLocationLon
                                    ) && (stmt.isNull(colLocationAccuracy) && stmt.isNull(
                                        colLocationAddress
                                    )))
                                ) { null } else                 {
                                    XLLocation(
                                        latitude = stmt.getDouble(colLocationLat),
                                        longitude =
                                            stmt.getDouble(colLocationLon),
                                        accuracyMeters =
                                            stmt
                                                .getLong(colLocationAccuracy)
                                                .toInt(),
                                        address = stmt
                                            .getText(
                                                colLocationAddress
                                            )
                                    )
                                }),
                            )
                        // Each mapped row is added in SQLite's return order, with duplicates kept.
                        collection.add(_item)
                    }
                    // The list is the value of the try expression, returned after the statement
                    // closes.
                    collection
                } finally {
                    stmt.close()
                }
            }
            // Kinds 3 to 5 expect a SQLiteConnection and return a list of DeviceEntity.
            3 -> queryDeviceEntities(p1)
            4 -> queryUnonboardedDeviceEntities(p1)
            5 -> queryDeviceEntitiesCopy(p1)
            6 -> {
                val conn = p1 as SQLiteConnection
                // Kind 6 deletes every DevicePositionEntity row; one step() executes it.
                val stmt = conn.prepare("DELETE FROM DevicePositionEntity")
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                // Unit is returned once the DELETE has run and the statement is closed.
                Unit
            }
            7 -> {
                val conn = p1 as SQLiteConnection
                // Kind 7 maps each EveroxDeviceEntity row into the list.
                val stmt = conn.prepare("SELECT * FROM EveroxDeviceEntity")
                val collection = ArrayList<EveroxDeviceEntity>()
                try {
                    // A missing column throws here, before any row is stepped.
                    val colId = getColumnIndexOrThrow(stmt, "id")
                    val colCrc = getColumnIndexOrThrow(stmt, "crc")
                    val colLockTime = getColumnIndexOrThrow(stmt, "lockTime")
                    val colLockTimeSyncedAt = getColumnIndexOrThrow(stmt, "lockTimeSyncedAt")
                    val colSoundVolume = getColumnIndexOrThrow(stmt, "soundVolume")
                    // The loop ends when step() returns false; an empty table yields an empty
                    // list.
                    while (stmt.step()) {
                        // Only id is forced non-null; crc, the two times and soundVolume keep NULL
                        // as null, with the times read as epoch milliseconds.
                        val _item: EveroxDeviceEntity =
                            EveroxDeviceEntity(
                                id = (if (stmt.isNull(colId)) null else LockId(stmt.getText(colId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                                crc = (if (stmt.isNull(colCrc) )
                                    null else { stmt
                                    .getLong(colCrc).toInt() }),
                                lockTime = (if (stmt.isNull(colLockTime))
                                    null else {
                                    Instant
                                        .ofEpochMilli(
                                            stmt.getLong(
                                                colLockTime
                                            )
                                        )
                                }),
                                lockTimeSyncedAt = (if (stmt.isNull(
                                        colLockTimeSyncedAt
                                    )
                                ) { null } else                 {
                                    Instant.ofEpochMilli(
                                        stmt.getLong(colLockTimeSyncedAt)
                                    )
                                }),
                                soundVolume = (if (stmt.isNull(colSoundVolume))
                                { null } else                 {
                                    stmt.getLong(
                                        colSoundVolume
                                    ).toInt()
                                }),
                            )
                        collection.add(_item)
                    }
                    // The list is returned after the last row, and finally closes the statement.
                    collection
                } finally {
                    stmt.close()
                }
            }
            8 -> {
                val conn = p1 as SQLiteConnection
                // Kind 8 maps each FingerScannerEntity row into the list.
                val stmt = conn.prepare("SELECT * FROM FingerScannerEntity")
                val collection = ArrayList<FingerScannerEntity>()
                try {
                    val colId = getColumnIndexOrThrow(stmt, "id")
                    val colSerial = getColumnIndexOrThrow(stmt, "serial")
                    val colSecurityLevel = getColumnIndexOrThrow(stmt, "securityLevel")
                    // The loop body never runs for an empty table.
                    while (stmt.step()) {
                        // securityLevel is narrowed to Byte, so a stored 130 reads as -126; serial
                        // is read without a NULL check.
                        val _item: FingerScannerEntity =
                            FingerScannerEntity(
                                id = (if (stmt.isNull(colId)) null else AccessoryId(stmt.getText(colId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL."),
                                serial = stmt.getText(colSerial),
                                securityLevel = stmt.getLong(
                                    colSecurityLevel
                                ).toInt()
                                    .toByte(),
                            )
                        collection.add(_item)
                    }
                    collection
                } finally {
                    stmt.close()
                }
            }
            9 -> {
                val conn = p1 as SQLiteConnection
                // Kind 9 maps each HandTransmitterEntity row into the list.
                val stmt = conn.prepare("SELECT * FROM HandTransmitterEntity")
                val collection = ArrayList<HandTransmitterEntity>()
                try {
                    val colId = getColumnIndexOrThrow(stmt, "id")
                    val colSerial = getColumnIndexOrThrow(stmt, "serial")
                    while (stmt.step()) {
                        // id throws via error() when NULL; serial is read directly.
                        val _item: HandTransmitterEntity =
                            HandTransmitterEntity(
                                id = (if (stmt.isNull(colId)) null else AccessoryId(stmt.getText(colId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL."),
                                serial = stmt.getText(colSerial),
                            )
                        collection.add(_item)
                    }
                    collection
                } finally {
                    stmt.close()
                }
            }
            10 -> {
                val conn = p1 as SQLiteConnection
                // Kind 10 maps each LockAccessoryCrossRef row into the list.
                val stmt = conn.prepare("SELECT * FROM LockAccessoryCrossRef")
                val collection = ArrayList<LockAccessoryCrossRef>()
                try {
                    val colAccessoryId = getColumnIndexOrThrow(stmt, "accessoryId")
                    val colLockId = getColumnIndexOrThrow(stmt, "lockId")
                    val colDeviceUserIdOnLock =
                        getColumnIndexOrThrow(stmt, "deviceUserIdOnLock")
                    val colDeviceUserIdOnAccessory =
                        getColumnIndexOrThrow(stmt, "deviceUserIdOnAccessory")
                    while (stmt.step()) {
                        // Both ids throw via error() when NULL, and both user ids are narrowed to
                        // Byte, so a stored 200 becomes -56.
                        val _item: LockAccessoryCrossRef =
                            LockAccessoryCrossRef(
                                accessoryId = (if (stmt.isNull(colAccessoryId)) null else AccessoryId(stmt.getText(colAccessoryId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL."),
                                lockId = (if (stmt.isNull(colLockId)) null else LockId(stmt.getText(colLockId)))
                                    ?: error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL."),
                                deviceUserIdOnLock = stmt.getLong(colDeviceUserIdOnLock).toInt().toByte(),
                                deviceUserIdOnAccessory = stmt.getLong(colDeviceUserIdOnAccessory).toInt().toByte()
                            )
                        collection.add(_item)
                    }
                    // The list is returned after the last row, and finally closes the statement.
                    collection
                } finally {
                    stmt.close()
                }
            }
            // Kinds 11 to 16 expect a SQLiteConnection. Kind 11 returns a map, and the others return
            // lists.
            11 -> queryLockBridgeMap(p1)
            12 -> queryLockBridgeCrossRefs(p1)
            13 -> queryLockCameraCrossRefs(p1)
            14 -> querySmartXDeviceEntities(p1)
            15 -> querySmartXHandTransmitterEntities(p1)
            16 -> querySpliceDeviceEntities(p1)
            // Only email.state changes: the outer copy keeps every other RegistrationState field,
            // and the inner copy keeps the rest of email. The cast smart-casts p1, so p1.email is
            // read from the same object.
            17 -> (p1 as RegistrationState).copy(email = p1.email.copy(state = ValidationResult.Invalid))
            // Advances the caller's statement one row and returns step()'s Boolean, true while a
            // row is available; the statement is not closed here.
            21 -> (p1 as SQLiteStatement).step()
            // Kind 22 takes a statement that is already prepared, not a SQLiteConnection.
            22 -> queryLockIds(p1)
            // Expects a ContentDrawScope; any other argument throws on the cast inside
            // drawGradientContent.
            23 -> drawGradientContent(p1)
            // Expects an Int and returns its text with " %" appended.
            24 -> formatPercent(p1)
            // Expects a String, which is passed to ReportDto.asCharSequence.
            25 -> parseReportDto(p1)
            // Expects a String, which is passed to ScheduleDto.asCharSequence.
            26 -> parseScheduleDto(p1)
            // Returns the same String it receives.
            27 -> identity(p1)
            // Expects an ObteLioEntity and returns its name.
            28 -> getBridgeName(p1)
            else -> (p1 as CacheDrawScope).run {
                // The gradient runs from the top centre to the bottom centre of the cached size,
                // so a 200 by 400 area goes from (100, 0) to (100, 400), a top-to-bottom blend of
                // the two palette colours. The brush is built in the cache block, so it is rebuilt
                // only when the cache is invalidated, for example when the size changes.
                onDrawBehind(DrawBehindBrush(Brush.linearGradient(
                    listOf(
                        ColorPalette.gradientStart,
                        ColorPalette.gradientEnd
                    ),
                    start = Offset(size.width / 2, 0f), end = Offset(size.width / 2, size.height)
                ), 3) as DrawScope.() -> Unit)
            }
        }
}
