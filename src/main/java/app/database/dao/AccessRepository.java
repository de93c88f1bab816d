package app.database.dao;

import app.abus.ui.ActionLambda;
import app.onboarding.DatabaseQueryDispatcher;
import app.collection2.ActionDispatchLambda;
import androidx.room.util.DBUtil;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity;
import com.bravenex.ralsarix.core.dto.ShareId;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each write runs inside a database transaction and returns Unit once done, or the suspension
 * marker while the transaction is still pending.
 */
public final class AccessRepository {
    public static final AccessRepositoryCompanion Companion = new AccessRepositoryCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder firstAdapter;
    public final EntityInsertionBinder secondAdapter;
    public final EntityStatementAdapter firstChangeAdapter;
    public final EntityStatementAdapter secondChangeAdapter;
    public final EntityStatementAdapter thirdChangeAdapter;
    public final EntityStatementAdapter fourthChangeAdapter;

    public AccessRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        // All adapters are created once per repository, so every call shares the same instances.
        this.firstAdapter = new EntityInsertionBinder(0);
        this.secondAdapter = new EntityInsertionBinder(1);
        this.firstChangeAdapter = new EntityStatementAdapter(0);
        this.secondChangeAdapter = new EntityStatementAdapter(1);
        this.thirdChangeAdapter = new EntityStatementAdapter(2);
        this.fourthChangeAdapter = new EntityStatementAdapter(3);
    }

    /**
     * The lock's access users, each with its link to the lock (LockQueryTask 0), read again after
     * each change of the access user, link or fingerprint action tables (AccessUserRepository).
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<java.util.List<app.database.model.AccessUserWithLockCrossRef>> observeLocksForAccessUserByLockId(com.bravenex.ralsarix.core.database.LockId lockId) {
        return (kotlinx.coroutines.flow.Flow) androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"AccessUser", "LockAccessUserCrossRef", "FingerprintActionEntity"}, new LockQueryTask(0, lockId));
    }

    /**
     * The access users of the bridge's locks that are not admins of any bridge yet (BridgeDatabaseOp 1),
     * read again after each change of the user or link tables (AddBridgeAdminViewModel: who can be invited).
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<java.util.List<AccessUserEntity>> fetchReferencedUsers(com.bravenex.ralsarix.core.database.BridgeId bridgeId) {
        return (kotlinx.coroutines.flow.Flow) androidx.room.coroutines.FlowUtil.createFlow(database, false, new String[]{"AccessUser", "LockAccessUserCrossRef", "LockBridgeCrossRef", "RalnoRixUserCrossRef"}, new BridgeDatabaseOp(bridgeId, 1));
    }

    public final Object saveUser(AccessUserEntity user, kotlin.coroutines.Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new ActionLambda(13, this, user), continuation);
        // Returning the suspension marker unchanged lets the caller suspend until the transaction
        // finishes. Only a completed run is mapped to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteAllUsers(kotlin.coroutines.Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new DatabaseQueryDispatcher(16), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateSharedPermissions(AccessUserId userId, String lockAccess, String unlockAccess, kotlin.coroutines.Continuation continuation) {
        // The user id and both access strings go to one transaction body together, so they are
        // applied in a single transaction.
        Object result = DBUtil.performSuspending(database, false, true, new ActionDispatchLambda(lockAccess, unlockAccess, userId, 4), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object shareAccess(ShareId shareId, kotlin.coroutines.Continuation continuation) {
        Object result = DBUtil.performSuspending(database, false, true, new ShareScheduleQuery(shareId, 0), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores a new access user (the share flow's placeholder user, CrashlyticsController.createAccessUser)
     * through the AccessUser insert adapter; a row with the same id is kept.
     */
    public final Object insertAccessUser(final AccessUserEntity user, final kotlin.coroutines.Continuation continuation) {
        final Object result = DBUtil.performSuspending(database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            firstAdapter.insert(connection, user);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Stores online sharings (a manual invitation's pending share) through the OnlineSharingEntity insert adapter. */
    public final Object insertOnlineSharings(final java.util.List<com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity> sharings,
            final kotlin.coroutines.Continuation continuation) {
        final Object result = DBUtil.performSuspending(database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            secondAdapter.insert(connection, sharings);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
