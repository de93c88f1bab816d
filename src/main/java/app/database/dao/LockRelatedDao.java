/*
 * Implements LockDataSource over a Room database in two halves: relation loaders that take an open
 * SQLiteConnection and an ArrayMap keyed by lock id strings, and suspending methods that each hand
 * an action to DBUtil.performSuspending. The loaders bind every map key into one IN query, or
 * delegate to RelationUtil.recursiveFetchArrayMap above 999 keys. They then either replace a key's
 * value with a CylinderEntity or append rows to the list already stored under it. Callers must
 * seed the map with the wanted keys first, plus a mutable list per key for the list loaders. Every
 * loader closes its statement in a finally block and rethrows any Throwable unwrapped.
 */
package app.database.dao;

import kotlin.coroutines.Continuation;
import app.datasource.LockDataSource;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.CylinderEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef;
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef;
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;
import com.bravenex.ralsarix.core.database.partial.CylinderBackendPartialUpdate;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

/**
 * DAO for cylinder settings and for the access-user and bridge relations keyed by lock id. The
 * load methods fill a caller's map in place. The update methods hand their action to DBUtil.performSuspending and
 * return either the coroutine suspension marker or Unit.
 */
public final class LockRelatedDao implements LockDataSource {
    public static final LockRelatedDaoCompanion Companion = new LockRelatedDaoCompanion();
    /**
     * Room database that each suspending method passes to DBUtil.performSuspending; the loaders
     * never touch it and use the connection their caller passes in.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Statement helper that insert uses to write a CylinderEntity through the connection Room
     * supplies for that call.
     */
    public final EntityInsertionBinder cylinderCache;
    public final EntityInsertionBinder accessUserCache;
    public final EntityStatementAdapter bridgeCache;

