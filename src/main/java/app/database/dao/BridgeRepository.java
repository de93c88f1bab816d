package app.database.dao;

import androidx.room.util.DBUtil;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * findBridge passes the transaction flags as true, false, the reverse of saveCrossRef.
 */
public final class BridgeRepository {
    public static final BridgeRepositoryCompanion Companion = new BridgeRepositoryCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder adapter;
    public final EntityUpdateAdapter firstUpdateAdapter;
    public final EntityUpdateAdapter secondUpdateAdapter;

    /** The database, under the name the bridge status updater reads it by. */
    public final androidx.room.RoomDatabase getRoomDatabase() {
        return database;
    }

    public BridgeRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        this.adapter = new EntityInsertionBinder(26);
        this.firstUpdateAdapter = new EntityUpdateAdapter(3);
        this.secondUpdateAdapter = new EntityUpdateAdapter(4);
    }

    public final Object findBridge(BridgeId bridgeId, kotlin.coroutines.Continuation continuation) {
        // The transaction result is returned as is, suspension marker included. The caller gets
        // the found value instead of Unit.
        return DBUtil.performSuspending(database, true, false, new BridgeDatabaseOp(bridgeId, 11), continuation);
    }

    public final Object saveCrossRef(LockBridgeCrossRef crossRef, kotlin.coroutines.Continuation continuation) {
        // Write path: a suspension is passed through, and completion maps to Unit.
        Object result = DBUtil.performSuspending(database, false, true, new RoomActionDispatcher(11, this, crossRef), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    /**
     * Replaces the lock's bridge links with [crossRefs], the backend's list: the lock's stored links are
     * deleted and the new ones inserted, in one transaction. Kotlin calls it as a suspend function.
     */
    public final Object replaceForLock(com.bravenex.ralsarix.core.database.LockId lockId, java.util.List<LockBridgeCrossRef> crossRefs,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM LockBridgeCrossRef WHERE lockId = ?");
            try {
                statement.bindText(1, lockId.getValue());
                statement.step();
            } finally {
                statement.close();
            }
            adapter.insert(connection, crossRefs);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * The account's bridges the lock is linked to (LockQueryCallable 0: bridges below user level 4),
     * read again whenever a bridge, a link or the lock changes (the lock screen's accountBridges).
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<java.util.List<com.bravenex.ralsarix.core.dto.BasicBridgeDto>> observeBridges(com.bravenex.ralsarix.core.database.LockId lockId) {
        return androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"ObteLioEntity", "LockBridgeCrossRef", "DeviceEntity"},
                (kotlin.jvm.functions.Function1) new LockQueryCallable(0, lockId));
    }
}
