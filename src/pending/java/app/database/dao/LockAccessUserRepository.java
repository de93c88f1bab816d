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