    public LockRelatedDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.cylinderCache = new EntityInsertionBinder(10);
        this.accessUserCache = new EntityInsertionBinder(11);
        this.bridgeCache = new EntityStatementAdapter(16);
    }

    @Override
    public final Object updateLockTimes(LockId lockId, Instant lockTimeSyncedAt, Instant lockTime, Continuation continuation) {
        LockTimeWriter writer = new LockTimeWriter(lockTime, lockTimeSyncedAt, lockId, 2);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, continuation);
        // COROUTINE_SUSPENDED has to reach the caller untouched so the coroutine is resumed later
        // through the continuation; any value from an action that completed at once is swapped for
        // Unit, the Kotlin result this method declares.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces the value under each key of collector with the CylinderEntity whose id equals that
     * key. Keys with no matching row keep whatever value the caller stored. For example, keys
     * {"L1","L2"} seeded with null, with only L1 in the table, come back as L1 mapped to its
     * entity and L2 still null.
     */
    public final void loadCylinders(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap collector) {
        try {
            java.util.Set keySet = collector.keySet();
            java.util.Set keys = keySet;
            // With no keys there is nothing to bind or look up, so the method returns before
            // preparing any statement.
            if (keys.isEmpty()) {
                return;
            }
            // Each key becomes one bound parameter, so maps above SQLite's long-standing
            // 999-parameter default go to recursiveFetchArrayMap, which calls back through
            // TmpMapDispatcher on smaller key batches. The false flag marks single-entity values
            // that must be copied back into this map, unlike the list values of the other loaders.
            if (collector.size() > 999) {
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(collector, false, new TmpMapDispatcher(this, connection, 1));
                return;
            }
            // The statement must carry keys.size() placeholders, matching the indices 1 to
            // keys.size() that the loop below binds.
            androidx.sqlite.SQLiteStatement prepare = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(
                    "SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`securityTimeoutMs`,`movementDetection`,`coupledForMs`,`ledBrightnessLevel` FROM `CylinderEntity` WHERE `id` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            Iterator it = keySet.iterator();
            // SQLite parameters are numbered from 1, so keys {"L1","L2"} bind as 1 to "L1" and 2
            // to "L2". Each key must be a String, or the cast throws ClassCastException.
            int i2 = 1;
            while (it.hasNext()) {
                prepare.bindText(i2, (String) it.next());
                i2++;
            }
            try {
                int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(prepare, "id");
                // Returning here still closes the statement, because the return sits inside the
                // try whose finally block calls close.
                if (columnIndex == -1) {
                    return;
                }
                while (prepare.step()) {
                    String key = prepare.getText(columnIndex);
                    // Rows whose id is not a key of the map are skipped. In this SELECT the
                    // looked-up id column and column 0 are the same column.
                    if (collector.containsKey(key)) {
                        String idValue = prepare.isNull(0) ? null : prepare.getText(0);
                        LockId value = idValue == null ? null : new LockId(idValue);
                        // A NULL id aborts the whole load with IllegalStateException; keys already
                        // replaced by earlier rows stay replaced.
                        if (value == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        // Integer columns are read as long and cast to int, which keeps only the
                        // low 32 bits.
                        Integer valueOf = prepare.isNull(1) ? null : Integer.valueOf((int) prepare.getLong(1));
                        Long valueOf2 = prepare.isNull(2) ? null : Long.valueOf(prepare.getLong(2));
                        // Times are stored as epoch milliseconds. A NULL column gives a null
                        // Instant, not the epoch.
                        Instant ofEpochMilli = valueOf2 == null ? null : Instant.ofEpochMilli(valueOf2.longValue());
                        Long valueOf3 = prepare.isNull(3) ? null : Long.valueOf(prepare.getLong(3));
                        Instant ofEpochMilli2 = valueOf3 == null ? null : Instant.ofEpochMilli(valueOf3.longValue());
                        Integer valueOf4 = prepare.isNull(4) ? null : Integer.valueOf((int) prepare.getLong(4));
                        Integer movementDetection = prepare.isNull(5) ? null : Integer.valueOf((int) prepare.getLong(5));
                        // The flag is stored as a number: NULL stays null, 0 becomes false and any
                        // other value, for example 2, becomes true.
                        Boolean valueOf5 = movementDetection == null ? null : Boolean.valueOf(movementDetection.intValue() != 0);
                        Integer valueOf6 = prepare.isNull(6) ? null : Integer.valueOf((int) prepare.getLong(6));
                        // put on a key that is already present replaces the caller's seeded value
                        // and leaves the map's key set unchanged.
                        collector.put(key, new CylinderEntity(value, valueOf, ofEpochMilli, ofEpochMilli2, valueOf4, valueOf5, valueOf6, prepare.isNull(7) ? null : Integer.valueOf((int) prepare.getLong(7))));
                    }
                }
            } finally {
                prepare.close();
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked exceptions from the statement calls leave this method as they
            // are, although it declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Appends one LockAccessUserCrossRef per matching row to the List the caller stored under that
     * lock id, so rows for the same lock accumulate in one list. Each key must already hold a
     * mutable list. Calling this twice on the same map appends the rows a second time.
     */
    public final void loadLockAccessUsers(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;
            if (keys.isEmpty()) {
                return;
            }
            if (relationMap.size() > 999) {
                // The true flag marks list values, which recursiveFetchArrayMap shares with its
                // batch maps instead of copying results back.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new TmpMapDispatcher(this, connection, 3));
                return;
            }
            androidx.sqlite.SQLiteStatement prepare = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(
                    "SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level` FROM `LockAccessUserCrossRef` WHERE `lockId` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            Iterator it = keySet.iterator();
            int i2 = 1;
            while (it.hasNext()) {
                prepare.bindText(i2, (String) it.next());
                i2++;
            }
            try {
                int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(prepare, "lockId");
                if (columnIndex == -1) {
                    return;
                }
                while (prepare.step()) {
                    // Rows are matched by get, not containsKey, so a key seeded with null instead
                    // of a list silently drops all of its rows.
                    List list = (List) relationMap.get(prepare.getText(columnIndex));
                    if (list != null) {
                        String accessUserIdValue = prepare.isNull(0) ? null : prepare.getText(0);
                        AccessUserId value = accessUserIdValue == null ? null : new AccessUserId(accessUserIdValue);
                        if (value == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', but it was NULL.");
                        }
                        String lockIdValue = prepare.isNull(1) ? null : prepare.getText(1);
                        LockId value2 = lockIdValue == null ? null : new LockId(lockIdValue);
                        if (value2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        boolean z = ((int) prepare.getLong(2)) != 0;
                        // The cast keeps only the low 8 bits, so a stored 200 reads back as -56.
                        byte byteValue = (byte) prepare.getLong(3);
                        Byte valueOf = prepare.isNull(4) ? null : Byte.valueOf((byte) prepare.getLong(4));
                        XLUserLevel level = null;
                        // A NULL level column leaves level null and hits the IllegalStateException
                        // below. A stored byte that XLUserLevel.fromByte does not map falls back
                        // to User instead.
                        if (valueOf != null) {
                            level = XLUserLevel.fromByte(valueOf.byteValue());
                            if (level == null) {
                                level = XLUserLevel.User;
                            }
                        }
                        if (level == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.");
                        }
                        list.add(new LockAccessUserCrossRef(value, value2, z, byteValue, level));
                    }
                }
            } finally {
                prepare.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Uses the same batching and list-appending contract as loadLockAccessUsers, filling each lock
     * id's list with LockBridgeCrossRef rows read from the junction table alone, without joining
     * the bridge rows.
     */
    public final void loadLockBridges(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;
            if (keys.isEmpty()) {
                return;
            }
            if (relationMap.size() > 999) {
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new TmpMapDispatcher(this, connection, 2));
                return;
            }
            androidx.sqlite.SQLiteStatement prepare = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(
                    "SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef` WHERE `lockId` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            Iterator it = keySet.iterator();
            int i2 = 1;
            while (it.hasNext()) {
                prepare.bindText(i2, (String) it.next());
                i2++;
            }
            try {
                int columnIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(prepare, "lockId");
                if (columnIndex == -1) {
                    return;
                }
                while (prepare.step()) {
                    List list = (List) relationMap.get(prepare.getText(columnIndex));
                    if (list != null) {
                        String lockIdValue = prepare.isNull(0) ? null : prepare.getText(0);
                        LockId value = lockIdValue == null ? null : new LockId(lockIdValue);
                        if (value == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                        }
                        String bridgeIdValue = prepare.isNull(1) ? null : prepare.getText(1);
                        BridgeId value2 = bridgeIdValue == null ? null : new BridgeId(bridgeIdValue);
                        if (value2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.");
                        }
                        // bridgeUserOnLockId is cast to byte, so only its low 8 bits survive.
                        list.add(new LockBridgeCrossRef(value, value2, (byte) prepare.getLong(2)));
                    }
                }
            } finally {
                prepare.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins LockBridgeCrossRef to ObteLioEntity, so each seeded lock id's list gets one full
     * ObteLioEntity per linked bridge. A bridge linked to two seeded locks is built twice, as
     * separate objects in each list. Junction rows whose bridgeId has no ObteLioEntity row are
     * dropped by the inner join.
     */
    public final void loadWifiBridges(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        try {
            java.util.Set keySet = relationMap.keySet();
            java.util.Set keys = keySet;
            if (keys.isEmpty()) {
                return;
            }
            if (relationMap.size() > 999) {
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new TmpMapDispatcher(this, connection, 0));
                return;
            }
            androidx.sqlite.SQLiteStatement prepare = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(
                    "SELECT `ObteLioEntity`.`id` AS `id`,`ObteLioEntity`.`name` AS `name`,`ObteLioEntity`.`serial` AS `serial`,`ObteLioEntity`.`macAddress` AS `macAddress`,`ObteLioEntity`.`lastSyncAt` AS `lastSyncAt`,`ObteLioEntity`.`userId` AS `userId`,`ObteLioEntity`.`userAes` AS `userAes`,`ObteLioEntity`.`userSecret` AS `userSecret`,`ObteLioEntity`.`ssid` AS `ssid`,`ObteLioEntity`.`firmwareVersion` AS `firmwareVersion`,`ObteLioEntity`.`onboardingCompleted` AS `onboardingCompleted`,`ObteLioEntity`.`userLevel` AS `userLevel`,`ObteLioEntity`.`hasQrCode` AS `hasQrCode`,_junction.`lockId` FROM `LockBridgeCrossRef` AS _junction INNER JOIN `ObteLioEntity` ON (_junction.`bridgeId` = `ObteLioEntity`.`id`) WHERE _junction.`lockId` IN ("),
                    keys.size(), ")", "toString(...)", connection);
            Iterator it = keySet.iterator();
            int i2 = 1;
            while (it.hasNext()) {
                prepare.bindText(i2, (String) it.next());
                i2++;
            }
            try {
                // column 13 is the junction's lockId
                while (prepare.step()) {
                    // The index is fixed rather than looked up by name, so any change to the
                    // SELECT above must keep the junction lockId as the fourteenth column.
                    List list = (List) relationMap.get(prepare.getText(13));
                    if (list != null) {
                        String bridgeIdValue = prepare.isNull(0) ? null : prepare.getText(0);
                        BridgeId value = bridgeIdValue == null ? null : new BridgeId(bridgeIdValue);
                        if (value == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it was NULL.");
                        }
                        String string = prepare.getText(1);
                        String string2 = prepare.getText(2);
                        String macAddress = prepare.isNull(3) ? null : prepare.getText(3);
                        Long valueOf = prepare.isNull(4) ? null : Long.valueOf(prepare.getLong(4));
                        Instant ofEpochMilli = valueOf == null ? null : Instant.ofEpochMilli(valueOf.longValue());
                        byte byteValue = (byte) prepare.getLong(5);
                        // userAes and userSecret are read as raw byte arrays and passed to the
                        // entity as returned by getBlob.
                        byte[] blob = prepare.getBlob(6);
                        byte[] blob2 = prepare.getBlob(7);
                        String ssid = prepare.isNull(8) ? null : prepare.getText(8);
                        String firmwareVersion = prepare.isNull(9) ? null : prepare.getText(9);
                        boolean z = ((int) prepare.getLong(10)) != 0;
                        // Follows the same level rule as loadLockAccessUsers: a NULL column
                        // throws, and an unmapped byte becomes User.
                        Byte valueOf2 = prepare.isNull(11) ? null : Byte.valueOf((byte) prepare.getLong(11));
                        XLUserLevel level = null;
                        if (valueOf2 != null) {
                            level = XLUserLevel.fromByte(valueOf2.byteValue());
                            if (level == null) {
                                level = XLUserLevel.User;
                            }
                        }
                        if (level == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.");
                        }
                        // Column 12, hasQrCode, becomes true for any non-zero value.
                        list.add(new ObteLioEntity(value, string, string2, macAddress, ofEpochMilli, byteValue, blob, blob2, ssid, firmwareVersion, z, level, ((int) prepare.getLong(12)) != 0));
                    }
                }
            } finally {
                prepare.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Unlike the update methods, this passes (true, false) to DBUtil.performSuspending. It also returns that
     * result unchanged instead of mapping completion to Unit.
     */
    /** Stores a cylinder's row built from the backend (DeviceRepository.addDevice), replacing a row with the same id. */
    public final Object insert(final com.bravenex.ralsarix.core.database.entity.CylinderEntity entity, final kotlin.coroutines.Continuation continuation) {
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            cylinderCache.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object deleteByLockId(LockId lockId, Continuation continuation) {
        LockQueryTask action = new LockQueryTask(9, lockId);
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, action, continuation);
    }

    /**
     * Writes one integer setting of the cylinder row in a writable transaction.
     * DeviceSettingUpdate also backs updateSecurityTimeout and updateCoupledDuration, and the
     * three calls differ only in the value and the trailing integer (4, 5 and 6).
     */
    public final Object updateLedBrightness(LockId lockId, int i, kotlin.coroutines.Continuation setCoupledForContinuation) {
        DeviceSettingUpdate action = new DeviceSettingUpdate(i, lockId, 4);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, action, setCoupledForContinuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateSecurityTimeout(LockId lockId, int timeoutMs, Continuation continuation) {
        DeviceSettingUpdate action = new DeviceSettingUpdate(timeoutMs, lockId, 5);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateMovementDetection(LockId lockId, boolean enabled, kotlin.coroutines.Continuation state) {
        // LockSettingWriter also backs SmartXDeviceDao.updateMonitoringEnabled, which passes
        // trailing integer 8 instead of 4.
        LockSettingWriter writer = new LockSettingWriter(enabled, lockId, 4);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, state);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateCylinder(CylinderBackendPartialUpdate partial, kotlin.coroutines.Continuation continuation) {
        // DaoWriteAction2 receives this DAO as well as the partial update, together with the
        // integer 8.
        DaoWriteAction2 action = new DaoWriteAction2(8, this, partial);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, action, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateCoupledDuration(LockId lockId, int i, kotlin.coroutines.Continuation state) {
        DeviceSettingUpdate action = new DeviceSettingUpdate(i, lockId, 6);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, action, state);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a method that
     * declares none. It never returns normally; the RuntimeException return type only lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
