package app.database.dao;

public final class BridgeDao2 {
    public static final EmptyHolder Companion = new EmptyHolder();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder bridgeQueries;
    public final EntityStatementAdapter bridgeUserQueries;
    public final EntityStatementAdapter bridgeLockQueries;

    /**
     * Each adapter is created once per DAO instance. The numbers 20, 25 and 26 are passed through
     * unchanged.
     */
    public BridgeDao2(androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.bridgeQueries = new EntityInsertionBinder(20);
        this.bridgeUserQueries = new EntityStatementAdapter(25);
        this.bridgeLockQueries = new EntityStatementAdapter(26);
    }

    /**
     * Replaces the geofences stored for the lock with [geofences], the backend's list: the lock's stored
     * geofences are deleted and the new ones inserted, in one transaction. Kotlin calls it as a suspend function.
     */
    public final Object replaceForLock(com.bravenex.ralsarix.core.database.LockId lockId,
            java.util.List<com.bravenex.ralsarix.core.database.entity.GeofenceEntity> geofences,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM GeofenceEntity WHERE deviceId = ?");
            try {
                statement.bindText(1, lockId.getValue());
                statement.step();
            } finally {
                statement.close();
            }
            bridgeQueries.insert(connection, geofences);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
