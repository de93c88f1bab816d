package app.database.dao;

import T2.K_2;
import app.accessory.sync2.PinUpdateContinuation;
import app.login.DatabaseOperation;
import app.xlock.RoomTransactions;

/**
 * Reads accessory data for a lock through RoomTransactions.runWithRetry.
 */
public final class AccessoryReader {
    public static final ReaderCompanion Companion = new ReaderCompanion();
    public final K_2 database;
    public final EntityInsertionBinder lockAdapter;
    public final EntityStatementAdapter keypadAdapter;

    public AccessoryReader(K_2 database) {
        this.database = database;
        this.lockAdapter = new EntityInsertionBinder(23);
        this.keypadAdapter = new EntityStatementAdapter(28);
    }

    /**
     * Uses the same true, false flags as AccessoryRemoteRepository.runTransaction. The result is
     * returned as-is, not mapped to Unit.
     */
    public final Object loadAccessory(String lockId, PinUpdateContinuation pinUpdateContinuation) {
        DatabaseOperation databaseOperation = new DatabaseOperation(lockId, 19);
        return RoomTransactions.runWithRetry(this.database, pinUpdateContinuation, databaseOperation, true, false);
    }
}
