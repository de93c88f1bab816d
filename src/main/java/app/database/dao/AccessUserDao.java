/*
 * Wraps a RoomDatabase for access-user work: the constructor builds five entity adapters, each
 * chosen by a selector number, and getAccessUser hands a DatabaseQueryHandler to
 * DBUtil.performSuspending, returning only suspension or Unit.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import app.lock.ui.DatabaseQueryHandler;
import androidx.room.util.DBUtil;
import com.bravenex.ralsarix.core.database.AccessUserId;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccessUserDao {

    public static final AccessUserDaoCompanion Companion = new AccessUserDaoCompanion();

    public final RoomDatabase database;
    public final EntityInsertBinder insertAdapter;
    public final EntityInsertBinder updateAdapter;
    public final EntityUpdateAdapter deleteAdapter;
    public final EntityUpdateAdapter upsertAdapter;
    public final EntityUpdateAdapter removeAdapter;

    public AccessUserDao(RoomDatabase database) {
        this.database = database;

        // Each adapter's behavior is chosen by the number passed to its constructor.
        this.insertAdapter = new EntityInsertBinder(0);
        this.updateAdapter = new EntityInsertBinder(1);
        this.deleteAdapter = new EntityUpdateAdapter(6);
        this.upsertAdapter = new EntityUpdateAdapter(7);
        this.removeAdapter = new EntityUpdateAdapter(8);
    }

    public final Object getAccessUser(AccessUserId accessUserId, kotlin.coroutines.Continuation continuation) {
        // Selector 19 picks the handler's work for this id; false, true asks Room for a writable
        // connection inside a transaction.
        DatabaseQueryHandler databaseQueryHandler = new DatabaseQueryHandler(19, accessUserId);
        Object result = DBUtil.performSuspending(database, false, true, databaseQueryHandler, continuation);
        // COROUTINE_SUSPENDED must pass through so the caller suspends; any finished result is
        // dropped in favor of Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
