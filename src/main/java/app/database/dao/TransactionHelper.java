package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class TransactionHelper {

    public static final TransactionHelperCompanion Companion = new TransactionHelperCompanion();

    public final RoomDatabase database;
    public final EntityInsertionBinder retryPolicy;

    public TransactionHelper(RoomDatabase database) {
        this.database = database;
        this.retryPolicy = new EntityInsertionBinder(9);
    }

    /**
     * Runs the write action inside a database transaction.
     */
    public final Object runInTransaction(kotlin.coroutines.Continuation continuation) {
        // The completed result is discarded below, so the action's return value never reaches the
        // caller.
        DatabaseQueryFunction query = new DatabaseQueryFunction(0);
        Object result = DBUtil.performSuspending(database, false, true, query, continuation);
        // Only the suspension marker is passed through unchanged; any finished result is reported
        // as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Runs the write action for the given keys inside a database transaction.
     */
    public final Object runInTransactionForKeys(List keys, kotlin.coroutines.Continuation continuation) {
        // Same as runInTransaction, except that the action captures this helper and the key list.
        DaoWriteAction2 action = new DaoWriteAction2(5, this, keys);
        Object result = DBUtil.performSuspending(database, false, true, action, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
