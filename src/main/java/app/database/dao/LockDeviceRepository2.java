/*
 * Fills Room relation maps with lock devices, finger scanners and lock-accessory links, and runs a
 * few suspending reads and writes. Each fetch method works in place on an ArrayMap keyed by id
 * text: fetchDevices and fetchCrossRefs append rows to the list under each accessory id, while
 * fetchFingerScanners replaces each key's value with its scanner row. All three return on an empty
 * map and pass more than 999 keys to RelationUtil.recursiveFetchArrayMap with a
 * RelationChunkLoader. Otherwise they bind every key into an IN list, read the rows and close the
 * statement in finally. Writes run as transactions and return the suspension marker or Unit.
 */
package app.database.dao;

import query.QueryStatements;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef;
import com.bravenex.ralsarix.core.dto.LockUser;
import com.bravenex.ralsarix.core.dto.XLLocation;
import com.bravenex.xlockprotocol.dto.XLUserFlags;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only the database and two adapters made once in the constructor; no method keeps state of
 * its own between calls.
 */
public final class LockDeviceRepository2 {

    public static final LockDeviceRepository2Companion Companion = new LockDeviceRepository2Companion();
    public final androidx.room.RoomDatabase database;
    /**
     * Used by insertOneOrThrow to write a FingerScannerEntity on the transaction's connection.
     */
    public final EntityInsertionBinder insertionBinder;
    public final EntityStatementAdapter statementAdapter;

    public LockDeviceRepository2(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionBinder = new EntityInsertionBinder(17);
        this.statementAdapter = new EntityStatementAdapter(20);
    }

