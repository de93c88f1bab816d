package app.database.dao;


import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef;

/**
 * Reads and writes lock-accessory links. Writes return the suspension marker or Unit.INSTANCE and never
 * the write's own result.
 */
public final class AccessoryRepository {

    public static final LockAccessoryRepositoryCompanion Companion = new LockAccessoryRepositoryCompanion();

    public final androidx.room.RoomDatabase database;

    public final EntityInsertionBinder accessoryCache;

    public final EntityUpdateAdapter crossRefCache;

    public final EntityUpdateAdapter crossRefCacheAlt;

    public AccessoryRepository(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.accessoryCache = new EntityInsertionBinder(25);
        this.crossRefCache = new EntityUpdateAdapter(1);
        this.crossRefCacheAlt = new EntityUpdateAdapter(2);
    }

    /**
     * The result is returned as is, so the query's value reaches the caller. The flag pair is
     * true, false, where insert passes false, true.
     */
    public final Object find(LockId lockId, AccessoryId accessoryId, kotlin.coroutines.Continuation<? super LockAccessoryCrossRef> continuation) {
        LockAccessoryQueries keylessUserQuery = new LockAccessoryQueries(lockId, accessoryId, 6);
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, keylessUserQuery, (kotlin.coroutines.Continuation) continuation);
    }

    /** The lock links of the accessory (to locks that are still stored): the locks that still use it. */
    public final Object getLocksForAccessory(AccessoryId accessoryId, kotlin.coroutines.Continuation<? super java.util.List<LockAccessoryCrossRef>> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new AccessoryQuery2(accessoryId, 11), (kotlin.coroutines.Continuation) continuation);
    }

    public final Object insert(LockAccessoryCrossRef lockAccessoryCrossRef, kotlin.coroutines.Continuation connectAccessoryContinuation) {
        RoomActionDispatcher roomActionDispatcher = new RoomActionDispatcher(8, this, lockAccessoryCrossRef);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, roomActionDispatcher, connectAccessoryContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    /**
     * Replaces the lock's accessory links with [crossRefs], the backend's list: the lock's stored links are
     * deleted and the new ones inserted, in one transaction. Kotlin calls it as a suspend function.
     */
    public final Object replaceForLock(com.bravenex.ralsarix.core.database.LockId lockId, java.util.List<LockAccessoryCrossRef> crossRefs,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM LockAccessoryCrossRef WHERE lockId = ?");
            try {
                statement.bindText(1, lockId.getValue());
                statement.step();
            } finally {
                statement.close();
            }
            accessoryCache.insert(connection, crossRefs);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
