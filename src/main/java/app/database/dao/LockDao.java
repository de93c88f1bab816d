/*
 * Keeps each lock's CFA4100 settings row and loads rows and cross-references for a set of lock
 * ids. Each write hands a block to DBUtil.performSuspending as a read-write transaction and maps a
 * finished result to Unit.INSTANCE; getLock runs read-only, outside a transaction, and returns the
 * block's value. The four read methods fill a caller-owned ArrayMap keyed by lock-id strings with
 * one IN query; above 999 keys RelationUtil.recursiveFetchArrayMap splits the map and
 * TmpMapCallback2 re-enters the same reader through a fetch*Relationship method. Stored values are
 * converted inline: epoch millis to Instant, 0 or non-zero to Boolean, text to enums, integers to
 * bytes.
 */
package app.database.dao;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef;
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef;
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;
import com.bravenex.ralsarix.core.database.partial.Cfa4100BackendPartialUpdate;
import com.bravenex.xlockprotocol.dto.AcousticSignal;
import com.bravenex.xlockprotocol.dto.AutoLockTime;
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import java.time.Instant;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.collection2.ActionDispatchLambda;
import app.datasource.LockDataSource;

/**
 * Reads and writes Cfa4100 lock rows and their access-user and bridge relations. Each write method
 * returns the suspension marker unchanged when the database call suspends, and Unit.INSTANCE otherwise.
 */
public final class LockDao implements LockDataSource {
    public static final IntEncoding Companion = new IntEncoding();
    /**
     * The Room database every block in this class runs on; each method gets its connection per
     * call from DBUtil rather than holding one.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Insert adapter built with this DAO and selector 0; insert(Cfa4100DeviceEntity) passes each
     * entity to it on the transaction's connection.
     */
    public final Cfa4100DeviceInsertAdapter onStartHandler;
    public final Cfa4100DeviceInsertAdapter onStopHandler;
    public final PartialUpdateBinder onDeleteHandler;

    public LockDao(final androidx.room.RoomDatabase database) {
        this.database = database;

        this.onStartHandler = new Cfa4100DeviceInsertAdapter(this, 0);
        this.onStopHandler = new Cfa4100DeviceInsertAdapter(this, 1);
        this.onDeleteHandler = new PartialUpdateBinder(1, this);
    }

