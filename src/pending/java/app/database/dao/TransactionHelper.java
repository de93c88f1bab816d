package app.database.dao;

import app.callbacks.RoomDatabase;
import app.ralsarix.repository.ContactsLoader;
import app.xlock.RoomTransactions;
import dd.Unit;
import id.CoroutineSingletons;

import java.util.List;

public final class TransactionHelper {

    public static final TransactionHelperStatics Companion = new TransactionHelperStatics();

    public final RoomDatabase database;
    public final EntityInsertionBinder retryPolicy;

    public TransactionHelper(RoomDatabase database) {
        this.database = database;
        this.retryPolicy = new EntityInsertionBinder(9);
    }

    /**
     * Runs the write action inside a database transaction.
     */
    public final Object runInTransaction(ContactsLoader continuation) {
        // The completed result is discarded below, so the action's return value never reaches the
        // caller.
        DatabaseQueryFunction query = new DatabaseQueryFunction(0);
        Object result = RoomTransactions.runWithRetry(database, continuation, query, false, true);
        // Only the suspension marker is passed through unchanged; any finished result is reported
        // as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    /**
     * Runs the write action for the given keys inside a database transaction.
     */
    public final Object runInTransactionForKeys(List keys, ContactsLoader continuation) {
        // Same as runInTransaction, except that the action captures this helper and the key list.
        DaoWriteAction2 action = new DaoWriteAction2(5, this, keys);
        Object result = RoomTransactions.runWithRetry(database, continuation, action, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
