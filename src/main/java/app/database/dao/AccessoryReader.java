package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.login.DatabaseOperation;
import kotlin.coroutines.Continuation;

/**
 * Reads accessory data for a lock through RoomTransactions.runWithRetry.
 */
public final class AccessoryReader {
    public static final ReaderCompanion Companion = new ReaderCompanion();
    public final RoomDatabase database;
    public final EntityInsertionBinder lockAdapter;
    public final EntityStatementAdapter keypadAdapter;

    public AccessoryReader(RoomDatabase database) {
        this.database = database;
        this.lockAdapter = new EntityInsertionBinder(23);
        this.keypadAdapter = new EntityStatementAdapter(28);
    }

    /**
     * Uses the same true, false flags as AccessoryRemoteRepository.runTransaction. The result is
     * returned as-is, not mapped to Unit.
     */
    public final Object loadAccessory(String lockId, Continuation pinUpdateContinuation) {
        DatabaseOperation databaseOperation = new DatabaseOperation(lockId, 19);
        return DBUtil.performSuspending(this.database, true, false, databaseOperation, pinUpdateContinuation);
    }

    /** The PIN mappings stored for the keypad [accessoryId] (AccessoryQuery2's selector 9). */
    public final Object getByAccessory(com.bravenex.ralsarix.core.database.AccessoryId accessoryId,
            Continuation<? super java.util.List<com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new AccessoryQuery2(accessoryId, 9), (Continuation) continuation);
    }

    /** Stores a new [pin] for the mapping [id]. */
    public final Object updatePin(String id, String pin, Continuation<? super kotlin.Unit> continuation) {
        return unitResult(DBUtil.performSuspending(this.database, false, true, new EntityUpdateStatement(pin, id, 5), (Continuation) continuation));
    }

    /** Stores the mappings, replacing rows with the same id (the insert adapter, through ConnectionCallback). */
    public final Object insertAll(java.util.List<com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity> mappings,
            Continuation<? super kotlin.Unit> continuation) {
        return unitResult(DBUtil.performSuspending(this.database, false, true, new ConnectionCallback(this, mappings, 1), (Continuation) continuation));
    }

    /** Removes the mappings by id (the delete adapter, through ConnectionCallback). */
    public final Object deleteAll(java.util.List<com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity> mappings,
            Continuation<? super kotlin.Unit> continuation) {
        return unitResult(DBUtil.performSuspending(this.database, false, true, new ConnectionCallback(this, mappings, 0), (Continuation) continuation));
    }

    /** Passes the suspension marker through and turns a finished write into Unit. */
    private static Object unitResult(Object result) {
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
