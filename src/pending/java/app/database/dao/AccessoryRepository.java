package app.database.dao;

import app.sync2.ConnectAccessoryContinuation;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef;

/**
 * Reads and writes lock-accessory links. Writes return the suspension marker or dd.z_2.a and never
 * the write's own result.
 */
public final class AccessoryRepository {

    public static final LockAccessoryRepositoryCompanion Companion = new LockAccessoryRepositoryCompanion();

    public final T2.K_2 database;

    public final EntityInsertionBinder accessoryCache;

    public final LockIndex crossRefCache;

    public final LockIndex crossRefCacheAlt;

    public AccessoryRepository(T2.K_2 roomDatabase) {
        this.database = roomDatabase;
        this.accessoryCache = new EntityInsertionBinder(25);
        this.crossRefCache = new LockIndex(1);
        this.crossRefCacheAlt = new LockIndex(2);
    }

    /**
     * The result is returned as is, so the query's value reaches the caller. The flag pair is
     * true, false, where insert passes false, true.
     */
    public final Object find(LockId lockId, AccessoryId accessoryId, jd.i continuation) {
        LockAccessoryQueries keylessUserQuery = new LockAccessoryQueries(lockId, accessoryId, 6);
        return a9.s_2.f(this.database, continuation, keylessUserQuery, true, false);
    }

    public final Object insert(LockAccessoryCrossRef lockAccessoryCrossRef, ConnectAccessoryContinuation connectAccessoryContinuation) {
        RoomActionDispatcher roomActionDispatcher = new RoomActionDispatcher(8, this, lockAccessoryCrossRef);
        Object result = a9.s_2.f(this.database, connectAccessoryContinuation, roomActionDispatcher, false, true);
        return result == id.a_2.COROUTINE_SUSPENDED ? result : dd.z_2.a;
    }
}
