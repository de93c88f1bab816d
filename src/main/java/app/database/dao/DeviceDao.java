/*
 * Loads related rows for Room relations and stores hand transmitters. Three loaders take a
 * caller's connection and an ArrayMap keyed by id strings: one appends each DeviceEntity joined to
 * an accessory through LockAccessoryCrossRef, one appends the cross-ref rows themselves, and one
 * replaces each value with its HandTransmitterEntity. Keys with no matching row keep their values.
 * Maps above 999 keys go through RelationUtil.recursiveFetchArrayMap in batches, and every failure
 * is rethrown unchanged via sneakyThrow. The suspend methods hand blocks to
 * DBUtil.performSuspending.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import query.QueryStatements;
import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef;
import com.bravenex.ralsarix.core.dto.LockUser;
import com.bravenex.ralsarix.core.dto.XLLocation;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public final class DeviceDao {
    public static final TransactionHelperCompanion Companion = new TransactionHelperCompanion();

    public final RoomDatabase database;
    /**
     * Selector 21 picks the entity this binder writes; insertOneOrThrow is its only user here.
     */
    public final EntityInsertionBinder retryPolicy;

    /**
     * The binder is built once per DAO and reused for every insert.
     */
    public DeviceDao(RoomDatabase database) {
        this.database = database;
        this.retryPolicy = new EntityInsertionBinder(21);
    }

    /**
     * Precondition: keys are accessory id strings and values mutable Lists, since rows are
     * appended to them; the connection belongs to the caller and is not closed here.
     */
    public final void loadDevicesForAccessories(SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;

            // An empty map needs no query, so no statement is prepared.
            if (keys.isEmpty()) {
                return;
            }
            // Above 999 keys one IN list would exceed SQLite's classic bound-parameter limit, so
            // the map is fetched in batches instead.
            if (relationMap.size() > 999) {
                // true says the values are collections; the MapTransactionAction carries this DAO,
                // the connection and selector 0 for each batch.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new MapTransactionAction(this, connection, 0));
                return;
            }
            // Selects all DeviceEntity columns as indexes 0 to 32 and the junction's accessoryId
            // as 33; keys.size() is passed so the IN list has a slot for each key bound below.
            androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `DeviceEntity`.`id` AS `id`,`DeviceEntity`.`name` AS `name`,`DeviceEntity`.`batteryLevel` AS `batteryLevel`,`DeviceEntity`.`createdAt` AS `createdAt`,`DeviceEntity`.`disconnectedAt` AS `disconnectedAt`,`DeviceEntity`.`lowBatteryNotifiedAt` AS `lowBatteryNotifiedAt`,`DeviceEntity`.`firmwareVersion` AS `firmwareVersion`,`DeviceEntity`.`firmwareCheckedAt` AS `firmwareCheckedAt`,`DeviceEntity`.`lastAppSyncAt` AS `lastAppSyncAt`,`DeviceEntity`.`logsReadAt` AS `logsReadAt`,`DeviceEntity`.`isChargingBackend` AS `isChargingBackend`,`DeviceEntity`.`isAlarmingBackend` AS `isAlarmingBackend`,`DeviceEntity`.`keyless` AS `keyless`,`DeviceEntity`.`keylessThreshold` AS `keylessThreshold`,`DeviceEntity`.`onboardingCompleted` AS `onboardingCompleted`,`DeviceEntity`.`lockStatusRawBackend` AS `lockStatusRawBackend`,`DeviceEntity`.`hasQrCode` AS `hasQrCode`,`DeviceEntity`.`lockStateTimestampBackend` AS `lockStateTimestampBackend`,`DeviceEntity`.`sheetPullAnimationAcknowledged` AS `sheetPullAnimationAcknowledged`,`DeviceEntity`.`hasRemoteAccess` AS `hasRemoteAccess`,`DeviceEntity`.`isBridgeTwoStepEnabled` AS `isBridgeTwoStepEnabled`,`DeviceEntity`.`location_lat` AS `location_lat`,`DeviceEntity`.`location_lon` AS `location_lon`,`DeviceEntity`.`location_accuracy` AS `location_accuracy`,`DeviceEntity`.`location_address` AS `location_address`,`DeviceEntity`.`xl_id` AS `xl_id`,`DeviceEntity`.`xl_name` AS `xl_name`,`DeviceEntity`.`xl_aesKey` AS `xl_aesKey`,`DeviceEntity`.`xl_secret` AS `xl_secret`,`DeviceEntity`.`xl_level` AS `xl_level`,`DeviceEntity`.`xl_flags` AS `xl_flags`,`DeviceEntity`.`xl_counter` AS `xl_counter`,`DeviceEntity`.`xl_serial` AS `xl_serial`,_junction.`accessoryId` FROM `LockAccessoryCrossRef` AS _junction INNER JOIN `DeviceEntity` ON (_junction.`lockId` = `DeviceEntity`.`id`) WHERE _junction.`accessoryId` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            Iterator iterator = keySet.iterator();
            // SQLite parameters are 1-based: with keys a and b, a binds to 1 and b to 2.
            int index = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                statement.bindText(index, (String) keyIterator.next());
                index++;
            }
            try {
                // A lock linked to two requested accessories returns two rows and is added to both
                // lists.
                while (statement.step()) {
                    // Column 33 picks the accessory the row belongs to; a null list means the key
                    // is absent and the row is skipped.
                    List list = (List) relationMap.get(statement.getText(33));
                    if (list != null) {
                        XLUserFlags flags = null;
                        // A NULL id cannot form a LockId, so such a row aborts the whole load with
                        // IllegalStateException.
                        String rawLockId = statement.isNull(0) ? null : statement.getText(0);
                        LockId lockId = rawLockId == null ? null : new LockId(rawLockId);
                        if (lockId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        String name = statement.getText(1);
                        // Integer columns arrive as long and are narrowed to the field's type.
                        int batteryLevel = (int) statement.getLong(2);
                        // Timestamps are epoch milliseconds and a NULL column stays a null
                        // Instant; 1500 becomes 1.5 seconds after the epoch.
                        Long createdAtMillis = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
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
                        // These flags are stored as integers and any non-zero value is true; the
                        // long is narrowed to int first, so only its low 32 bits are tested.
                        boolean isChargingBackend = (int) statement.getLong(10) != 0;
                        boolean isAlarmingBackend = (int) statement.getLong(11) != 0;
                        boolean keyless = (int) statement.getLong(12) != 0;
                        // The stored double is narrowed to float.
                        float keylessThreshold = (float) statement.getDouble(13);
                        boolean onboardingCompleted = (int) statement.getLong(14) != 0;
                        String lockStatusRawBackend = statement.isNull(15) ? null : statement.getText(15);
                        boolean hasQrCode = (int) statement.getLong(16) != 0;
                        Long lockStateTimestampMillis = statement.isNull(17) ? null : Long.valueOf(statement.getLong(17));
                        Instant lockStateTimestampBackend = lockStateTimestampMillis == null ? null : Instant.ofEpochMilli(lockStateTimestampMillis.longValue());
                        boolean sheetPullAnimationAcknowledged = (int) statement.getLong(18) != 0;
                        boolean hasRemoteAccess = (int) statement.getLong(19) != 0;
                        boolean isBridgeTwoStepEnabled = (int) statement.getLong(20) != 0;
                        XLLocation location;
                        // The location is embedded in four columns and is null only when all four
                        // are NULL; if any one is set, an XLLocation is built from all four.
                        if (statement.isNull(21) && statement.isNull(22) && statement.isNull(23) && statement.isNull(24)) {
                            location = null;
                        } else {
                            location = new XLLocation(statement.getDouble(21), statement.getDouble(22), (int) statement.getLong(23), statement.getText(24));
                        }
                        // Columns 25 to 32 hold the embedded lock user; the id is cut to a byte,
                        // so 300 becomes 44.
                        byte userId = (byte) statement.getLong(25);
                        String userName = statement.getText(26);
                        byte[] aesKey = statement.getBlob(27);
                        byte[] secret = statement.getBlob(28);
                        // Level may be NULL in the column but is required in the result: NULL ends
                        // in the exception below, while a byte that fromByte maps to null falls
                        // back to XLUserLevel.User.
                        Byte levelValue = statement.isNull(29) ? null : Byte.valueOf((byte) statement.getLong(29));
                        XLUserLevel level;
                        if (levelValue == null) {
                            level = null;
                        } else {
                            XLUserLevel.Companion.getClass();
                            level = XLUserLevel.fromByte(levelValue.byteValue());
                            if (level == null) {
                                level = XLUserLevel.User;
                            }
                        }
                        // Thrown only for a NULL level column, since fromByte's null is already
                        // replaced.
                        if (level == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.");
                        }
                        // Flags are read as a short and wrapped in XLUserFlags; a NULL column
                        // leaves flags null and throws.
                        Short flagsValue = statement.isNull(30) ? null : Short.valueOf((short) statement.getLong(30));
                        if (flagsValue != null) {
                            flags = new XLUserFlags(flagsValue.shortValue());
                        }
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.");
                        }
                        int counter = (int) statement.getLong(31);
                        String serial = statement.getText(32);
                        // The user and location are passed as nested objects, and the DeviceEntity
                        // arguments follow the constructor's order, not the column order.
                        LockUser user = new LockUser(userId, userName, aesKey, secret, level, flags, counter, serial);
                        list.add(new DeviceEntity(lockId, name, location, batteryLevel, createdAt, disconnectedAt, lowBatteryNotifiedAt, firmwareVersion, firmwareCheckedAt,
                                lastAppSyncAt, logsReadAt, isChargingBackend, isAlarmingBackend, keyless, keylessThreshold, user, onboardingCompleted, lockStatusRawBackend, hasQrCode, lockStateTimestampBackend, sheetPullAnimationAcknowledged, hasRemoteAccess, isBridgeTwoStepEnabled));
                    }
                }
            } finally {
                // The statement is closed even when a row throws, and the exception still
                // propagates.
                statement.close();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keys are hand-transmitter id strings; each value is replaced by the entity with that id, and
     * keys without a row keep what they held.
     */
    public final void loadHandTransmittersByIds(SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;

            if (keys.isEmpty()) {
                return;
            }
            if (relationMap.size() > 999) {
                // false marks single-entity values; the action carries selector 2.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, false, new MapTransactionAction(this, connection, 2));
                return;
            }
            androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `id`,`serial` FROM `HandTransmitterEntity` WHERE `id` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            // Binds each key in iteration order, starting at index 1.
            Iterator iterator = keySet.iterator();
            int i = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                statement.bindText(i, (String) keyIterator.next());
                i += 1;
            }
            try {
                // The key column is found by name; if it were missing the method returns without
                // reading rows, and finally still closes the statement.
                int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    String key = statement.getText(columnIndex);
                    // Only keys already in the map are filled, so put replaces a value and never
                    // adds a key.
                    if (relationMap.containsKey(key)) {
                        // Column 0 is the id itself, wrapped as an AccessoryId; NULL throws.
                        String rawAccessoryId = statement.isNull(0) ? null : statement.getText(0);
                        AccessoryId accessoryId = rawAccessoryId == null ? null : new AccessoryId(rawAccessoryId);
                        if (accessoryId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.");
                        }
                        String serial = statement.getText(1);
                        relationMap.put(key, new HandTransmitterEntity(accessoryId, serial));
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
     * Keys are accessory id strings and values mutable Lists; each matching cross-ref row is
     * appended, so an accessory linked to three locks gains three entries.
     */
    public final void loadCrossRefsByAccessoryIds(SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;

            if (keys.isEmpty()) {
                return;
            }
            if (relationMap.size() > 999) {
                // Batches over 999 keys use selector 1, with list values.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new MapTransactionAction(this, connection, 1));
                return;
            }
            androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `accessoryId`,`lockId`,`deviceUserIdOnLock`,`deviceUserIdOnAccessory` FROM `LockAccessoryCrossRef` WHERE `accessoryId` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            Iterator iterator = keySet.iterator();
            int i = 1;
            while (true) {
                Iterator keyIterator = iterator;
                if (!keyIterator.hasNext()) {
                    break;
                }
                statement.bindText(i, (String) keyIterator.next());
                i += 1;
            }
            try {
                // The key column is located by name, and a missing column ends the method before
                // any row is read.
                int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "accessoryId");
                if (columnIndex == -1) {
                    return;
                }
                while (statement.step()) {
                    // Rows whose accessoryId is not a key get no list and are skipped.
                    List list = (List) relationMap.get(statement.getText(columnIndex));
                    if (list != null) {
                        String rawAccessoryId = statement.isNull(0) ? null : statement.getText(0);
                        AccessoryId accessoryId = rawAccessoryId == null ? null : new AccessoryId(rawAccessoryId);
                        if (accessoryId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.");
                        }
                        // Both ids are required; a NULL in either throws IllegalStateException.
                        String rawLockId = statement.isNull(1) ? null : statement.getText(1);
                        LockId lockId = rawLockId == null ? null : new LockId(rawLockId);
                        if (lockId == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        // The two user ids are narrowed to bytes, so only the low 8 bits are kept.
                        byte userIdOnLock = (byte) statement.getLong(2);
                        byte userIdOnAccessory = (byte) statement.getLong(3);
                        // The cross-ref row is rebuilt whole, in column order.
                        list.add(new LockAccessoryCrossRef(accessoryId, lockId, userIdOnLock, userIdOnAccessory));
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
     * Runs AccessoryQuery2 with selector 8 on a read-only connection outside a transaction and
     * returns its result unchanged.
     */
    public final Object getLocksForAccessory(AccessoryId accessoryId, kotlin.coroutines.Continuation connectAccessoryContinuation) {
        AccessoryQuery2 query = new AccessoryQuery2(accessoryId, 8);
        return DBUtil.performSuspending(database, true, false, query, connectAccessoryContinuation);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns.
        throw (T) thrown;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    /** Stores the row of a newly paired hand transmitter (retryPolicy's INSERT OR REPLACE); Kotlin calls it as a suspend function. */
    public final Object insertOneOrThrow(HandTransmitterEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // false, true: a writable connection inside a transaction, so a failed insert rolls back;
        // the block returns Unit.
        Object result = DBUtil.performSuspending(this.database, false, true, (SQLiteConnection connection) -> {
            retryPolicy.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** The stored hand transmitter [accessoryId], or null: [getLocksForAccessory] (AccessoryQuery2's selector 8), typed; Kotlin calls it as a suspend function. */
    public final Object getById(AccessoryId accessoryId, kotlin.coroutines.Continuation<? super HandTransmitterEntity> continuation) {
        return getLocksForAccessory(accessoryId, continuation);
    }
}
