/*
 * Reads and writes bridge rows (ObteLioEntity) through Room's DBUtil.performSuspending, which runs
 * a block on a database connection and may suspend the Kotlin caller. Reads pass isReadOnly true
 * with no transaction and return the block's value as the result. Writes pass false and run in a
 * transaction, then hand back either COROUTINE_SUSPENDED or Unit, dropping whatever the block
 * returned. Each operation is a small callable object whose integer selector picks the work, so
 * one class such as BridgeDatabaseOp serves both a lookup and a delete.
 */
package app.database.dao;

import com.bravenex.ralsarix.core.database.BridgeId;

import java.time.Instant;

import app.abus.ui.ActionLambda;
import androidx.room.RoomDatabase;
import app.onboarding.DatabaseQueryDispatcher;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BridgeDao {
    public static final BridgeDaoCompanion Companion = new BridgeDaoCompanion();

    /**
     * The Room database that every query and write in this DAO runs on, fixed at construction.
     */
    public final RoomDatabase database;

    /**
     * Binds an ObteLioEntity into the insert statement that insertOneOrThrow runs inside its write
     * transaction.
     */
    public final EntityInsertionBinder bridgeQueryHelper;
    public final EntityStatementAdapter bridgeUpdateHelper;
    public final EntityStatementAdapter bridgeDeleteHelper;


    public BridgeDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.bridgeQueryHelper = new EntityInsertionBinder(5);
        this.bridgeUpdateHelper = new EntityStatementAdapter(9);
        this.bridgeDeleteHelper = new EntityStatementAdapter(10);
    }

    public Object getBridge(BridgeId bridgeId, kotlin.coroutines.Continuation<? super com.bravenex.ralsarix.core.database.entity.ObteLioEntity> continuation) {
        // Read-only, non-transactional lookup of one bridge; BridgeDatabaseOp with selector 9 runs
        // the query and its value becomes this call's result.
        return DBUtil.performSuspending(this.database, true, false, new BridgeDatabaseOp(bridgeId, 9), (kotlin.coroutines.Continuation) continuation);
    }

    /** The same for a bridge id given as its plain string (a bridge's serial, as the QR code check passes it). */
    public Object getBridge(String bridgeId, kotlin.coroutines.Continuation<? super com.bravenex.ralsarix.core.database.entity.ObteLioEntity> continuation) {
        // Wraps the serial in a BridgeId, so both overloads run the same query.
        return getBridge(new BridgeId(bridgeId), continuation);
    }

    /** The bridges linked to the lock (LockQueryCallable 1), as ShareAccessUseCase reads them. */
    public Object getForLock(com.bravenex.ralsarix.core.database.LockId lockId, kotlin.coroutines.Continuation<? super java.util.List<com.bravenex.ralsarix.core.database.entity.ObteLioEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new LockQueryCallable(1, lockId), (kotlin.coroutines.Continuation) continuation);
    }

    /** {@link #getForLock} under the name the bridge selection of the accessories screen calls it by (bridgeSelectCoroutine). */
    public Object getLinkedBridges(com.bravenex.ralsarix.core.database.LockId lockId, kotlin.coroutines.Continuation<? super java.util.List<com.bravenex.ralsarix.core.database.entity.ObteLioEntity>> continuation) {
        return getForLock(lockId, continuation);
    }

    public Object getAllBridges(kotlin.coroutines.Continuation<? super java.util.List<com.bravenex.ralsarix.core.database.entity.ObteLioEntity>> continuation) {
        // Read-only fetch of the full bridge list; DatabaseQueryDispatcher's selector 23 picks the
        // query.
        return DBUtil.performSuspending(this.database, true, false, new DatabaseQueryDispatcher(23), (kotlin.coroutines.Continuation) continuation);
    }

    public Object setBridgeName(BridgeId bridgeId, String value, kotlin.coroutines.Continuation continuation) {
        // The column setters differ only in this selector (3, 1, 2, 0 across the four), so each
        // setter must keep its own number.
        ObteLioColumnUpdate roomDatabaseTxExecutor = new ObteLioColumnUpdate(bridgeId, value, 3);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, roomDatabaseTxExecutor, continuation);
        // A write that finished without suspending reports Unit instead of the block's value; the
        // suspension marker must pass through unchanged so the coroutine machinery can resume the
        // caller later.
        return (runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) ? runWithRetry : Unit.INSTANCE;
    }



    public Object deleteBridge(BridgeId bridgeId, kotlin.coroutines.Continuation continuation) {
        // Same BridgeDatabaseOp class as getBridge; selector 8 instead of 9 picks the delete, and
        // the false/true flags run it as a write transaction.
        BridgeDatabaseOp roomDatabaseTxExecutor = new BridgeDatabaseOp(bridgeId, 8);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, roomDatabaseTxExecutor, continuation);
        return (runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) ? runWithRetry : Unit.INSTANCE;
    }

    public Object updateLastSyncAt(BridgeId bridgeId, Instant instant, kotlin.coroutines.Continuation continuation) {
        // The Instant and BridgeId go to ActionLambda with selector 22, which performs the
        // timestamp update inside the write transaction.
        ActionLambda roomDatabaseTxExecutor = new ActionLambda(22, instant, bridgeId);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, roomDatabaseTxExecutor, continuation);
        return (runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) ? runWithRetry : Unit.INSTANCE;
    }


    public Object setBridgeSsid(BridgeId bridgeId, String value, kotlin.coroutines.Continuation continuation) {
        // Same column-update path as setBridgeName, with selector 1 for the SSID.
        ObteLioColumnUpdate roomDatabaseTxExecutor = new ObteLioColumnUpdate(bridgeId, value, 1);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, roomDatabaseTxExecutor, continuation);
        return (runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) ? runWithRetry : Unit.INSTANCE;
    }

    public Object setBridgeFirmwareVersion(BridgeId bridgeId, String value, kotlin.coroutines.Continuation continuation) {
        ObteLioColumnUpdate roomDatabaseTxExecutor = new ObteLioColumnUpdate(bridgeId, value, 2);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, roomDatabaseTxExecutor, continuation);
        return (runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) ? runWithRetry : Unit.INSTANCE;
    }

    public Object setBridgeMacAddress(BridgeId bridgeId, String value, kotlin.coroutines.Continuation continuation) {
        ObteLioColumnUpdate roomDatabaseTxExecutor = new ObteLioColumnUpdate(bridgeId, value, 0);
        Object runWithRetry = DBUtil.performSuspending(this.database, false, true, roomDatabaseTxExecutor, continuation);
        return (runWithRetry == CoroutineSingletons.COROUTINE_SUSPENDED) ? runWithRetry : Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    /** Stores the row of a newly paired bridge (bridgeQueryHelper's INSERT OR REPLACE); Kotlin calls it as a suspend function. */
    public final Object insertOneOrThrow(com.bravenex.ralsarix.core.database.entity.ObteLioEntity entity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // bridgeQueryHelper binds the entity and runs the insert on the connection Room supplies;
        // inside the transaction a thrown error rolls the insert back and reaches the caller.
        Object result = DBUtil.performSuspending(this.database, false, true, (androidx.sqlite.SQLiteConnection connection) -> {
            bridgeQueryHelper.insert(connection, entity);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
