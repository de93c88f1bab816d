package app.database.dao;

import app.account.ui.ActionLambda;
import app.collection2.ActionDispatchLambda;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

/**
 * Writes lock/access-user links. Each method returns the suspension marker unchanged so the caller
 * can resume later, or Unit.INSTANCE otherwise, so a write's own result never reaches the caller.
 */
public final class LockAccessUserRepository {

    public static final LockAccessUserRepositoryCompanion Companion = new LockAccessUserRepositoryCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder insertionBinder;
    public final EntityStatementAdapter statementAdapter;
    public final EntityUpdateAdapter lockIndex;

    public LockAccessUserRepository(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionBinder = new EntityInsertionBinder(24);
        this.statementAdapter = new EntityStatementAdapter(29);
        this.lockIndex = new EntityUpdateAdapter(0);
    }

    /**
     * Deletes the link for this exact lock and access user. Both ids go into the query together.
     */
    public final Object delete(LockId lockId, AccessUserId accessUserId, kotlin.coroutines.Continuation removeUserContinuation) {
        AccessUserLockQuery accessUserLockQuery = new AccessUserLockQuery(lockId, accessUserId);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, accessUserLockQuery, removeUserContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object insert(LockAccessUserCrossRef lockAccessUserCrossRef, kotlin.coroutines.Continuation scheduleSyncState) {
        RoomActionDispatcher roomActionDispatcher = new RoomActionDispatcher(7, this, lockAccessUserCrossRef);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, roomActionDispatcher, scheduleSyncState);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Parameter order differs from delete and updateFlag: accessUserId comes before lockId here.
     * Swapping them compiles, because the types differ only by name at call sites.
     */
    public final Object updateLevel(AccessUserId accessUserId, LockId lockId, XLUserLevel xLUserLevel, kotlin.coroutines.Continuation saveAccessUserContinuation) {
        ActionDispatchLambda actionDispatchLambda = new ActionDispatchLambda(xLUserLevel, accessUserId, lockId, 16);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, actionDispatchLambda, saveAccessUserContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Replaces the lock's access-user links with [crossRefs], the backend's list: the lock's stored links are
     * deleted and the new ones inserted, in one transaction. Kotlin calls it as a suspend function.
     */
    public final Object replaceForLock(LockId lockId, java.util.List<LockAccessUserCrossRef> crossRefs,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM LockAccessUserCrossRef WHERE lockId = ?");
            try {
                statement.bindText(1, lockId.getValue());
                statement.step();
            } finally {
                statement.close();
            }
            insertionBinder.insert(connection, crossRefs);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** The lock's stored links (LockQueryTask 26: links only, without user details). Kotlin calls it as a suspend function. */
    public final Object getByLock(LockId lockId, kotlin.coroutines.Continuation<? super java.util.List<LockAccessUserCrossRef>> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new LockQueryTask(26, lockId), (kotlin.coroutines.Continuation) continuation);
    }

    /** Stores the links; a link with the same access user and lock is replaced. */
    public final Object insertAll(java.util.List<LockAccessUserCrossRef> crossRefs, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            insertionBinder.insert(connection, crossRefs);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Deletes the links, each matched by its access user and lock. */
    public final Object deleteAll(java.util.List<LockAccessUserCrossRef> crossRefs, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            statementAdapter.handleMultiple(connection, crossRefs);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Rewrites the links with their new values, each matched by its access user and lock. */
    public final Object updateAll(java.util.List<LockAccessUserCrossRef> crossRefs, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, kotlin.Unit>) connection -> {
            lockIndex.handleMultiple(connection, crossRefs);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object updateFlag(LockId lockId, AccessUserId accessUserId, boolean flag, kotlin.coroutines.Continuation accessUserContinuation) {
        ActionLambda actionLambda = new ActionLambda(accessUserId, lockId, flag, 2);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, actionLambda, accessUserContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