    /**
     * Appends to the list under each accessory id every DeviceEntity linked to that accessory
     * through LockAccessoryCrossRef. A lock linked to two requested accessories is added to both
     * lists, and a key whose value is null gets nothing. It neither opens nor ends a transaction
     * on the connection it is given.
     */
    public final void fetchDevices(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;
            // An empty map needs no query: nothing is prepared and the map is left as it is.
            if (keys.isEmpty()) {
                return;
            }
            // Large key sets are fetched in chunks.
            if (relationMap.size() > 999) {
                // 999 is SQLite's classic cap on bound parameters per statement. true marks the
                // values as lists that each chunk load fills directly. For example, 2500 keys go
                // out as chunks of 999, 999 and 502.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new RelationChunkLoader(this, connection, 1));
                return;
            }
            // Columns 0 to 32 are the DeviceEntity fields in the order read below, and column 33
            // is the junction's accessoryId. The inner join keeps only links whose lockId has a
            // DeviceEntity row. The loop after this fills parameters 1 to keys.size(), so the IN
            // list must get exactly that many placeholders.
            androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `DeviceEntity`.`id` AS `id`,`DeviceEntity`.`name` AS `name`,`DeviceEntity`.`batteryLevel` AS `batteryLevel`,`DeviceEntity`.`createdAt` AS `createdAt`,`DeviceEntity`.`disconnectedAt` AS `disconnectedAt`,`DeviceEntity`.`lowBatteryNotifiedAt` AS `lowBatteryNotifiedAt`,`DeviceEntity`.`firmwareVersion` AS `firmwareVersion`,`DeviceEntity`.`firmwareCheckedAt` AS `firmwareCheckedAt`,`DeviceEntity`.`lastAppSyncAt` AS `lastAppSyncAt`,`DeviceEntity`.`logsReadAt` AS `logsReadAt`,`DeviceEntity`.`isChargingBackend` AS `isChargingBackend`,`DeviceEntity`.`isAlarmingBackend` AS `isAlarmingBackend`,`DeviceEntity`.`keyless` AS `keyless`,`DeviceEntity`.`keylessThreshold` AS `keylessThreshold`,`DeviceEntity`.`onboardingCompleted` AS `onboardingCompleted`,`DeviceEntity`.`lockStatusRawBackend` AS `lockStatusRawBackend`,`DeviceEntity`.`hasQrCode` AS `hasQrCode`,`DeviceEntity`.`lockStateTimestampBackend` AS `lockStateTimestampBackend`,`DeviceEntity`.`sheetPullAnimationAcknowledged` AS `sheetPullAnimationAcknowledged`,`DeviceEntity`.`hasRemoteAccess` AS `hasRemoteAccess`,`DeviceEntity`.`isBridgeTwoStepEnabled` AS `isBridgeTwoStepEnabled`,`DeviceEntity`.`location_lat` AS `location_lat`,`DeviceEntity`.`location_lon` AS `location_lon`,`DeviceEntity`.`location_accuracy` AS `location_accuracy`,`DeviceEntity`.`location_address` AS `location_address`,`DeviceEntity`.`xl_id` AS `xl_id`,`DeviceEntity`.`xl_name` AS `xl_name`,`DeviceEntity`.`xl_aesKey` AS `xl_aesKey`,`DeviceEntity`.`xl_secret` AS `xl_secret`,`DeviceEntity`.`xl_level` AS `xl_level`,`DeviceEntity`.`xl_flags` AS `xl_flags`,`DeviceEntity`.`xl_counter` AS `xl_counter`,`DeviceEntity`.`xl_serial` AS `xl_serial`,_junction.`accessoryId` FROM `LockAccessoryCrossRef` AS _junction INNER JOIN `DeviceEntity` ON (_junction.`lockId` = `DeviceEntity`.`id`) WHERE _junction.`accessoryId` IN ("), keys.size(), ")", "toString(...)", connection);
            Iterator iterator = keySet.iterator();
            int i = 1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // SQLite parameters are 1-based, so with keys a and b, a binds to 1 and b to 2.
                // Every key must be a String, since any other key type fails this cast.
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                while (statement.step()) {
                    // Groups by the junction's accessory id, not the device id, so each row goes
                    // to the list of the accessory whose link produced it.
                    List list = (List) relationMap.get(statement.getText(33));
                    if (list != null) {
                        String idText = statement.isNull(0) ? null : statement.getText(0);
                        LockId lockId = idText == null ? null : new LockId(idText);
                        // A NULL id aborts the whole fetch with this exception instead of adding a
                        // device without an id.
                        if (lockId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        String name = statement.getText(1);
                        // The stored long is narrowed to int.
                        int batteryLevel = (int) statement.getLong(2);
                        Long createdAtMillis = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                        // Timestamps are epoch milliseconds and a NULL column stays null; 1500
                        // becomes an Instant 1.5 seconds after the epoch. The same pattern repeats
                        // for every Instant below.
                        Instant createdAt = createdAtMillis == null ? null : Instant.ofEpochMilli(createdAtMillis.longValue());
                        Long disconnectedAtMillis = statement.isNull(4) ? null : Long.valueOf(statement.getLong(4));
                        Instant disconnectedAt = disconnectedAtMillis == null ? null : Instant.ofEpochMilli(disconnectedAtMillis.longValue());
                        Long lowBatteryNotifiedAtMillis = statement.isNull(5) ? null : Long.valueOf(statement.getLong(5));
                        Instant lowBatteryNotifiedAt = lowBatteryNotifiedAtMillis == null ? null : Instant.ofEpochMilli(lowBatteryNotifiedAtMillis.longValue());
                        String firmwareVersion = statement.isNull(6) ? null : statement.getText(6);
                        Long firmwareCheckedAtMillis = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
                        Instant firmwareCheckedAt = firmwareCheckedAtMillis == null ? null : Instant.ofEpochMilli(firmwareCheckedAtMillis.longValue());
                        Long lastAppSyncAtMillis = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                        Instant lastAppSyncAt = lastAppSyncAtMillis == null ? null : Instant.ofEpochMilli(lastAppSyncAtMillis.longValue());
                        Long logsReadAtMillis = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                        Instant logsReadAt = logsReadAtMillis == null ? null : Instant.ofEpochMilli(logsReadAtMillis.longValue());
                        // Booleans are stored as integers: 0 reads as false and any other value as
                        // true.
                        boolean isChargingBackend = ((int) statement.getLong(10)) != 0;
                        boolean isAlarmingBackend = ((int) statement.getLong(11)) != 0;
                        boolean keyless = ((int) statement.getLong(12)) != 0;
                        // Read as a double and narrowed to float, so precision beyond a float's is
                        // lost.
                        float keylessThreshold = (float) statement.getDouble(13);
                        boolean onboardingCompleted = ((int) statement.getLong(14)) != 0;
                        String lockStatusRawBackend = statement.isNull(15) ? null : statement.getText(15);
                        boolean hasQrCode = ((int) statement.getLong(16)) != 0;
                        Long lockStateTimestampMillis = statement.isNull(17) ? null : Long.valueOf(statement.getLong(17));
                        Instant lockStateTimestampBackend = lockStateTimestampMillis == null ? null : Instant.ofEpochMilli(lockStateTimestampMillis.longValue());
                        boolean sheetPullAnimationAcknowledged = ((int) statement.getLong(18)) != 0;
                        boolean hasRemoteAccess = ((int) statement.getLong(19)) != 0;
                        boolean isBridgeTwoStepEnabled = ((int) statement.getLong(20)) != 0;
                        // Location is null only when all four location columns are NULL; if any
                        // one has a value, all four are read into an XLLocation.
                        XLLocation xLLocation = (statement.isNull(21) && statement.isNull(22) && statement.isNull(23) && statement.isNull(24)) ? null : new XLLocation(statement.getDouble(21), statement.getDouble(22), (int) statement.getLong(23), statement.getText(24));
                        // The xl_ columns form the embedded LockUser. The id is narrowed to a
                        // byte, so a stored 200 becomes -56.
                        byte userId = (byte) (int) statement.getLong(25);
                        String userName = statement.getText(26);
                        byte[] aesKey = statement.getBlob(27);
                        byte[] secret = statement.getBlob(28);
                        Byte levelValue = statement.isNull(29) ? null : Byte.valueOf((byte) (int) statement.getLong(29));
                        XLUserLevel xLUserLevel;
                        // A NULL level column leaves null here and leads to the exception below. A
                        // stored byte that fromByte does not recognise falls back to
                        // XLUserLevel.User instead of failing.
                        if (levelValue == null) {
                            xLUserLevel = null;
                        } else {
                            xLUserLevel = XLUserLevel.fromByte(levelValue);
                            if (xLUserLevel == null) {
                                xLUserLevel = XLUserLevel.User;
                            }
                        }
                        if (xLUserLevel == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.");
                        }
                        // Flags are narrowed to a short before wrapping, so 40000 becomes -25536;
                        // a NULL column throws below.
                        Short flagsValue = statement.isNull(30) ? null : Short.valueOf((short) (int) statement.getLong(30));
                        XLUserFlags xLUserFlags = flagsValue == null ? null : new XLUserFlags(flagsValue.shortValue());
                        if (xLUserFlags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.");
                        }
                        int counter = (int) statement.getLong(31);
                        String serial = statement.getText(32);
                        LockUser lockUser = new LockUser(userId, userName, aesKey, secret, xLUserLevel, xLUserFlags, counter, serial);
                        // Constructor order differs from column order: location comes third and
                        // the lock user follows keylessThreshold.
                        list.add(new DeviceEntity(lockId, name, xLLocation, batteryLevel, createdAt, disconnectedAt, lowBatteryNotifiedAt, firmwareVersion, firmwareCheckedAt,
                                lastAppSyncAt, logsReadAt, isChargingBackend, isAlarmingBackend, keyless, keylessThreshold, lockUser, onboardingCompleted, lockStatusRawBackend, hasQrCode, lockStateTimestampBackend, sheetPullAnimationAcknowledged, hasRemoteAccess, isBridgeTwoStepEnabled));
                    }
                }
            } finally {
                // Closing in finally releases the statement even when a row throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, with no
            // wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the value under each scanner id with the FingerScannerEntity stored under that id.
     * Keys without a row keep whatever value they had.
     */
    public final void fetchFingerScanners(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;
            if (keys.isEmpty()) {
                return;
            }
            // Large key sets are fetched in chunks.
            if (relationMap.size() > 999) {
                // false marks the values as single objects, so each chunk's results are copied
                // back into the full map.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, false, new RelationChunkLoader(this, connection, 0));
                return;
            }
            androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `id`,`serial`,`securityLevel` FROM `FingerScannerEntity` WHERE `id` IN ("), keys.size(), ")", "toString(...)", connection);
            Iterator iterator = keySet.iterator();
            int i = 1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // Looks the id column up by name; -1 ends the fetch with the map unchanged. Here
                // it is column 0, the same one the entity id is read from below.
                int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                if (idIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getText(idIndex);
                    // Rows whose id is not a key are skipped, so put only ever overwrites existing
                    // keys.
                    if (relationMap.containsKey(key)) {
                        String idText = statement.isNull(0) ? null : statement.getText(0);
                        AccessoryId accessoryId = idText == null ? null : new AccessoryId(idText);
                        if (accessoryId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.");
                        }
                        String serial = statement.getText(1);
                        // The security level is narrowed to a byte the same way as the user ids.
                        byte securityLevel = (byte) (int) statement.getLong(2);
                        relationMap.put(key, new FingerScannerEntity(accessoryId, serial, securityLevel));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends to the list under each accessory id every LockAccessoryCrossRef row stored for it.
     * It reads the link table alone, without joining lock rows.
     */
    public final void fetchCrossRefs(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;
            if (keys.isEmpty()) {
                return;
            }
            // Large key sets are fetched in chunks.
            if (relationMap.size() > 999) {
                // true as in fetchDevices: list values are filled by each chunk directly.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new RelationChunkLoader(this, connection, 2));
                return;
            }
            androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `accessoryId`,`lockId`,`deviceUserIdOnLock`,`deviceUserIdOnAccessory` FROM `LockAccessoryCrossRef` WHERE `accessoryId` IN ("), keys.size(), ")", "toString(...)", connection);
            Iterator iterator = keySet.iterator();
            int i = 1;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            try {
                // A missing accessoryId column (-1) returns with nothing appended.
                int accessoryIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "accessoryId");
                if (accessoryIdIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    // Each row goes to the list of its own accessory id; a null list skips it.
                    List list = (List) relationMap.get(statement.getText(accessoryIdIndex));
                    if (list != null) {
                        String accessoryIdText = statement.isNull(0) ? null : statement.getText(0);
                        AccessoryId accessoryId = accessoryIdText == null ? null : new AccessoryId(accessoryIdText);
                        if (accessoryId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.");
                        }
                        String lockIdText = statement.isNull(1) ? null : statement.getText(1);
                        LockId lockId = lockIdText == null ? null : new LockId(lockIdText);
                        if (lockId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        // Both device user ids are narrowed to bytes, so 255 becomes -1.
                        byte deviceUserIdOnLock = (byte) (int) statement.getLong(2);
                        byte deviceUserIdOnAccessory = (byte) (int) statement.getLong(3);
                        list.add(new LockAccessoryCrossRef(accessoryId, lockId, deviceUserIdOnLock, deviceUserIdOnAccessory));
                    }
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes value under key. Returns the suspension marker unchanged, otherwise kotlin.Unit.INSTANCE, never
     * the write's own result.
     */
    public final Object update(String key, byte value, kotlin.coroutines.Continuation updateContinuation) {
        // LockAccessQueries takes the value first and the key second, the reverse of this method's
        // parameters. The write runs as a transaction.
        LockAccessQueries byteUpdateQuery = new LockAccessQueries(value, key);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, byteUpdateQuery, updateContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so checked throwables need no throws
        // clause. The cast is erased and the original object is thrown. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    /** Stores the row of a newly paired finger scanner (insertionBinder's INSERT OR REPLACE); Kotlin calls it as a suspend function. */
    public final Object insertOneOrThrow(FingerScannerEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Read-only false and transaction true: the insert runs on the connection of a write
        // transaction, and the lambda's Unit is replaced by the marker check below.
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (androidx.sqlite.SQLiteConnection connection) -> {
            insertionBinder.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** The stored finger scanner [accessoryId], or null (AccessoryQuery2's selector 7); Kotlin calls it as a suspend function. */
    public final Object getById(AccessoryId accessoryId, kotlin.coroutines.Continuation<? super FingerScannerEntity> continuation) {
        // Read-only true and no transaction. The result passes back as is, with no Unit mapping.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new AccessoryQuery2(accessoryId, 7), (kotlin.coroutines.Continuation) continuation);
    }
}
