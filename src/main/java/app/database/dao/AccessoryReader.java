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

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
