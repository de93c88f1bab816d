package app.database.dao;

public final class UserDao {
    public static final UserDaoCompanion Companion = new UserDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder userQueries;

    /**
     * Builds its single insert adapter once, with the number 29.
     */
    public UserDao(androidx.room.RoomDatabase database) {
        super();
        this.database = database;
        this.userQueries = new EntityInsertionBinder(29);
    }

    /**
     * The operation data stored for the lock (OperationDataViewModel's first values), or null when
     * none is stored: LockQueryCallable's query 6 on this DAO's database.
     */
    public final Object getOperationData(com.bravenex.ralsarix.core.database.LockId lockId,
            kotlin.coroutines.Continuation<? super com.bravenex.ralsarix.core.database.entity.OperationDataEntity> continuation) {
        return androidx.room.util.DBUtil.performSuspending(database, true, false, new LockQueryCallable(6, lockId), (kotlin.coroutines.Continuation) continuation);
    }

    /** Stores the lock's operation data, replacing the row stored before (this DAO's insert adapter). */
    public final Object insertOperationData(com.bravenex.ralsarix.core.database.entity.OperationDataEntity entity,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object> insert = connection -> {
            userQueries.insert(connection, entity);
            return kotlin.Unit.INSTANCE;
        };
        Object result = androidx.room.util.DBUtil.performSuspending(database, false, true, insert, (kotlin.coroutines.Continuation) continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