    /** Stores a lock's CFA4100 row built from the backend (DeviceRepository's add flows), replacing a row with the same id. */
    public final Object insert(final Cfa4100DeviceEntity entity, final kotlin.coroutines.Continuation continuation) {
        // The block runs on a connection DBUtil supplies inside a write transaction; if the
        // adapter throws, the exception leaves the block, the transaction is not committed, and
        // the caller's coroutine sees the throw.
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            onStartHandler.insert(connection, entity);
            // The block's own value is discarded below, so returning Unit here only satisfies the
            // Function1 type.
            return kotlin.Unit.INSTANCE;
        }, continuation);
        // COROUTINE_SUSPENDED is compared by identity: when DBUtil suspends, the marker must go
        // back to the caller untouched; when the work completed at once, the result is normalised
        // to Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Like every write below, this passes false, true to DBUtil.performSuspending, while getLock passes true,
     * false.
     */
    public final Object insert(final Cfa4100BackendPartialUpdate update, final kotlin.coroutines.Continuation continuation) {
        // The block carries selector 2, this DAO and the backend update; all database work for the
        // update happens inside it on the transaction's connection.
        final DaoWriteAction2 block = new DaoWriteAction2(2, this, update);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        // A suspended call must hand the marker itself back so the caller can resume later.
        // Returning Unit.INSTANCE here instead would end the call early.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Any completed result, whatever the block returned, becomes Unit.INSTANCE, so callers
        // never see the block's own value.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object updateLockTimes(final LockId locid, final Instant newLockTime, final Instant lastSyncTime,
            final kotlin.coroutines.Continuation continuation) {
        // LockTimeWriter takes the sync time before the lock time, the reverse of this method's
        // parameter order; keep the block's order when editing either side. readDevices reads both
        // columns back as epoch milliseconds.
        final LockTimeWriter block = new LockTimeWriter(lastSyncTime, newLockTime, locid, 1);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Read-only lookup. The result of DBUtil.performSuspending, whether the suspension marker or the value, is
     * returned as is.
     */
    public final Object getLock(final LockId lockId, final kotlin.coroutines.Continuation continuation) {
        // The loader gets the id and this DAO; selector 1 is fixed for this lookup.
        final DeviceEntityLoader2 block = new DeviceEntityLoader2(lockId, this, 1);
        // Read-only and outside a transaction, the reverse of the writes; nothing is normalised,
        // so a completed call yields the block's own value and a suspended one yields the marker.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, block, continuation);
    }

    public final Object updateAutoLockTime(final LockId lockId, final AutoLockTime autoLockTime,
            final kotlin.coroutines.Continuation continuation) {
        // The AutoLockTime goes into the block as given; readDevices rebuilds the value from that
        // column's blob with new AutoLockTime(bytes), and a NULL column reads back as null.
        final AutoLockTimeWriter block = new AutoLockTimeWriter(autoLockTime, lockId, 1);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object updateDrivewayConfiguration(final LockId lockId, final DrivewayConfiguration configuration,
            final kotlin.coroutines.Continuation continuation) {
        // readDevices turns the stored text back through its own switch: DefaultDouble gives
        // Automatic, Single gives MultiPointLocking, Maximum gives TravelFromTiltPosition, and any
        // other text also gives Automatic rather than throwing.
        final DrivewayConfigUpdate block = new DrivewayConfigUpdate(configuration, lockId, 1);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * DeviceSettingUpdate serves three int settings; the calls differ only in its last argument, 2
     * here, 3 for LED brightness and 1 for the lock-and-go delay.
     */
    public final Object updateDoorLatchHoldingTime(final LockId lockId, final int value,
            final kotlin.coroutines.Continuation continuation) {
        // readDevices reads int columns back with getLong cast to int, so any int stored here
        // returns unchanged; a NULL column reads back as null.
        final DeviceSettingUpdate block = new DeviceSettingUpdate(value, lockId, 2);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object updateKeyTones(final LockId lockId, final boolean enabled,
            final kotlin.coroutines.Continuation continuation) {
        // readDevices reads keyTones back as false for 0 and true for any non-zero number, so 1
        // and 5 both read as true.
        final LockSettingWriter block = new LockSettingWriter(enabled, lockId, 2);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object updateLedBrightnessLevel(final LockId lockId, final int value,
            final kotlin.coroutines.Continuation continuation) {
        // Selector 3 on the same DeviceSettingUpdate; everything else matches
        // updateDoorLatchHoldingTime.
        final DeviceSettingUpdate block = new DeviceSettingUpdate(value, lockId, 3);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object updateLockAndGoDelay(final LockId lockId, final int value,
            final kotlin.coroutines.Continuation continuation) {
        // Selector 1 of IntColumnUpdate. The continuation type here is LockAndGoDelayContinuation
        // rather than Continuation.
        final DeviceSettingUpdate block = new DeviceSettingUpdate(value, lockId, 1);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object updateAcousticSignal(final LockId lockId, final AcousticSignal signal,
            final kotlin.coroutines.Continuation continuation) {
        // This block also takes this DAO, unlike the other setting writes, with kind 10.
        // readDevices parses the stored signal with acousticSignalFromString, which throws for any
        // text other than its five names, so one unknown value makes the whole device read fail.
        final ActionDispatchLambda block = new ActionDispatchLambda(this, signal, lockId, 10);
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /*
     * The CFA4100 writes under the names LockSynchronizer calls them by; each runs the write above
     * that stores the same column.
     */

    /** Applies the backend's settings of a lock ({@link #insert(Cfa4100BackendPartialUpdate, kotlin.coroutines.Continuation)}). */
    public final Object updatePartial(final Cfa4100BackendPartialUpdate update, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Pure delegation: the marker or Unit.INSTANCE comes straight from
        // insert(Cfa4100BackendPartialUpdate, ...).
        return insert(update, continuation);
    }

    /** The stored row of the lock, or null ({@link #getLock}). */
    public final Object getDevice(final LockId lockId, final kotlin.coroutines.Continuation<? super Cfa4100DeviceEntity> continuation) {
        // The typed continuation is passed on to getLock's raw parameter; the entity, null or the
        // marker returns unchanged.
        return getLock(lockId, continuation);
    }

    /**
     * Each set method in this group forwards its arguments in the same order to one update method
     * and returns its result untouched, so editing an update method changes both names at once.
     */
    public final Object setAutoLockTime(final LockId lockId, final AutoLockTime autoLockTime, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateAutoLockTime(lockId, autoLockTime, continuation);
    }

    public final Object setDoorLatchHoldingTime(final LockId lockId, final int value, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateDoorLatchHoldingTime(lockId, value, continuation);
    }

    public final Object setDrivewayConfiguration(final LockId lockId, final DrivewayConfiguration configuration, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateDrivewayConfiguration(lockId, configuration, continuation);
    }

    /** The lock's sound switch is stored as keyTones, as the backend update names it. */
    public final Object setSoundEnabled(final LockId lockId, final boolean enabled, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateKeyTones(lockId, enabled, continuation);
    }

    public final Object setLedBrightness(final LockId lockId, final int value, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateLedBrightnessLevel(lockId, value, continuation);
    }

    /** The signal volume is stored as lockAndGoDelayMs, as the backend update sends it (lockAndGoDelay). */
    public final Object setSignalVolume(final LockId lockId, final int value, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateLockAndGoDelay(lockId, value, continuation);
    }

    public final Object setAcousticSignal(final LockId lockId, final AcousticSignal signal, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return updateAcousticSignal(lockId, signal, continuation);
    }

    /** Stores the three key panel button flags (lock, unlock, lock-and-go) of the lock. */
    public final Object updateLockFlags(final LockId lockId, final boolean buttonLock, final boolean buttonUnlock,
            final boolean buttonLockAndGo, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unlike the other writes, the statement is built here rather than in a separate block
        // class; the transaction covers the single UPDATE.
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            // A fresh statement is prepared on each call and closed in the finally below, so
            // nothing outlives the connection DBUtil lends to the block.
            final androidx.sqlite.SQLiteStatement statement = connection.prepare(
                    "UPDATE Cfa4100DeviceEntity SET buttonLock = ?, buttonUnlock = ?, buttonLockAndGo = ? WHERE id = ?");
            try {
                // Booleans are bound as 1 or 0; readDevices maps any non-zero value back to true,
                // so these three flags read back exactly as written.
                statement.bindLong(1, buttonLock ? 1L : 0L);
                statement.bindLong(2, buttonUnlock ? 1L : 0L);
                statement.bindLong(3, buttonLockAndGo ? 1L : 0L);
                // The id is bound as its text value. If no row has that id the UPDATE matches
                // nothing and the call still completes with Unit.INSTANCE; no row is inserted.
                statement.bindText(4, lockId.getValue());
                // A single step runs the UPDATE; it yields no rows, so its boolean result is not
                // needed.
                statement.step();
            } finally {
                // Closing in finally keeps the statement from leaking when a bind or step throws;
                // the exception still leaves the block and the transaction is not committed.
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Replaces the value of each requested lock id in the map with that lock's
     * Cfa4100DeviceEntity. Keys must be String ids; a key with no stored row keeps the value it
     * came in with, and rows for keys not in the map are skipped.
     */
    public final void readDevices(final androidx.sqlite.SQLiteConnection _connection, final androidx.collection.ArrayMap _map) {
        try {
            // An empty map ends the read before any statement is prepared.
            if (_map.isEmpty()) {
                return;
            }
            // The statement binds one parameter per key, so a map above 999 keys goes to RelationUtil.recursiveFetchArrayMap
            // with a TmpMapCallback2 instead. 999 is the bound-parameter limit of older SQLite
            // builds. This reader passes false here where the list readers pass true.
            if (_map.size() > 999) {
                // The false flag tells RelationUtil the values are single entities, not lists;
                // each chunk it builds comes back through kind 1 and then into this method below
                // the limit.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, false,
                        new TmpMapCallback2(this, _connection, 1));
                return;
            }
            // The text stops at 'IN ('; the key count and the closing ')' go with it to
            // QueryStatements.prepareWithPlaceholders, and the loop below binds one value per key
            // from index 1 to _inputSize.
            final String _sql =
                    "SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`drivewayConfiguration`,`aliasName`,`doorLatchHoldingTime`,`signal`,`autoLockTime`,`ledBrightnessLevel`,`keyTones`,`buttonLock`,`buttonUnlock`,`buttonLockAndGo`,`lockAndGoDelayMs` FROM `Cfa4100DeviceEntity` WHERE `id` IN (";
            final int _inputSize = _map.size();
            final androidx.sqlite.SQLiteStatement _stmt = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(_sql),
                    _inputSize, ")", "toString(...)", _connection);
            // Parameters are 1-based and bound in keySet order; with three keys, indexes 1, 2 and
            // 3 are bound. The cast means every key must be a String, since any other key type
            // throws ClassCastException here.
            int _argIndex = 1;
            for (final Object _item : _map.keySet()) {
                _stmt.bindText(_argIndex, (String) _item);
                _argIndex++;
            }
            try {
                // The key column is looked up by name; if the statement has no id column the
                // method returns without reading a row, and the finally still closes the
                // statement.
                final int _itemKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "id");
                if (_itemKeyIndex == -1) {
                    return;
                }
                // These fixed positions follow the SELECT list above, 0 for id through 14 for
                // lockAndGoDelayMs; adding, removing or reordering a column there needs the same
                // change here and in the Cfa4100DeviceEntity call below.
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfCrc = 1;
                final int _cursorIndexOfLockTime = 2;
                final int _cursorIndexOfLockTimeSyncedAt = 3;
                final int _cursorIndexOfDrivewayConfiguration = 4;
                final int _cursorIndexOfAliasName = 5;
                final int _cursorIndexOfDoorLatchHoldingTime = 6;
                final int _cursorIndexOfSignal = 7;
                final int _cursorIndexOfAutoLockTime = 8;
                final int _cursorIndexOfLedBrightnessLevel = 9;
                final int _cursorIndexOfKeyTones = 10;
                final int _cursorIndexOfButtonLock = 11;
                final int _cursorIndexOfButtonUnlock = 12;
                final int _cursorIndexOfButtonLockAndGo = 13;
                final int _cursorIndexOfLockAndGoDelayMs = 14;
                // Each step moves to the next matching row; step returns false once the rows run
                // out.
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.getText(_itemKeyIndex);
                    // Only rows whose id is a requested key are kept; containsKey is used, so a
                    // requested key whose value is still null is filled too.
                    if (_map.containsKey(_tmpKey)) {
                        final LockId _tmpId;
                        final String _tmp;
                        if (_stmt.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfId);
                        }
                        if (_tmp != null) {
                            _tmpId = new LockId(_tmp);
                        } else {
                            _tmpId = null;
                        }

                        // The id column is required: a NULL id throws IllegalStateException, which
                        // the outer catch rethrows, ending the whole read.
                        if (_tmpId == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it" +
                                            " was NULL.");
                        } else {
                            final Integer _tmp_1;
                            if (_stmt.isNull(_cursorIndexOfCrc)) {
                                _tmp_1 = null;
                            } else {
                                // crc is nullable; a stored number is narrowed to int, keeping its
                                // low 32 bits.
                                _tmp_1 = (int) _stmt.getLong(_cursorIndexOfCrc);
                            }

                            final Long _tmp_2;
                            if (_stmt.isNull(_cursorIndexOfLockTime)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getLong(_cursorIndexOfLockTime);
                            }
                            Instant _tmpLockTime;
                            if (_tmp_2 == null) {
                                _tmpLockTime = null;
                            } else {
                                // Times are stored as epoch milliseconds: 1500 becomes one and a
                                // half seconds after the epoch.
                                _tmpLockTime = Instant.ofEpochMilli(_tmp_2);
                            }

                            final Long _tmp_4;
                            if (_stmt.isNull(_cursorIndexOfLockTimeSyncedAt)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getLong(_cursorIndexOfLockTimeSyncedAt);
                            }
                            Instant _tmpLockTimeSyncedAt;
                            if (_tmp_4 == null) {
                                _tmpLockTimeSyncedAt = null;
                            } else {
                                _tmpLockTimeSyncedAt = Instant.ofEpochMilli(_tmp_4);
                            }

                            final String _tmp_6;
                            if (_stmt.isNull(_cursorIndexOfDrivewayConfiguration)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_cursorIndexOfDrivewayConfiguration);
                            }

                            final DrivewayConfiguration _tmpDrivewayConfiguration;
                            if (_tmp_6 != null) {
                                DrivewayConfiguration _result;
                                // The stored names map to enum constants by this table, and
                                // unknown text falls back to Automatic instead of throwing, unlike
                                // the signal column.
                                switch (_tmp_6) {
                                    case "DefaultDouble":
                                        _result = DrivewayConfiguration.Automatic;
                                        break;
                                    case "Single":
                                        _result = DrivewayConfiguration.MultiPointLocking;
                                        break;
                                    case "Maximum":
                                        _result = DrivewayConfiguration.TravelFromTiltPosition;
                                        break;
                                    default:
                                        _result = DrivewayConfiguration.Automatic;
                                        break;
                                }
                                _tmpDrivewayConfiguration = _result;
                            } else {
                                _tmpDrivewayConfiguration = null;
                            }

                            final String _tmpAliasName;
                            if (_stmt.isNull(_cursorIndexOfAliasName)) {
                                _tmpAliasName = null;
                            } else {
                                _tmpAliasName = _stmt.getText(_cursorIndexOfAliasName);
                            }
                            final Integer _tmpDoorLatchHoldingTime;
                            if (_stmt.isNull(_cursorIndexOfDoorLatchHoldingTime)) {
                                _tmpDoorLatchHoldingTime = null;
                            } else {
                                _tmpDoorLatchHoldingTime = (int) _stmt.getLong(_cursorIndexOfDoorLatchHoldingTime);
                            }

                            final AcousticSignal _tmpSignal;
                            if (_stmt.isNull(_cursorIndexOfSignal)) {
                                _tmpSignal = null;
                            } else {
                                // Only a non-null signal reaches acousticSignalFromString; an
                                // unknown name throws IllegalArgumentException there and aborts
                                // the whole read.
                                _tmpSignal = acousticSignalFromString(_stmt.getText(_cursorIndexOfSignal));
                            }

                            final byte[] _tmp_7;
                            if (_stmt.isNull(_cursorIndexOfAutoLockTime)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getBlob(_cursorIndexOfAutoLockTime);
                            }

                            final AutoLockTime _tmpAutoLockTime;
                            if (_tmp_7 == null) {
                                _tmpAutoLockTime = null;
                            } else {
                                // The blob is wrapped as read; a NULL column stays null.
                                _tmpAutoLockTime = new AutoLockTime(_tmp_7);
                            }

                            final Integer _tmpLedBrightnessLevel;
                            if (_stmt.isNull(_cursorIndexOfLedBrightnessLevel)) {
                                _tmpLedBrightnessLevel = null;
                            } else {
                                _tmpLedBrightnessLevel = (int) _stmt.getLong(_cursorIndexOfLedBrightnessLevel);
                            }

                            final Integer _tmp_11;
                            if (_stmt.isNull(_cursorIndexOfKeyTones)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = (int) _stmt.getLong(_cursorIndexOfKeyTones);
                            }
                            Boolean _tmpKeyTones;
                            if (_tmp_11 == null) {
                                _tmpKeyTones = null;
                            } else {
                                final int __tmp = _tmp_11;
                                // Any non-zero value reads as true: 1 and -1 both give true, 0
                                // gives false, and NULL stays null, so the Boolean has three
                                // states.
                                _tmpKeyTones = (__tmp != 0);
                            }

                            final Integer _tmp_13;
                            if (_stmt.isNull(_cursorIndexOfButtonLock)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = (int) _stmt.getLong(_cursorIndexOfButtonLock);
                            }
                            Boolean _tmpButtonLock;
                            if (_tmp_13 == null) {
                                _tmpButtonLock = null;
                            } else {
                                final int __tmp_1 = _tmp_13;
                                // Same 0 or non-zero rule for the three button flags that
                                // updateLockFlags writes as 0 or 1.
                                _tmpButtonLock = (__tmp_1 != 0);
                            }

                            final Integer _tmp_15;
                            if (_stmt.isNull(_cursorIndexOfButtonUnlock)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = (int) _stmt.getLong(_cursorIndexOfButtonUnlock);
                            }
                            Boolean _tmpButtonUnlock;
                            if (_tmp_15 == null) {
                                _tmpButtonUnlock = null;
                            } else {
                                final int __tmp_2 = _tmp_15;
                                _tmpButtonUnlock = (__tmp_2 != 0);
                            }

                            final Integer _tmp_17;
                            if (_stmt.isNull(_cursorIndexOfButtonLockAndGo)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = (int) _stmt.getLong(_cursorIndexOfButtonLockAndGo);
                            }
                            Boolean _tmpButtonLockAndGo;
                            if (_tmp_17 == null) {
                                _tmpButtonLockAndGo = null;
                            } else {
                                final int __tmp_3 = _tmp_17;
                                _tmpButtonLockAndGo = (__tmp_3 != 0);
                            }

                            final Integer _tmpLockAndGoDelayMs;
                            if (_stmt.isNull(_cursorIndexOfLockAndGoDelayMs)) {
                                _tmpLockAndGoDelayMs = null;
                            } else {
                                // Read as a nullable int like the other numeric settings.
                                _tmpLockAndGoDelayMs = (int) _stmt.getLong(_cursorIndexOfLockAndGoDelayMs);
                            }

                            // Argument order must follow the entity constructor: id, crc, the two
                            // times, driveway, alias, latch time, signal, auto-lock, LED, key
                            // tones, three button flags, delay.
                            final Cfa4100DeviceEntity _item_1 =
                                    new Cfa4100DeviceEntity(_tmpId, _tmp_1, _tmpLockTime, _tmpLockTimeSyncedAt, _tmpDrivewayConfiguration, _tmpAliasName, _tmpDoorLatchHoldingTime, _tmpSignal, _tmpAutoLockTime, _tmpLedBrightnessLevel, _tmpKeyTones, _tmpButtonLock, _tmpButtonUnlock, _tmpButtonLockAndGo, _tmpLockAndGoDelayMs);
                            // put replaces the value the caller placed under this key, so after
                            // the loop every key with a stored row maps to a fresh entity.
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                }
            } finally {
                // The statement is closed even when a conversion throws.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow,
            // though the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds to each requested lock id's list every LockAccessUserCrossRef row for that lock. The
     * map values must be mutable lists already in place; rows are appended, so reading twice into
     * the same map adds each row twice.
     */
    public final void readAccessUsers(final androidx.sqlite.SQLiteConnection _connection, final androidx.collection.ArrayMap _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            // Same 999-key limit as readDevices. The list readers pass true to RelationUtil.recursiveFetchArrayMap.
            if (_map.size() > 999) {
                // true marks the values as lists; chunks return through the callback's kind 3 and
                // back into this method.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true,
                        new TmpMapCallback2(this, _connection, 3));
                return;
            }
            final String _sql =
                    "SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level` FROM `LockAccessUserCrossRef` WHERE `lockId` IN (";
            final int _inputSize = _map.size();
            final androidx.sqlite.SQLiteStatement _stmt = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(_sql),
                    _inputSize, ")", "toString(...)", _connection);
            int _argIndex = 1;
            for (final Object _item : _map.keySet()) {
                _stmt.bindText(_argIndex, (String) _item);
                _argIndex++;
            }
            try {
                // Here the key column is lockId, the foreign key, not the row's own id, because
                // one lock can own many rows.
                final int _itemKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "lockId");
                if (_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfAccessUserId = 0;
                final int _cursorIndexOfLockId = 1;
                final int _cursorIndexOfHasRemoteAccess = 2;
                final int _cursorIndexOfUserIdOnLock = 3;
                final int _cursorIndexOfLevel = 4;
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.getText(_itemKeyIndex);
                    // A null list means the key was not requested or holds no list; the row is
                    // then dropped.
                    final List<LockAccessUserCrossRef> _tmpRelation =
                            (List<LockAccessUserCrossRef>) _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final AccessUserId _tmpAccessUserId;
                        final String _tmp;
                        if (_stmt.isNull(_cursorIndexOfAccessUserId)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfAccessUserId);
                        }
                        if (_tmp != null) {
                            _tmpAccessUserId = new AccessUserId(_tmp);
                        } else {
                            _tmpAccessUserId = null;
                        }

                        // accessUserId and lockId are both required; a NULL in either throws and
                        // ends the read.
                        if (_tmpAccessUserId == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessUserId', " +
                                            "but it was NULL.");
                        }
                        final LockId _tmpLockId;
                        final String _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfLockId)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getText(_cursorIndexOfLockId);
                        }
                        if (_tmp_1 != null) {
                            _tmpLockId = new LockId(_tmp_1);
                        } else {
                            _tmpLockId = null;
                        }

                        if (_tmpLockId == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it" +
                                            " was NULL.");
                        }
                        final boolean _tmpHasRemoteAccess;
                        final int _tmp_2;
                        // hasRemoteAccess is read with no NULL check and counts as true for any
                        // non-zero value.
                        _tmp_2 = (int) _stmt.getLong(_cursorIndexOfHasRemoteAccess);
                        _tmpHasRemoteAccess = (_tmp_2 != 0);
                        final byte _tmpUserIdOnLock;
                        final int _tmp_3;
                        _tmp_3 = (int) _stmt.getLong(_cursorIndexOfUserIdOnLock);
                        // The cast keeps the low 8 bits: 5 stays 5, 300 becomes 44 and 200 becomes
                        // -56.
                        _tmpUserIdOnLock = (byte) _tmp_3;
                        final XLUserLevel _tmpLevel;
                        final Byte _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfLevel)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = (byte) _stmt.getLong(_cursorIndexOfLevel);
                        }
                        XLUserLevel _result;
                        if (_tmp_4 == null) {
                            _result = null;
                        } else {
                            final byte code = _tmp_4;
                            // fromByte returning null for an unknown code falls back to User, so
                            // only a NULL column reaches the throw below.
                            _result = XLUserLevel.fromByte(code);
                            if (_result == null) {
                                _result = XLUserLevel.User;
                            }
                        }
                        if (_result == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it " +
                                            "was NULL.");
                        }
                        _tmpLevel = _result;
                        final LockAccessUserCrossRef _item_1 =
                                new LockAccessUserCrossRef(_tmpAccessUserId, _tmpLockId,
                                        _tmpHasRemoteAccess, _tmpUserIdOnLock, _tmpLevel);
                        // Appended in the order the rows come back; the query has no ORDER BY, so
                        // that order is not fixed.
                        _tmpRelation.add(_item_1);
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like readAccessUsers, but joins LockBridgeCrossRef to ObteLioEntity, so a bridge linked
     * to several requested locks is built once for each lock.
     */
    public final void readWifiBridges(final androidx.sqlite.SQLiteConnection _connection, final androidx.collection.ArrayMap _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            if (_map.size() > 999) {
                // true marks the values as lists; chunks come back through the callback's kind 2
                // into this method.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true,
                        new TmpMapCallback2(this, _connection, 2));
                return;
            }
            final String _sql =
                    "SELECT `ObteLioEntity`.`id` AS `id`,`ObteLioEntity`.`name` AS `name`,`ObteLioEntity`.`serial` AS `serial`,`ObteLioEntity`.`macAddress` AS `macAddress`,`ObteLioEntity`.`lastSyncAt` AS `lastSyncAt`,`ObteLioEntity`.`userId` AS `userId`,`ObteLioEntity`.`userAes` AS `userAes`,`ObteLioEntity`.`userSecret` AS `userSecret`,`ObteLioEntity`.`ssid` AS `ssid`,`ObteLioEntity`.`firmwareVersion` AS `firmwareVersion`,`ObteLioEntity`.`onboardingCompleted` AS `onboardingCompleted`,`ObteLioEntity`.`userLevel` AS `userLevel`,`ObteLioEntity`.`hasQrCode` AS `hasQrCode`,_junction.`lockId` FROM `LockBridgeCrossRef` AS _junction INNER JOIN `ObteLioEntity` ON (_junction.`bridgeId` = `ObteLioEntity`.`id`) WHERE _junction.`lockId` IN (";
            final int _inputSize = _map.size();
            final androidx.sqlite.SQLiteStatement _stmt = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(_sql),
                    _inputSize, ")", "toString(...)", _connection);
            int _argIndex = 1;
            for (final Object _item : _map.keySet()) {
                _stmt.bindText(_argIndex, (String) _item);
                _argIndex++;
            }
            try {
                // The key is the junction's lockId, the fourteenth selected column, so its index
                // is fixed at 13 rather than looked up by name, and this reader has no early
                // return for a missing key column.
                final int _itemKeyIndex = 13;
                final int _cursorIndexOfId = 0;
                final int _cursorIndexOfName = 1;
                final int _cursorIndexOfSerial = 2;
                final int _cursorIndexOfMacAddress = 3;
                final int _cursorIndexOfLastSyncAt = 4;
                final int _cursorIndexOfUserId = 5;
                final int _cursorIndexOfUserAes = 6;
                final int _cursorIndexOfUserSecret = 7;
                final int _cursorIndexOfSsid = 8;
                final int _cursorIndexOfFirmwareVersion = 9;
                final int _cursorIndexOfOnboardingCompleted = 10;
                final int _cursorIndexOfUserLevel = 11;
                final int _cursorIndexOfHasQRCode = 12;
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.getText(_itemKeyIndex);
                    final List<ObteLioEntity> _tmpRelation =
                            (List<ObteLioEntity>) _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final BridgeId _tmpId;
                        final String _tmp;
                        if (_stmt.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfId);
                        }
                        if (_tmp != null) {
                            _tmpId = new BridgeId(_tmp);
                        } else {
                            _tmpId = null;
                        }

                        if (_tmpId == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but it"
                                            + " was NULL.");
                        }
                        final String _tmpName;
                        // name and serial are read with no NULL check, unlike macAddress, ssid and
                        // firmwareVersion.
                        _tmpName = _stmt.getText(_cursorIndexOfName);
                        final String _tmpSerial;
                        _tmpSerial = _stmt.getText(_cursorIndexOfSerial);
                        final String _tmpMacAddress;
                        if (_stmt.isNull(_cursorIndexOfMacAddress)) {
                            _tmpMacAddress = null;
                        } else {
                            _tmpMacAddress = _stmt.getText(_cursorIndexOfMacAddress);
                        }
                        final Instant _tmpLastSyncAt;
                        final Long _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfLastSyncAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getLong(_cursorIndexOfLastSyncAt);
                        }
                        if (_tmp_1 == null) {
                            _tmpLastSyncAt = null;
                        } else {
                            // lastSyncAt uses epoch milliseconds, the same encoding as the lock
                            // times in readDevices.
                            _tmpLastSyncAt = Instant.ofEpochMilli(_tmp_1);
                        }
                        final byte _tmpUserId;
                        final int _tmp_2;
                        _tmp_2 = (int) _stmt.getLong(_cursorIndexOfUserId);
                        // userId is narrowed to a byte, keeping the low 8 bits as in
                        // readAccessUsers.
                        _tmpUserId = (byte) _tmp_2;
                        final byte[] _tmpUserAes;
                        // userAes and userSecret are read as blobs with no NULL check.
                        _tmpUserAes = _stmt.getBlob(_cursorIndexOfUserAes);
                        final byte[] _tmpUserSecret;
                        _tmpUserSecret = _stmt.getBlob(_cursorIndexOfUserSecret);
                        final String _tmpSsid;
                        if (_stmt.isNull(_cursorIndexOfSsid)) {
                            _tmpSsid = null;
                        } else {
                            _tmpSsid = _stmt.getText(_cursorIndexOfSsid);
                        }
                        final String _tmpFirmwareVersion;
                        if (_stmt.isNull(_cursorIndexOfFirmwareVersion)) {
                            _tmpFirmwareVersion = null;
                        } else {
                            _tmpFirmwareVersion = _stmt.getText(_cursorIndexOfFirmwareVersion);
                        }
                        final boolean _tmpOnboardingCompleted;
                        final int _tmp_3;
                        _tmp_3 = (int) _stmt.getLong(_cursorIndexOfOnboardingCompleted);
                        _tmpOnboardingCompleted = (_tmp_3 != 0);
                        final XLUserLevel _tmpUserLevel;
                        final Byte _tmp_4;
                        if (_stmt.isNull(_cursorIndexOfUserLevel)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = (byte) _stmt.getLong(_cursorIndexOfUserLevel);
                        }
                        XLUserLevel _result;
                        if (_tmp_4 == null) {
                            _result = null;
                        } else {
                            final byte code = _tmp_4;
                            // Same fallback as readAccessUsers: an unknown level code becomes
                            // User, and only NULL throws.
                            _result = XLUserLevel.fromByte(code);
                            if (_result == null) {
                                _result = XLUserLevel.User;
                            }
                        }
                        if (_result == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it " +
                                            "was NULL.");
                        }
                        _tmpUserLevel = _result;
                        final boolean _tmpHasQrCode;
                        final int _tmp_5;
                        _tmp_5 = (int) _stmt.getLong(_cursorIndexOfHasQRCode);
                        // hasQrCode follows the 0 or non-zero rule with no NULL check.
                        _tmpHasQrCode = (_tmp_5 != 0);
                        final ObteLioEntity _item_1 =
                                new ObteLioEntity(_tmpId, _tmpName, _tmpSerial, _tmpMacAddress, _tmpLastSyncAt, _tmpUserId, _tmpUserAes, _tmpUserSecret, _tmpSsid, _tmpFirmwareVersion, _tmpOnboardingCompleted, _tmpUserLevel, _tmpHasQrCode);
                        _tmpRelation.add(_item_1);
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void readBridgeCrossRefs(final androidx.sqlite.SQLiteConnection _connection, final androidx.collection.ArrayMap _map) {
        try {
            if (_map.isEmpty()) {
                return;
            }
            if (_map.size() > 999) {
                // Kind 0 of the callback sends each chunk back into this method below the limit.
                androidx.room.util.RelationUtil.recursiveFetchArrayMap(_map, true,
                        new TmpMapCallback2(this, _connection, 0));
                return;
            }
            final String _sql =
                    "SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef` WHERE `lockId` IN (";
            final int _inputSize = _map.size();
            final androidx.sqlite.SQLiteStatement _stmt = query.QueryStatements.prepareWithPlaceholders(new StringBuilder(_sql),
                    _inputSize, ")", "toString(...)", _connection);
            int _paramIndex = 1;
            for (final Object _item : _map.keySet()) {
                _stmt.bindText(_paramIndex, (String) _item);
                _paramIndex++;
            }
            try {
                // Key column looked up by name as in readAccessUsers; a missing lockId column ends
                // the read with the lists untouched.
                final int _itemKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(_stmt, "lockId");
                if (_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfLockId = 0;
                final int _cursorIndexOfBridgeId = 1;
                final int _cursorIndexOfBridgeUserOnLockId = 2;
                while (_stmt.step()) {
                    final String _tmpKey = _stmt.getText(_itemKeyIndex);
                    final List<LockBridgeCrossRef> _tmpRelation =
                            (List<LockBridgeCrossRef>) _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final LockId _tmpLockId;
                        final String _tmp;
                        if (_stmt.isNull(_cursorIndexOfLockId)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_cursorIndexOfLockId);
                        }
                        if (_tmp != null) {
                            _tmpLockId = new LockId(_tmp);
                        } else {
                            _tmpLockId = null;
                        }

                        if (_tmpLockId == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it" +
                                            " was NULL.");
                        }
                        final BridgeId _tmpBridgeId;
                        final String _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfBridgeId)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _stmt.getText(_cursorIndexOfBridgeId);
                        }
                        if (_tmp_1 != null) {
                            _tmpBridgeId = new BridgeId(_tmp_1);
                        } else {
                            _tmpBridgeId = null;
                        }

                        // Both ids are required; a NULL in either throws IllegalStateException and
                        // ends the read.
                        if (_tmpBridgeId == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'com.bravenex.ralsarix.core.database.BridgeId', but " +
                                            "it was NULL.");
                        }
                        final byte _tmpBridgeUserOnLockId;
                        final int _tmp_2;
                        _tmp_2 = (int) _stmt.getLong(_cursorIndexOfBridgeUserOnLockId);
                        // bridgeUserOnLockId is narrowed to a byte the same way, with no NULL
                        // check.
                        _tmpBridgeUserOnLockId = (byte) _tmp_2;
                        final LockBridgeCrossRef _item_1 =
                                new LockBridgeCrossRef(_tmpLockId, _tmpBridgeId, _tmpBridgeUserOnLockId);
                        _tmpRelation.add(_item_1);
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Exact, case-sensitive match of five names: OnLock gives AcousticSignal.OnLock, while onlock
     * or any other text throws IllegalArgumentException, and a null value throws
     * NullPointerException from the switch itself.
     */
    public static AcousticSignal acousticSignalFromString(String value) {
        switch (value) {
            case "Inactive": {
                return AcousticSignal.Inactive;
            }
            case "OnStart": {
                return AcousticSignal.OnStart;
            }
            case "OnOpen": {
                return AcousticSignal.OnOpen;
            }
            case "OnLock": {
                return AcousticSignal.OnLock;
            }
            case "OnPositionChange": {
                return AcousticSignal.OnPositionChange;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " +
                        value);
            }
        }
    }

    /**
     * Inverse of acousticSignalFromString: each of the five constants maps to its own name, so
     * converting to text and back yields the same constant. A null argument throws
     * NullPointerException at the switch.
     */
    public static String acousticSignalToString(AcousticSignal _value) {
        switch (_value) {
            case Inactive: {
                return "Inactive";
            }
            case OnStart: {
                return "OnStart";
            }
            case OnOpen: {
                return "OnOpen";
            }
            case OnLock: {
                return "OnLock";
            }
            case OnPositionChange: {
                return "OnPositionChange";
            }
            default: {
                // Reached only by a constant outside these five cases.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is rethrown exactly as caught; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the path
        // visibly ends there.
        throw (T) thrown;
    }

    /** TmpMapCallback2's kind 0: reads one chunk of the bridge cross-refs (readBridgeCrossRefs). */
    public final void fetchFirstRelationship(final androidx.sqlite.SQLiteConnection connection, final androidx.collection.ArrayMap map) {
        // Each fetch method serves one chunk that RelationUtil has cut below the parameter limit,
        // so the reader it calls takes the single-query path.
        readBridgeCrossRefs(connection, map);
    }

    /** TmpMapCallback2's kind 1: reads one chunk of the Cfa4100 devices (readDevices). */
    public final void fetchSecondRelationship(final androidx.sqlite.SQLiteConnection connection, final androidx.collection.ArrayMap map) {
        // Chunk values here are single entities, not lists.
        readDevices(connection, map);
    }

    /** TmpMapCallback2's kind 2: reads one chunk of the Wi-Fi bridges (readWifiBridges). */
    public final void fetchThirdRelationship(final androidx.sqlite.SQLiteConnection connection, final androidx.collection.ArrayMap map) {
        // Chunk values here are ObteLioEntity lists.
        readWifiBridges(connection, map);
    }

    /** TmpMapCallback2's other kinds: reads one chunk of the access users (readAccessUsers). */
    public final void fetchFourthRelationship(final androidx.sqlite.SQLiteConnection connection, final androidx.collection.ArrayMap map) {
        // Chunk values here are LockAccessUserCrossRef lists.
        readAccessUsers(connection, map);
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        // Empty because every conversion the readers need, Instant, Boolean, enum and id wrappers,
        // is written inline above.
        return java.util.Collections.emptyList();
    }
}
