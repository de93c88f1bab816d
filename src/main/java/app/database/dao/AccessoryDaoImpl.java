/*
 * Reads and writes keypad accessory rows with Room, and fills relation maps that link accessories
 * to lock devices and to cross-reference rows. The three fetch methods work the same way. Each
 * takes the keys of an ArrayMap and hands more than 999 of them to RelationUtil in batches;
 * otherwise it builds one IN (...) query, binds every key, steps the rows and writes the mapped
 * entities back into that same map. The writes and the single-row read pass a block to
 * DBUtil.performSuspending on the stored database. The static converters turn the DisplayLanguage
 * and KeypadAcousticSignal enums into the text kept in the table and back.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;
import com.bravenex.ralsarix.core.database.entity.KeypadEntity;
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef;
import com.bravenex.ralsarix.core.dto.LockUser;
import com.bravenex.ralsarix.core.dto.XLLocation;
import com.bravenex.xlockprotocol.dto.DisplayLanguage;
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import com.bravenex.xlockprotocol.dto.XLUserLevel;
import app.collection2.ActionDispatchLambda;
import query.QueryStatements;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccessoryDaoImpl {
    public static final DownloadGeofencesQueryCompanion Companion = new DownloadGeofencesQueryCompanion();
    /**
     * Every query and write in this class runs against this database. The adapters below are built
     * with a reference back to this DAO.
     */
    public final RoomDatabase database;
    public final EntityStatementBinder lockAdapter;
    public final PartialUpdateBinder keypadAdapter;

    public AccessoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // insertOneOrThrow writes KeypadEntity rows through this adapter.
        this.lockAdapter = new EntityStatementBinder(1, this);
        this.keypadAdapter = new PartialUpdateBinder(4, this);
    }

    /**
     * Picks the stored text by ordinal position, so case 0 belongs to whichever DisplayLanguage
     * constant is declared first. Text round-trips through displayLanguageFromString only while
     * the constant order matches these cases. An ordinal above 5 throws
     * NoWhenBranchMatchedException.
     */
    public static String displayLanguageToString(DisplayLanguage lang) {
        switch (lang.ordinal()) {
            case 0: return "Deutsch";
            case 1: return "English";
            case 2: return "Italian";
            case 3: return "Espanol";
            case 4: return "Francais";
            case 5: return "Nederlands";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Matches exact, case-sensitive text to the named constant, so "deutsch" does not match and
     * throws IllegalArgumentException with the value appended. A null argument makes the String
     * switch throw NullPointerException, which is why callers test the column for NULL before
     * calling.
     */
    public static DisplayLanguage displayLanguageFromString(String str) {
        switch (str) {
            case "Deutsch": return DisplayLanguage.Deutsch;
            case "English": return DisplayLanguage.English;
            case "Espanol": return DisplayLanguage.Espanol;
            case "Francais": return DisplayLanguage.Francais;
            case "Italian": return DisplayLanguage.Italian;
            case "Nederlands": return DisplayLanguage.Nederlands;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    /**
     * Chooses the text by ordinal: 0 gives "Active", 1 gives "Quiet", 2 gives "Inactive".
     * userStatusFromString reads these same three strings back, so reordering the enum changes
     * which text each constant gets.
     */
    public static String userStatusToString(KeypadAcousticSignal signal) {
        switch (signal.ordinal()) {
            case 0: return "Active";
            case 1: return "Quiet";
            case 2: return "Inactive";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Parses the acousticSignal column with case-sensitive equals checks tried in order. Unknown
     * text throws IllegalArgumentException, and a null argument throws NullPointerException at the
     * first equals.
     */
    public static KeypadAcousticSignal userStatusFromString(String str) {
        if (str.equals("Active")) {
            return KeypadAcousticSignal.Active;
        }
        if (str.equals("Quiet")) {
            return KeypadAcousticSignal.Quiet;
        }
        if (str.equals("Inactive")) {
            return KeypadAcousticSignal.Inactive;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }

    /**
     * Appends to each list in relationMap, keyed by accessory id, every DeviceEntity linked to
     * that accessory through LockAccessoryCrossRef. A device linked to two requested accessories
     * is built once per junction row and lands in both lists. An accessory with no links keeps its
     * list unchanged. The lists must already exist, because rows are only added to them.
     */
    public final void fetchDeviceRelation(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        java.util.Set relationKeySet = relationMap.keySet();
        java.util.Set keyValues = relationKeySet;
        // With no keys there is nothing to fill, so no statement is prepared.
        if (keyValues.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit
        if (relationMap.size() > 999) {
            // The true flag tells RelationUtil that the map values are lists. Each batch goes
            // through a RelationMapWriter built with this DAO, the connection and 0.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new RelationMapWriter(this, connection, 0));
            return;
        }
        // The 33 DeviceEntity columns occupy positions 0 to 32, and the junction's accessoryId
        // comes last at 33. Every positional getter below depends on this exact order.
        StringBuilder m = new StringBuilder("SELECT `DeviceEntity`.`id` AS `id`,`DeviceEntity`.`name` AS `name`,`DeviceEntity`.`batteryLevel` AS `batteryLevel`,`DeviceEntity`.`createdAt` AS `createdAt`,`DeviceEntity`.`disconnectedAt` AS `disconnectedAt`,`DeviceEntity`.`lowBatteryNotifiedAt` AS `lowBatteryNotifiedAt`,`DeviceEntity`.`firmwareVersion` AS `firmwareVersion`,`DeviceEntity`.`firmwareCheckedAt` AS `firmwareCheckedAt`,`DeviceEntity`.`lastAppSyncAt` AS `lastAppSyncAt`,`DeviceEntity`.`logsReadAt` AS `logsReadAt`,`DeviceEntity`.`isChargingBackend` AS `isChargingBackend`,`DeviceEntity`.`isAlarmingBackend` AS `isAlarmingBackend`,`DeviceEntity`.`keyless` AS `keyless`,`DeviceEntity`.`keylessThreshold` AS `keylessThreshold`,`DeviceEntity`.`onboardingCompleted` AS `onboardingCompleted`,`DeviceEntity`.`lockStatusRawBackend` AS `lockStatusRawBackend`,`DeviceEntity`.`hasQrCode` AS `hasQrCode`,`DeviceEntity`.`lockStateTimestampBackend` AS `lockStateTimestampBackend`,`DeviceEntity`.`sheetPullAnimationAcknowledged` AS `sheetPullAnimationAcknowledged`,`DeviceEntity`.`hasRemoteAccess` AS `hasRemoteAccess`,`DeviceEntity`.`isBridgeTwoStepEnabled` AS `isBridgeTwoStepEnabled`,`DeviceEntity`.`location_lat` AS `location_lat`,`DeviceEntity`.`location_lon` AS `location_lon`,`DeviceEntity`.`location_accuracy` AS `location_accuracy`,`DeviceEntity`.`location_address` AS `location_address`,`DeviceEntity`.`xl_id` AS `xl_id`,`DeviceEntity`.`xl_name` AS `xl_name`,`DeviceEntity`.`xl_aesKey` AS `xl_aesKey`,`DeviceEntity`.`xl_secret` AS `xl_secret`,`DeviceEntity`.`xl_level` AS `xl_level`,`DeviceEntity`.`xl_flags` AS `xl_flags`,`DeviceEntity`.`xl_counter` AS `xl_counter`,`DeviceEntity`.`xl_serial` AS `xl_serial`,_junction.`accessoryId` FROM `LockAccessoryCrossRef` AS _junction INNER JOIN `DeviceEntity` ON (_junction.`lockId` = `DeviceEntity`.`id`) WHERE _junction.`accessoryId` IN (");
        int i = keyValues.size();
        // The statement gets keyValues.size() placeholders. The loop below binds exactly one key per
        // placeholder from the same key set.
        androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(m, i, ")", "toString(...)", connection);
        Iterator<String> keyIter = relationKeySet.iterator();

        // Bind positions start at 1, so with keys "a" and "b" the first is bound to the first
        // placeholder and the second to the next.
        int index = 1;
        while (keyIter.hasNext()) {
            statement.bindText(index, keyIter.next());
            index++;
        }
        // The finally closes the statement even when one of the IllegalStateExceptions below
        // leaves the loop part way through the rows.
        try {
            while (statement.step()) {
                // Column 33 is the junction's accessoryId
                List entities = (List) relationMap.get(statement.getText(33));
                // A key whose value is null skips the row. Otherwise a NULL id in column 0 aborts
                // the whole fetch with IllegalStateException.
                if (entities != null) {
                    String idStr = statement.isNull(0) ? null : statement.getText(0);
                    LockId lockId = idStr == null ? null : new LockId(idStr);
                    if (lockId != null) {
                        String name = statement.getText(1);
                        int batteryLevel = (int) statement.getLong(2);
                        Long createdAt = statement.isNull(3) ? null : statement.getLong(3);
                        // Timestamp columns hold epoch milliseconds, so a stored 1500 becomes 1.5
                        // seconds after the epoch and NULL stays a null Instant. Columns 4, 5, 7,
                        // 8, 9 and 17 are read the same way.
                        Instant createdAtInstant = createdAt == null ? null : Instant.ofEpochMilli(createdAt);
                        Long disconnectedAt = statement.isNull(4) ? null : statement.getLong(4);
                        Instant disconnectedAtInstant = disconnectedAt == null ? null : Instant.ofEpochMilli(disconnectedAt);
                        Long lowBatteryAt = statement.isNull(5) ? null : statement.getLong(5);
                        Instant lowBatteryAtInstant = lowBatteryAt == null ? null : Instant.ofEpochMilli(lowBatteryAt);
                        String firmwareVersion = statement.isNull(6) ? null : statement.getText(6);
                        Long firwareCheckedAt = statement.isNull(7) ? null : statement.getLong(7);
                        Instant firmwareCheckedAtInstant = firwareCheckedAt == null ? null : Instant.ofEpochMilli(firwareCheckedAt);
                        Long lastAppSyncAt = statement.isNull(8) ? null : statement.getLong(8);
                        Instant lastAppSyncAtInstant = lastAppSyncAt == null ? null : Instant.ofEpochMilli(lastAppSyncAt);
                        Long logsReadAt = statement.isNull(9) ? null : statement.getLong(9);
                        Instant logsReadAtInstant = logsReadAt == null ? null : Instant.ofEpochMilli(logsReadAt);
                        // Flags are stored as integers, and any nonzero value, such as 2, reads as
                        // true.
                        boolean isCharging = ((int) statement.getLong(10)) != 0;
                        boolean isAlarming = ((int) statement.getLong(11)) != 0;
                        boolean keyless = ((int) statement.getLong(12)) != 0;
                        // keylessThreshold is read as a double and narrowed to float.
                        float keylessThreshold = (float) statement.getDouble(13);
                        boolean onboardingComplete = ((int) statement.getLong(14)) != 0;
                        String status = statement.isNull(15) ? null : statement.getText(15);
                        boolean hasQrCode = ((int) statement.getLong(16)) != 0;
                        Long statusTimestamp = statement.isNull(17) ? null : statement.getLong(17);
                        Instant statusTimestampInstant = statusTimestamp == null ? null : Instant.ofEpochMilli(statusTimestamp);
                        boolean sheetPullAck = ((int) statement.getLong(18)) != 0;
                        boolean hasRemoteAccess = ((int) statement.getLong(19)) != 0;
                        boolean isBridgeTwoStepEnabled = ((int) statement.getLong(20)) != 0;

                        XLLocation xlLocation = null;
                        // The location is built when at least one of the four location columns is
                        // non-null. If all four are NULL, xlLocation stays null.
                        if (!statement.isNull(21) || !statement.isNull(22) || !statement.isNull(23) || !statement.isNull(24)) {
                            double lat = statement.getDouble(21);
                            double lon = statement.getDouble(22);
                            int accuracy = (int) statement.getLong(23);
                            String address = statement.getText(24);
                            xlLocation = new XLLocation(lat, lon, accuracy, address);
                        }

                        // Narrowing keeps the low 8 bits, so a stored 300 becomes 44 and 200
                        // becomes -56.
                        byte xlId = (byte) (int) statement.getLong(25);
                        String xlName = statement.getText(26);
                        byte[] xlAesKey = statement.getBlob(27);
                        byte[] xlSecret = statement.getBlob(28);

                        // A NULL xl_level leaves userLevel null and ends in the exception below. A
                        // byte that fromByte does not map to a level falls back to
                        // XLUserLevel.User instead of failing.
                        Byte levelByte = statement.isNull(29) ? null : Byte.valueOf((byte) (int) statement.getLong(29));
                        XLUserLevel userLevel = null;
                        if (levelByte != null) {
                            XLUserLevel.Companion.getClass();
                            userLevel = XLUserLevel.fromByte(levelByte.byteValue());
                            if (userLevel == null) {
                                userLevel = XLUserLevel.User;
                            }
                        }
                        if (userLevel != null) {
                            // Narrowing keeps the low 16 bits, so 70000 becomes 4464. Only a NULL
                            // column leaves userFlags null, and that throws below.
                            Short flagsShort = statement.isNull(30) ? null : Short.valueOf((short) (int) statement.getLong(30));
                            XLUserFlags userFlags = null;
                            if (flagsShort != null) {
                                userFlags = new XLUserFlags(flagsShort.shortValue());
                            }
                            if (userFlags != null) {
                                int xlCounter = (int) statement.getLong(31);
                                String xlSerial = statement.getText(32);
                                LockUser lockUser = new LockUser(xlId, xlName, xlAesKey, xlSecret, userLevel, userFlags, xlCounter, xlSerial);
                                // DeviceEntity takes the location third and lockUser right after
                                // keylessThreshold, so its argument order differs from the column
                                // order read above.
                                DeviceEntity deviceEntity = new DeviceEntity(lockId, name, xlLocation, batteryLevel, createdAtInstant, disconnectedAtInstant, lowBatteryAtInstant, firmwareVersion, firmwareCheckedAtInstant, lastAppSyncAtInstant, logsReadAtInstant, isCharging, isAlarming, keyless, keylessThreshold, lockUser, onboardingComplete, status, hasQrCode, statusTimestampInstant, sheetPullAck, hasRemoteAccess, isBridgeTwoStepEnabled);
                                entities.add(deviceEntity);
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserFlags', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.xlockprotocol.dto.XLUserLevel', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                    }
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Replaces each value in relationMap, keyed by keypad id, with the KeypadEntity whose id
     * equals that key. A key with no matching row keeps its previous value.
     */
    public final void fetchKeypadRelation(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        java.util.Set relationKeySet = relationMap.keySet();
        java.util.Set keyValues = relationKeySet;
        if (keyValues.isEmpty()) {
            return;
        }
        if (relationMap.size() > 999) {
            // The false flag marks the values as single entities rather than lists, unlike the
            // other two fetches.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, false, new RelationMapWriter(this, connection, 2));
            return;
        }
        StringBuilder m = new StringBuilder("SELECT `id`,`serial`,`acousticSignal`,`displayLightTime`,`language` FROM `KeypadEntity` WHERE `id` IN (");
        int i = keyValues.size();
        androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(m, i, ")", "toString(...)", connection);
        Iterator<String> keyIter = relationKeySet.iterator();

        int index = 1;
        while (keyIter.hasNext()) {
            statement.bindText(index, keyIter.next());
            index++;
        }
        try {
            // The id column is found by name, and -1 would skip every row. The values themselves
            // are still read by position in SELECT order, 0 to 4.
            int idColIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "id");
            if (idColIndex != -1) {
                while (statement.step()) {
                    String id = statement.getText(idColIndex);
                    if (relationMap.containsKey(id)) {
                        String idStr = statement.isNull(0) ? null : statement.getText(0);
                        AccessoryId accessoryId = idStr == null ? null : new AccessoryId(idStr);
                        if (accessoryId != null) {
                            String serial = statement.getText(1);
                            String acousticSignal = statement.isNull(2) ? null : statement.getText(2);
                            // A NULL signal or language stays null. Non-null text goes through the
                            // converters above, so an unknown value aborts the fetch with
                            // IllegalArgumentException.
                            KeypadAcousticSignal keypadAcousticSignal = acousticSignal == null ? null : userStatusFromString(acousticSignal);
                            Integer displayLightTime = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
                            String language = statement.isNull(4) ? null : statement.getText(4);
                            DisplayLanguage displayLanguage = language == null ? null : displayLanguageFromString(language);
                            KeypadEntity keypadEntity = new KeypadEntity(accessoryId, serial, keypadAcousticSignal, displayLightTime, displayLanguage);
                            // put replaces the value under the key, so after the loop the map
                            // holds an entity for every key that had a row.
                            relationMap.put(id, keypadEntity);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.");
                        }
                    }
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Appends to each list in relationMap, keyed by accessory id, one LockAccessoryCrossRef per
     * stored row for that accessory. An accessory linked to three locks gets three entries, and
     * one with no rows keeps its list unchanged.
     */
    public final void fetchQrCodeRelation(androidx.sqlite.SQLiteConnection connection, androidx.collection.ArrayMap relationMap) {
        java.util.Set relationKeySet = relationMap.keySet();
        java.util.Set keyValues = relationKeySet;
        if (keyValues.isEmpty()) {
            return;
        }
        if (relationMap.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(relationMap, true, new RelationMapWriter(this, connection, 1));
            return;
        }
        StringBuilder m = new StringBuilder("SELECT `accessoryId`,`lockId`,`deviceUserIdOnLock`,`deviceUserIdOnAccessory` FROM `LockAccessoryCrossRef` WHERE `accessoryId` IN (");
        int i = keyValues.size();
        androidx.sqlite.SQLiteStatement statement = QueryStatements.prepareWithPlaceholders(m, i, ")", "toString(...)", connection);
        Iterator<String> keyIter = relationKeySet.iterator();

        int index = 1;
        while (keyIter.hasNext()) {
            statement.bindText(index, keyIter.next());
            index++;
        }
        try {
            // As in fetchKeypadRelation, the key column is found by name while the values are read
            // by position.
            int accessoryIdColIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, "accessoryId");
            if (accessoryIdColIndex != -1) {
                while (statement.step()) {
                    String accessoryKey = statement.getText(accessoryIdColIndex);
                    List crossRefs = (List) relationMap.get(accessoryKey);
                    if (crossRefs != null) {
                        String accessoryIdStr = statement.isNull(0) ? null : statement.getText(0);
                        AccessoryId accessoryId = accessoryIdStr == null ? null : new AccessoryId(accessoryIdStr);
                        if (accessoryId != null) {
                            String lockIdStr = statement.isNull(1) ? null : statement.getText(1);
                            LockId lockId = lockIdStr == null ? null : new LockId(lockIdStr);
                            if (lockId != null) {
                                // Both user ids are narrowed to a byte in the same way as xl_id,
                                // so 255 becomes -1.
                                byte deviceUserIdOnLock = (byte) (int) statement.getLong(2);
                                byte deviceUserIdOnAccessory = (byte) (int) statement.getLong(3);
                                LockAccessoryCrossRef crossRef = new LockAccessoryCrossRef(accessoryId, lockId, deviceUserIdOnLock, deviceUserIdOnAccessory);
                                crossRefs.add(crossRef);
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.bravenex.ralsarix.core.database.AccessoryId', but it was NULL.");
                        }
                    }
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Runs ActionDispatchLambda, built with this DAO, the signal, the keypad id and 14, as a write
     * inside a transaction (read-only false, transaction true).
     */
    public final Object updateStatus(String keypadId, KeypadAcousticSignal acousticSignal, kotlin.coroutines.Continuation continuation) {
        ActionDispatchLambda action = new ActionDispatchLambda(this, acousticSignal, keypadId, 14);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        // If the block suspended, the marker is passed up so the caller resumes later. Otherwise
        // the block's own return value is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Same write-in-transaction pattern, but the action is FetchInfoStreamsContinuation built from
     * disablePin, the keypad id and 0. It holds no reference to this DAO.
     */
    public final Object updateLevel(String keypadId, int disablePin, kotlin.coroutines.Continuation continuation) {
        FetchInfoStreamsContinuation action = new FetchInfoStreamsContinuation(disablePin, keypadId, 0);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Matches updateStatus, except that the language and 15 are passed to ActionDispatchLambda
     * instead of the signal and 14.
     */
    public final Object updateLanguage(String keypadId, DisplayLanguage language, kotlin.coroutines.Continuation continuation) {
        ActionDispatchLambda action = new ActionDispatchLambda(this, language, keypadId, 15);
        Object result = DBUtil.performSuspending(this.database, false, true, action, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    /** Stores the row of a newly paired keypad (lockAdapter's INSERT OR REPLACE); Kotlin calls it as a suspend function. */
    public final Object insertOneOrThrow(KeypadEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Running inside a transaction means an exception from the insert rolls the write back and
        // reaches the caller.
        Object result = DBUtil.performSuspending(this.database, false, true, (SQLiteConnection connection) -> {
            lockAdapter.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** The stored keypad [accessoryId], or null (read as fetchKeypadRelation reads its rows); Kotlin calls it as a suspend function. */
    public final Object getById(AccessoryId accessoryId, kotlin.coroutines.Continuation<? super KeypadEntity> continuation) {
        // Opens a read-only connection and uses no transaction.
        return DBUtil.performSuspending(this.database, true, false, (SQLiteConnection connection) -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare(
                    "SELECT `id`,`serial`,`acousticSignal`,`displayLightTime`,`language` FROM `KeypadEntity` WHERE `id` = ?");
            try {
                statement.bindText(1, accessoryId.getValue());
                // No matching row gives null rather than an exception, and only the first matching
                // row is read.
                if (!statement.step()) {
                    return null;
                }
                // Nullable columns are checked before they are read, so a NULL signal or language
                // gives a null field.
                String acousticSignal = statement.isNull(2) ? null : statement.getText(2);
                Integer displayLightTime = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
                String language = statement.isNull(4) ? null : statement.getText(4);
                return new KeypadEntity(new AccessoryId(statement.getText(0)), statement.getText(1),
                        acousticSignal == null ? null : userStatusFromString(acousticSignal), displayLightTime,
                        language == null ? null : displayLanguageFromString(language));
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
