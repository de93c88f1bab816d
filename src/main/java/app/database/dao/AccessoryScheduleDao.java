/*
 * Runs accessory-schedule queries and writes through DBUtil.performSuspending: each method packs
 * its work into a block, and Room runs that block on a connection. The keyed deleteSchedule runs
 * read-only without a transaction and returns the block's result. The id delete, insert and update
 * run writable inside a transaction and report only suspension or Unit.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity;

public final class AccessoryScheduleDao {

    public static final EmptyHolder Companion = new EmptyHolder();

    public final RoomDatabase database;
    public final EntityInsertionBinder insertAdapter;
    public final EntityStatementAdapter updateAdapter;

    public AccessoryScheduleDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionBinder(3);
        this.updateAdapter = new EntityStatementAdapter(6);
    }

    public final Object deleteSchedule(AccessoryId accessoryId, byte b, LockId lockId, Continuation accessoryLockListState) {
        LockDataQuery query = new LockDataQuery(accessoryId, b, lockId, 1);
        // true, false: a read-only connection with no transaction, and the query's result is
        // returned as is.
        return DBUtil.performSuspending(database, true, false, query, accessoryLockListState);
    }

    /** Deletes one schedule by its id, as the accessory details screen does once the lock has dropped it. */
    public final Object deleteSchedule(String id, Continuation continuation) {
        // The id fills the statement's only placeholder; finally closes the statement even when
        // binding or stepping throws.
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object> delete = connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM AccessoryScheduleEntity WHERE id = ?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        };
        // Writable and transactional, so the delete commits as one unit or rolls back if the block
        // throws.
        Object result = DBUtil.performSuspending(database, false, true, delete, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object insertSchedule(AccessoryScheduleEntity accessoryScheduleEntity, Continuation saveAccessoryScheduleContinuation) {
        // The two write methods differ only in the selector, 1 here and 0 in updateSchedule; the
        // action also receives this DAO and so its adapters.
        ScheduleWriteAction action = new ScheduleWriteAction(this, accessoryScheduleEntity, 1);
        Object result = DBUtil.performSuspending(database, false, true, action, saveAccessoryScheduleContinuation);
        // COROUTINE_SUSPENDED is passed through; a finished write yields Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object updateSchedule(AccessoryScheduleEntity accessoryScheduleEntity, Continuation saveAccessoryScheduleContinuation) {
        ScheduleWriteAction action = new ScheduleWriteAction(this, accessoryScheduleEntity, 0);
        Object result = DBUtil.performSuspending(database, false, true, action, saveAccessoryScheduleContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
