/*
 * Room data access for SmartXDeviceEntity rows keyed by lock id, implementing LockDataSource.
 * Reads go through loadSmartXDevices, which fills a caller's ArrayMap by binding every key into
 * one IN query, batching above 999 keys. getByLockId wraps it for a single lock in a read-only
 * call. Each write hands an action object or lambda to DBUtil.performSuspending as a writable
 * transaction. It then returns the coroutine suspension marker unchanged, or Unit once the write
 * has completed.
 */
package app.database.dao;

import kotlin.coroutines.Continuation;
import app.datasource.LockDataSource;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity;
import com.bravenex.xlockprotocol.dto.MonitoringMode;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.time.Instant;
import java.util.Iterator;

public final class SmartXDeviceDao implements LockDataSource {
    public static final SmartXDeviceDaoCompanion Companion = new SmartXDeviceDaoCompanion();
    public final androidx.room.RoomDatabase database;
    /**
     * Helper through which insert writes a whole SmartXDeviceEntity.
     */
    public final EntityInsertBinder lockTimeCache;
    public final EntityInsertBinder settingsCache;
    public final EntityUpdateAdapter volumeCache;

    public SmartXDeviceDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.lockTimeCache = new EntityInsertBinder(2);
        this.settingsCache = new EntityInsertBinder(3);
        this.volumeCache = new EntityUpdateAdapter(9);
    }

    /** Stores a lock's SmartX row built from the backend (DeviceRepository's add flows), replacing a row with the same id. */
    public final Object insert(final SmartXDeviceEntity entity, final kotlin.coroutines.Continuation continuation) {
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            lockTimeCache.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Writes one boolean of the lock's row in a writable transaction. LockSettingWriter is the
     * action LockRelatedDao.updateMovementDetection also uses, there with trailing integer 4
     * instead of 8.
     */
    public final Object updateMonitoringEnabled(LockId lockId, boolean alarmEnabled, Continuation continuation) {
        LockSettingWriter writer = new LockSettingWriter(alarmEnabled, lockId, 8);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The SmartX row of [lockId], or null when the lock has none: one read-only query through
     * loadSmartXDevices with that single key (the alarm handling and the SmartX settings read it).
     */
    public final Object getByLockId(final LockId lockId, final Continuation<? super SmartXDeviceEntity> continuation) {
        // Runs read-only and outside a transaction (performSuspending's true, false), since the
        // lambda only queries.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, SmartXDeviceEntity>) connection -> {
            androidx.collection.ArrayMap<String, SmartXDeviceEntity> rows = new androidx.collection.ArrayMap<>();
            // Seeding the single key with null makes loadSmartXDevices query it and accept its
            // row. When no row exists the null stays, and that null is what the caller receives.
            rows.put(lockId.getValue(), null);
            try {
                // loadSmartXDevices declares throws Exception but the lambda cannot throw checked
                // exceptions, so runtime exceptions pass through as they are and checked ones are
                // wrapped in RuntimeException.
                loadSmartXDevices(connection, rows);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return rows.get(lockId.getValue());
        }, continuation);
    }

    /** [getByLockId] under the name the SmartX settings repository reads the row by. */
    public final Object loadSmartXDevice(LockId lockId, Continuation<? super SmartXDeviceEntity> continuation) {
        return getByLockId(lockId, continuation);
    }

    /**
     * Writes the backend's SmartX settings ([SmartXPartialUpdate]: volumes, pre-alarm delay, alarm
     * and monitoring mode) into the lock's row, leaving its other columns as they are.
     */
    public final Object applyUpdate(com.bravenex.ralsarix.core.database.partial.SmartXPartialUpdate update, Continuation continuation) {
        // RoomActionDispatcher gets trailing integer 19 with this DAO and the update.
        // loadSmartXDevices uses the same class with 17 and the connection for its batching.
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new RoomActionDispatcher(19, this, update), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Replaces the value under each lock id key with that lock's SmartXDeviceEntity; keys with no
     * row keep the caller's value. Unlike LockRelatedDao's loaders it declares throws Exception,
     * which is why getByLockId wraps checked exceptions.
     */
    public final void loadSmartXDevices(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) throws Exception {
        java.util.Set keySet = relationMap.keySet();
        java.util.Set keys = keySet;
        if (keys.isEmpty()) {
            return;
        }
        // Because each key is one bound parameter, maps above 999 keys go to
        // recursiveFetchArrayMap in smaller batches through RoomActionDispatcher. The false flag
        // marks single-entity values that are copied back into this map.
        if (relationMap.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, false, (kotlin.jvm.functions.Function1) new RoomActionDispatcher(17, this, connection));
            return;
        }
        // This SELECT lists lockTimeSyncedAt before lockTime, so the positional reads of columns 1
        // and 2 below depend on that order.
        androidx.sqlite.SQLiteStatement statement = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(
                "SELECT `id`,`lockTimeSyncedAt`,`lockTime`,`crc`,`preAlarmVolume`,`soundVolume`,`preAlarmDelayMs`,`alarmEnabled`,`monitoringModeBackend` FROM `SmartXDeviceEntity` WHERE `id` IN ("),
                keys.size(), ")", "toString(...)", connection);
        Iterator keysIterator = keySet.iterator();
        int bindIndex = 1;
        while (keysIterator.hasNext()) {
            // Parameter indices start at 1, and every key must be a String for the cast to
            // succeed.
            statement.bindText(bindIndex, (String) keysIterator.next());
            bindIndex++;
        }
        try {
            int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
            // Returning early still closes the statement through the finally block.
            if (idColumn == -1) {
                return;
            }
            while (statement.step()) {
                String key = statement.getText(idColumn);
                // Rows for ids that are not keys of the map are skipped.
                if (relationMap.containsKey(key)) {
                    String idValue = statement.isNull(0) ? null : statement.getText(0);
                    LockId lockId;
                    if (idValue == null) {
                        lockId = null;
                    } else {
                        lockId = new LockId(idValue);
                    }
                    if (lockId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                    }
                    Long lockTimeSeconds = statement.isNull(1) ? null : statement.getLong(1);
                    // Columns 1 and 2 are both read as epoch milliseconds, and a NULL column
                    // becomes a null Instant.
                    Instant lockTimeSyncedAt = lockTimeSeconds == null ? null : Instant.ofEpochMilli(lockTimeSeconds.longValue());
                    Long lockTimeMillis = statement.isNull(2) ? null : statement.getLong(2);
                    Instant lockTime = lockTimeMillis == null ? null : Instant.ofEpochMilli(lockTimeMillis.longValue());
                    Integer crc = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
                    Integer preAlarmVolume = statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4));
                    Integer soundVolume = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                    Integer preAlarmDelayMs = statement.isNull(6) ? null : Integer.valueOf((int) statement.getLong(6));
                    Integer alarmEnabled = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                    // A NULL column stays null, 0 becomes false and any other stored number
                    // becomes true.
                    Boolean alarmEnabledBoolean = alarmEnabled == null ? null : Boolean.valueOf(alarmEnabled != 0);
                    Byte monitoringByte = statement.isNull(8) ? null : Byte.valueOf((byte) statement.getLong(8));
                    MonitoringMode monitoringMode = null;
                    if (monitoringByte != null) {
                        // The column is cast to byte before the search, so only its low 8 bits are
                        // compared with each entry's value, and the first equal entry wins.
                        byte modeByte = monitoringByte.byteValue();
                        Object found = null;
                        Iterator modeIterator = MonitoringMode.getEntries().iterator();
                        while (modeIterator.hasNext()) {
                            Object candidate = modeIterator.next();
                            if (((MonitoringMode) candidate).value == modeByte) {
                                found = candidate;
                                break;
                            }
                        }
                        monitoringMode = (MonitoringMode) found;
                        // unknown stored values fall back to None
                        if (monitoringMode == null) {
                            monitoringMode = MonitoringMode.None;
                        }
                    }
                    // Only a NULL column can reach this throw, because a present but unmatched
                    // byte has already become None.
                    if (monitoringMode == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLMonitoringMode', but it was NULL.");
                    }
                    // The key read from the id column is reused, so the map's key set never
                    // changes.
                    relationMap.put(key, new SmartXDeviceEntity(lockId, lockTimeSyncedAt, lockTime, crc, preAlarmVolume, soundVolume, preAlarmDelayMs, alarmEnabledBoolean, monitoringMode));
                }
            }
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object updateLockTimes(LockId lockId, Instant lockTimeSyncedAt, Instant lockTime, Continuation continuation) {
        // Passes lockTime before lockTimeSyncedAt, the same order as
        // LockRelatedDao.updateLockTimes, with trailing integer 6 instead of 2.
        LockTimeWriter writer = new LockTimeWriter(lockTime, lockTimeSyncedAt, lockId, 6);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updatePreAlarmVolume(LockId lockId, int volume, Continuation continuation) {
        // DeviceSettingUpdate is the action LockRelatedDao's integer settings use. Here the
        // trailing integers 11, 12 and 10, together with the value, set the three SmartX writes
        // apart.
        DeviceSettingUpdate writer = new DeviceSettingUpdate(volume, lockId, 11);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateSoundVolume(LockId lockId, int volume, Continuation continuation) {
        DeviceSettingUpdate writer = new DeviceSettingUpdate(volume, lockId, 12);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updatePreAlarmDelay(LockId lockId, int delayMs, Continuation continuation) {
        DeviceSettingUpdate writer = new DeviceSettingUpdate(delayMs, lockId, 10);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, writer, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
