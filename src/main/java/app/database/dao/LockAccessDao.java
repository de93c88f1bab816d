/*
 * Serves a lock's Room data: it implements LockDataSource's suspend writes, inserts LanlaVelEntity
 * rows and fills Room relation maps for key garages, bridge links, bridges and access-user links.
 * Suspend methods hand a small callable to DBUtil.performSuspending, read-only with no transaction
 * for queries and in a write transaction for updates, where a finished write becomes Unit. The
 * load methods take a connection and an ArrayMap keyed by lock id text, fetch the matching rows
 * with one IN query (or in batches above 999 keys), decode each column and store or append the
 * result under its key. fromStatusString decodes the acousticSignal column and toStatusString is
 * its inverse.
 */
package app.database.dao;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef;
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef;
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity;
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import androidx.room.RoomDatabase;
import app.collection2.ActionDispatchLambda;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.RelationUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import query.QueryStatements;
import app.datasource.LockDataSource;
import androidx.collection.ArrayMap;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class LockAccessDao implements LockDataSource {
    /**
     * The Room database that every suspend call in this DAO runs on.
     */
    public final RoomDatabase database;

    public final PartialUpdateBinder obteLioHelper;

    /**
     * Statement binder that insert uses to write a LanlaVelEntity on the connection it is given.
     */
    public final EntityStatementBinder bridgeLockHelper;



    /**
     * Maps each signal to its exact constant name, e.g. Quiet to "Quiet", which fromStatusString
     * reads back; a null argument fails with NullPointerException from the enum switch, and
     * NoWhenBranchMatchedException covers any constant not listed.
     */
    public static String toStatusString(final KeypadAcousticSignal enumValue) {
        switch (enumValue) {
            case Active:
                return "Active";
            case Quiet:
                return "Quiet";
            case Inactive:
                return "Inactive";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Matching is exact and case-sensitive: "Quiet" gives Quiet, but "quiet" throws
     * IllegalArgumentException naming the value, and a null string throws NullPointerException
     * from the switch.
     */
    public static KeypadAcousticSignal fromStatusString(final String rawValue) {
        switch (rawValue) {
            case "Active":
                return KeypadAcousticSignal.Active;
            case "Quiet":
                return KeypadAcousticSignal.Quiet;
            case "Inactive":
                return KeypadAcousticSignal.Inactive;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + rawValue);
        }
    }







    public LockAccessDao(final RoomDatabase database) {
        super();
        this.database = database;
        this.obteLioHelper = new PartialUpdateBinder(3, this);
        // Both helpers receive this DAO; the leading number is the selector each is built with.
        this.bridgeLockHelper = new EntityStatementBinder(0, this);

    }

    @Override
    public Object updateLockTimes(final LockId lockId, final Instant currentLockTime,
                              final Instant lockTime,
                              final Continuation continuation) {
        // Runs LockTimeWriter with both Instants and the lock id in one write transaction;
        // completion becomes Unit and a suspension passes COROUTINE_SUSPENDED back.
        return DBUtil.performSuspending(database, false, true, new LockTimeWriter(lockTime, currentLockTime, lockId, 5), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)CoroutineSingletons.COROUTINE_SUSPENDED : (Object)Unit.INSTANCE;
    }

    /** Stores a lock's LanlaVel row built from the backend (DeviceRepository's add flows), replacing a row with the same id. */
    public final Object insert(final com.bravenex.ralsarix.core.database.entity.LanlaVelEntity entity, final kotlin.coroutines.Continuation continuation) {
        // The insert runs inside a write transaction, so an error thrown by the binder rolls it
        // back and reaches the caller through the coroutine.
        final Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            bridgeLockHelper.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** The relation loaders under the names DeviceLanlaVelReader calls: key garages, bridge links, bridges, user links. */
    public final void loadKeyGarages(final SQLiteConnection connection, final ArrayMap map) {
        // Each of these four aliases forwards the same connection and map to its loader with no
        // extra work.
        loadLanlaVelEntities(connection, map);
    }

    public final void loadConnectedBridgesCrossRefs(final SQLiteConnection connection, final ArrayMap map) {
        loadLockBridgeCrossRefs(connection, map);
    }

    public final void loadConnectedBridges(final SQLiteConnection connection, final ArrayMap map) {
        loadWifiBridges(connection, map);
    }

    public final void loadConnectedUsersCrossRefs(final SQLiteConnection connection, final ArrayMap map) {
        loadLockAccessUserCrossRefs(connection, map);
    }

    /**
     * Puts one LanlaVelEntity under each key whose id has a matching row. A key with no matching
     * row keeps whatever value it already had.
     */
    public final void loadLanlaVelEntities(final SQLiteConnection connection, final ArrayMap map) {
        // The keys are lock ids as text; the loader queries exactly these ids.
        final Set keyset = map.keySet();
        // An empty map returns with no query. Above 999 keys, the default SQLite limit on bound
        // parameters, RelationUtil splits the map into chunks and calls the adapter per chunk;
        // false tells it each key holds one entity, not a list.
        if (keyset.isEmpty()) {
            return;
        } else if(map.size() > 999) {
            // Large key sets are loaded in batches
            RelationUtil.recursiveFetchArrayMap(map, false, new LockAccessUserAdapter(this, connection, 2));
            return;
        } else {
            // Builds the IN clause sized to the key count with the closing parenthesis, then
            // prepares it on the caller's connection; the statement is closed in the finally block
            // below.
            final SQLiteStatement st = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `id`,`lockTime`,`lockTimeSyncedAt`,`acousticSignal`,`displayLightTime`,`crc` FROM `LanlaVelEntity` WHERE `id` IN ("),
                    keyset.size(), ")", "toString(...)", connection);
            Iterator iterator = keyset.iterator();
            // SQLite parameters start at 1, so the first key binds to index 1 and the n-th to n,
            // in the key set's iteration order.
            int index = 1;
            while (iterator.hasNext()) {
                String key = (String)iterator.next();
                st.bindText(index, key);

                ++index;
            }

            try {
                // Without an id column no row can be matched to a key, so the method returns with
                // the map unchanged; finally still closes the statement.
                final int idIndex = SQLiteStatementUtil.getColumnIndex(st, "id");
                if (idIndex == -1) {
                    return;
                } else{
                    while (st.step()) {
                        String lockIdText;
                        String key = st.getText(idIndex);
                        // Rows whose id is not a requested key are skipped; a matching row sets
                        // that key's value, replacing any earlier one.
                        if (!map.containsKey(key)) {
                            continue;
                        }

                        // Column 0 is the same id column; it becomes a LockId and must not be
                        // NULL, or the whole load fails with IllegalStateException.
                        lockIdText = st.isNull(0) ? null : st.getText(0);
                        LockId lockId;

                        if(lockIdText == null) {
                            lockId = null;
                        } else {
                            lockId = new LockId(lockIdText);
                        }

                        if(lockId == null) {
                            throw new IllegalStateException("Expected NON-NULL \'com.bravenex.ralsarix.core.database.LockId\', but it was NULL.");
                        }
                        // Times are stored as epoch milliseconds: 1500 becomes an Instant 1.5
                        // seconds after the epoch, and a NULL column stays null.
                        final Long lockTimeMillis = st.isNull(1) ? null : st.getLong(1);
                        Instant lockTime;

                        if(lockTimeMillis == null) {
                            lockTime = null;
                        } else {
                            lockTime = Instant.ofEpochMilli(lockTimeMillis.longValue());
                        }

                        final Long syncedAtMillis = st.isNull(2) ? null : st.getLong(2);
                        Instant lockTimeSyncedAt;

                        if(syncedAtMillis == null) {
                            lockTimeSyncedAt = null;
                        } else {
                            lockTimeSyncedAt = Instant.ofEpochMilli(syncedAtMillis.longValue());
                        }

                        KeypadAcousticSignal acousticSignal;
                        if(st.isNull(3)) {
                            acousticSignal = null;
                        } else {
                            // Stored text goes through fromStatusString, so an unknown value
                            // aborts the whole load with IllegalArgumentException.
                            acousticSignal = fromStatusString(st.getText(3));
                        }

                        Integer displayLightTime;
                        if(st.isNull(4)) {
                            displayLightTime = null;
                        } else {
                            // Narrowing long to int keeps only the low 32 bits, so a stored
                            // 4294967297 reads back as 1.
                            displayLightTime = (int) st.getLong(4);
                        }

                        Integer crc;
                        if(st.isNull(5)) {
                            crc = null;
                        } else {
                            crc = (int) st.getLong(5);
                        }

                        LanlaVelEntity entity = new LanlaVelEntity(lockId, lockTime, lockTimeSyncedAt, acousticSignal, displayLightTime, crc);
                        // put replaces whatever the caller had stored under this key.
                        map.put(key, entity);
                    }

                    return;
                }
            } finally {
                // Runs on every exit after preparation, including the early return and decoding
                // exceptions.
                st.close();
            }
        }
    }

    /**
     * Appends to each lock id's list every LockAccessUserCrossRef row with that lockId, after
     * whatever the list already held; rows for a lock with no list in the map are skipped.
     */
    public final void loadLockAccessUserCrossRefs(final SQLiteConnection connection, final ArrayMap map) {
        final Set keyset = map.keySet();
        if (keyset.isEmpty()) {
            return;
        } else if(map.size() > 999) {
            // Chunked path above 999 keys; true marks the map values as lists, so each chunk's
            // rows are appended into them.
            RelationUtil.recursiveFetchArrayMap(map, true, new LockAccessUserAdapter(this, connection, 1));
            return;
        } else {
            final SQLiteStatement st = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `accessUserId`,`lockId`,`hasRemoteAccess`,`userIdOnLock`,`level` FROM `LockAccessUserCrossRef` WHERE `lockId` IN ("),
                    keyset.size(), ")", "toString(...)", connection);
            // Keys bind to parameters 1 to n in iteration order, as in the other loaders.
            Iterator iterator = keyset.iterator();
            int i = 1;
            while (iterator.hasNext()) {
                final String text = (String) iterator.next();
                st.bindText(i, text);
                i += 1;
            }

            try {
                // Without a lockId column rows cannot be routed to keys, so nothing is loaded.
                final int lockIdIndex = SQLiteStatementUtil.getColumnIndex(st, "lockId");
                if (lockIdIndex == -1) {
                    return;
                }

                while (true) {
                    if (!st.step()) {
                        break;
                    }

                    // The row's lockId text is looked up as a key; a row for a lock the map does
                    // not hold is skipped.
                    List <LockAccessUserCrossRef> refs = (List) map.get(st.getText(lockIdIndex));
                    if (refs == null) {
                        continue;
                    }

                    // A NULL user id or lock id in a matched row stops the whole load with
                    // IllegalStateException rather than skipping it.
                    String idText = st.isNull(0) ? null : st.getText(0);

                    AccessUserId accessUserId;
                    if (idText == null) {
                        accessUserId = null;
                    } else {
                        accessUserId = new AccessUserId(idText);
                    }
                    if (accessUserId == null) {
                        throw new IllegalStateException("Expected NON-NULL \'com.bravenex.ralsarix.core.database.AccessUserId\', but it was NULL.");
                    }

                    idText = st.isNull(1) ? null : st.getText(1);
                    LockId lockId;
                    if (idText == null) {
                        lockId = null;
                    } else {
                        lockId = new LockId(idText);
                    }
                    if (lockId == null) {
                        throw new IllegalStateException("Expected NON-NULL \'com.bravenex.ralsarix.core.database.LockId\', but it was NULL.");
                    }

                    // Any nonzero integer counts as true; 0 is false.
                    final boolean hasRemoteAccess = (int) st.getLong(2) != 0;
                    // Only the low 8 bits are kept, so a stored 200 reads back as -56.
                    final byte userIdOnLock = (byte) st.getLong(3);

                    final Byte level;
                    if (st.isNull(4)) {
                        level = null;
                    } else {
                        level = (byte) st.getLong(4);
                    }

                    // A NULL level fails with IllegalStateException below, but a byte that
                    // XLUserLevel.fromByte does not recognise falls back to User rather than
                    // failing.
                    XLUserLevel xlUserLevel = null;
                    if (level != null) {
                        XLUserLevel fromByte = XLUserLevel.fromByte(level.byteValue());
                        if (fromByte == null) {
                            fromByte = XLUserLevel.User;
                        }
                        xlUserLevel = fromByte;
                    }
                    if (xlUserLevel == null) {
                        throw new IllegalStateException("Expected NON-NULL \'com.bravenex.xlockprotocol.dto.XLUserLevel\', but it was NULL.");
                    }

                    LockAccessUserCrossRef crossRef = new LockAccessUserCrossRef(accessUserId, lockId, hasRemoteAccess, userIdOnLock, xlUserLevel);
                    refs.add(crossRef);
                }

            } finally {
                st.close();
            }
        }
    }

    /**
     * Appends each LockBridgeCrossRef whose lockId is a requested key to that key's list; the
     * third column, bridgeUserOnLockId, becomes the byte userIdOnLock.
     */
    public final void loadLockBridgeCrossRefs(final SQLiteConnection connection, final ArrayMap map) {
        final Set keyset = map.keySet();
        if (keyset.isEmpty()) {
            return;
        }
        if(map.size() > 999) {
            // Chunked path above 999 keys; unlike the other loaders it reaches the method's end
            // instead of returning, with the same effect.
            RelationUtil.recursiveFetchArrayMap(map, true, new LockAccessUserAdapter(this, connection, 0));
        } else {
            SQLiteStatement sqlStatement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef` WHERE `lockId` IN ("),
                    keyset.size(), ")", "toString(...)", connection);
            int index = 1;
            Iterator it = keyset.iterator();
            while(it.hasNext()) {
                String cursorValue = (String) it.next();
                sqlStatement.bindText(index, cursorValue);
                index++;
            }

            try {
                // Rows are routed by the lockId column, and a result without that column loads
                // nothing.
                int cursorInt = SQLiteStatementUtil.getColumnIndex(sqlStatement, "lockId");
                if(cursorInt == -1) {
                    return;
                }
                while(sqlStatement.step()) {
                    List<LockBridgeCrossRef> ref = (List<LockBridgeCrossRef>)map.get(sqlStatement.getText(cursorInt));
                    if(ref == null) {
                        continue;
                    }

                    LockId lockId;
                    String columnText = sqlStatement.isNull(0) ? null : sqlStatement.getText(0);
                    if (columnText == null) {
                        lockId = null;
                    } else {
                        lockId = new LockId(columnText);
                    }
                    // A NULL lockId or bridgeId stops the whole load with IllegalStateException
                    // rather than skipping the row.
                    if (lockId == null) {
                        throw new IllegalStateException("Expected NON-NULL \'com.bravenex.ralsarix.core.database.LockId\', but it was NULL.");
                    }
                    else {
                        BridgeId bridgeId;
                        columnText = sqlStatement.isNull(1) ? null : sqlStatement.getText(1);
                        if (columnText == null) {
                            bridgeId = null;
                        } else {
                            bridgeId = new BridgeId(columnText);
                        }
                        if (bridgeId == null) {
                            throw new IllegalStateException("Expected NON-NULL \'com.bravenex.ralsarix.core.database.BridgeId\', but it was NULL.");
                        }
                        else {
                            // Truncated to a byte, so a stored 255 becomes -1.
                            final byte userIdOnLock = (byte) sqlStatement.getLong(2);
                            ref.add(new LockBridgeCrossRef(
                                    lockId,
                                    bridgeId,
                                    userIdOnLock));
                        }
                    }
                }
            } finally {
                sqlStatement.close();
            }
        }

    }

    /**
     * Appends each ObteLioEntity linked to a requested lock through LockBridgeCrossRef. A
     * bridge linked to several requested locks is built once per lock, as separate objects.
     */
    public final void loadWifiBridges(final SQLiteConnection connection, final ArrayMap map) {
        final Set keyset = map.keySet();
        if (keyset.isEmpty()) {
            return;
        }

        // Above 999 keys the join runs once per chunk through the adapter, appending into the same
        // lists.
        if(map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(map, true, new LockAccessUserAdapter(this, connection, 3));
        } else {
            // Joins LockBridgeCrossRef to ObteLioEntity so each bridge row carries the lockId of
            // the link that selected it; columns 0 to 12 are the bridge fields in the order read
            // below.
            SQLiteStatement sqlStatement = QueryStatements.prepareWithPlaceholders(new StringBuilder("SELECT `ObteLioEntity`.`id` AS `id`,`ObteLioEntity`.`name` AS `name`,`ObteLioEntity`.`serial` AS `serial`,`ObteLioEntity`.`macAddress` AS `macAddress`,`ObteLioEntity`.`lastSyncAt` AS `lastSyncAt`,`ObteLioEntity`.`userId` AS `userId`,`ObteLioEntity`.`userAes` AS `userAes`,`ObteLioEntity`.`userSecret` AS `userSecret`,`ObteLioEntity`.`ssid` AS `ssid`,`ObteLioEntity`.`firmwareVersion` AS `firmwareVersion`,`ObteLioEntity`.`onboardingCompleted` AS `onboardingCompleted`,`ObteLioEntity`.`userLevel` AS `userLevel`,`ObteLioEntity`.`hasQrCode` AS `hasQrCode`,_junction.`lockId` FROM `LockBridgeCrossRef` AS _junction INNER JOIN `ObteLioEntity` ON (_junction.`bridgeId` = `ObteLioEntity`.`id`) WHERE _junction.`lockId` IN ("),
                    keyset.size(), ")", "toString(...)", connection);
            int index = 1;
            Iterator it = keyset.iterator();
            while(it.hasNext()) {
                String cursorValue = (String) it.next();
                sqlStatement.bindText(index, cursorValue);
                index++;
            }

            try {
                // No column-index lookup here: the lock id is read at fixed position 13 and the
                // bridge fields at 0 to 12, so the select list order must not change.
                while(sqlStatement.step()) {
                    // Column 13 is the junction's lockId
                    List<ObteLioEntity> ref = (List<ObteLioEntity>)map.get(sqlStatement.getText(13));
                    if(ref == null) {
                        continue;
                    }
                    String idText;
                    XLUserLevel xlUserLevel;
                    BridgeId bridgeId;
                    // A NULL bridge id fails the whole load with IllegalStateException.
                    idText = sqlStatement.isNull(0) ? null : sqlStatement.getText(0);
                    if (idText == null) {
                        bridgeId = null;
                    } else {
                        bridgeId = new BridgeId(idText);
                    }
                    if (bridgeId == null) {
                        throw new IllegalStateException("Expected NON-NULL \'com.bravenex.ralsarix.core.database.BridgeId\', but it was NULL.");
                    }
                    else {
                        // name and serial are read as always present; the optional text columns 3,
                        // 8 and 9 become null when NULL.
                        final String name = sqlStatement.getText(1);
                        final String serial = sqlStatement.getText(2);
                        final String macAddress = sqlStatement.isNull(3) ? null : sqlStatement.getText(3);
                        // lastSyncAt is epoch milliseconds, so 1500 becomes 1.5 seconds after the
                        // epoch; NULL stays null.
                        final Long lastSyncMillis = sqlStatement.isNull(4) ? null : sqlStatement.getLong(4);
                        final Instant lastSyncAt = lastSyncMillis == null ? null : Instant.ofEpochMilli(lastSyncMillis.longValue());
                        // The stored user id is narrowed to a byte; the AES key and secret come
                        // back as raw blobs.
                        final byte userId = (byte) sqlStatement.getLong(5);
                        final byte[] userAes = sqlStatement.getBlob(6);
                        final byte[] userSecret = sqlStatement.getBlob(7);
                        final String ssid = sqlStatement.isNull(8) ? null : sqlStatement.getText(8);
                        final String firmwareVersion = sqlStatement.isNull(9) ? null : sqlStatement.getText(9);
                        final boolean onboardingCompleted = (int) sqlStatement.getLong(10) != 0;
                        // Same level rule as the user links: NULL fails, and an unrecognised byte
                        // becomes User.
                        final Byte levelValue = sqlStatement.isNull(11) ? null : (byte) sqlStatement.getLong(11);
                        if (levelValue == null) {
                            xlUserLevel = null;
                        } else {
                            XLUserLevel fromByte = XLUserLevel.fromByte(levelValue.byteValue());
                            if (fromByte == null) {
                                fromByte = XLUserLevel.User;
                            }

                            xlUserLevel = fromByte;
                        }

                        if (xlUserLevel == null) {
                            throw new IllegalStateException("Expected NON-NULL \'com.bravenex.xlockprotocol.dto.XLUserLevel\', but it was NULL.");
                        } else {
                            // hasQrCode is true for any nonzero stored value.
                            final boolean hasQrCode = (int) sqlStatement.getLong(12) != 0;

                            // Each joined row makes a fresh ObteLioEntity appended to its lock's
                            // list.
                            ref.add(new ObteLioEntity(bridgeId, name, serial, macAddress, lastSyncAt, userId, userAes, userSecret, ssid, firmwareVersion, onboardingCompleted, xlUserLevel, hasQrCode));
                        }
                    }
                }
            } finally {
                sqlStatement.close();
            }
        }

    }

    public Object getLockAccessUsers(final LockId lockId,
                                     final Continuation continuation) {
        // A read-only query whose result is returned as is, unlike the writes below, which reduce
        // completion to Unit; DaoWriteAction2 with selector 26 receives this DAO along with the
        // lock id.
        return DBUtil.performSuspending(database, true, false, new DaoWriteAction2(26, lockId, this), continuation);
    }

    public Object setLockStatus(final LockId lockId,
                                final KeypadAcousticSignal status,
                                final Continuation continuation) {
        // ActionDispatchLambda with selector 13 receives this DAO, the status and the lock id and
        // runs in a write transaction; completion maps to Unit.
        return DBUtil.performSuspending(database, false, true, new ActionDispatchLambda(this, status, lockId, 13), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)CoroutineSingletons.COROUTINE_SUSPENDED : (Object)Unit.INSTANCE;
    }

    public Object setLockLevel(final LockId lockId, final int level,
                               final Continuation continuation) {
        // The int level goes to DeviceSettingUpdate with selector 9 inside a write transaction;
        // completion maps to Unit.
        return DBUtil.performSuspending(database, false, true, new DeviceSettingUpdate(level, lockId, 9), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)CoroutineSingletons.COROUTINE_SUSPENDED : (Object)Unit.INSTANCE;
    }

    public static final DaoPlaceholder Companion = new DaoPlaceholder();

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
