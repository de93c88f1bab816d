package app.database.dao;

import app.lock.access.RemoveUserContinuation;
import app.lock.access.RevokeShareContinuation;
import app.sync2.ScheduleSyncState;
import app.abus.ui.ActionLambda;
import app.onboarding.DatabaseQueryDispatcher;
import app.room.RoomrHelper;
import app.xlock.RoomTransactions;
import app.sync2.OnlineAccountUpdateContinuation;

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
    public final T2.K_2 database;
    public final EntityAdapter firstAdapter;
    public final EntityAdapter secondAdapter;
    public final EntityChangeAdapter firstChangeAdapter;
    public final EntityChangeAdapter secondChangeAdapter;
    public final EntityChangeAdapter thirdChangeAdapter;
    public final EntityChangeAdapter fourthChangeAdapter;

    public AccessRepository(T2.K_2 database) {
        this.database = database;
        // All adapters are created once per repository, so every call shares the same instances.
        this.firstAdapter = new EntityAdapter(0);
        this.secondAdapter = new EntityAdapter(1);
        this.firstChangeAdapter = new EntityChangeAdapter(0);
        this.secondChangeAdapter = new EntityChangeAdapter(1);
        this.thirdChangeAdapter = new EntityChangeAdapter(2);
        this.fourthChangeAdapter = new EntityChangeAdapter(3);
    }

    public final Object saveUser(AccessUserEntity user, ScheduleSyncState continuation) {
        Object result = RoomTransactions.runInTransaction(database, continuation, new ActionLambda(13, this, user), false, true);
        // Returning the suspension marker unchanged lets the caller suspend until the transaction
        // finishes. Only a completed run is mapped to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object deleteAllUsers(RemoveUserContinuation continuation) {
        Object result = RoomTransactions.runInTransaction(database, continuation, new DatabaseQueryDispatcher(16), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateSharedPermissions(AccessUserId userId, String lockAccess, String unlockAccess, OnlineAccountUpdateContinuation continuation) {
        // The user id and both access strings go to one transaction body together, so they are
        // applied in a single transaction.
        Object result = RoomTransactions.runInTransaction(database, continuation, new RoomrHelper(lockAccess, unlockAccess, userId, 4), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object shareAccess(ShareId shareId, RevokeShareContinuation continuation) {
        Object result = RoomTransactions.runInTransaction(database, continuation, new ShareScheduleQuery(shareId, 0), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
