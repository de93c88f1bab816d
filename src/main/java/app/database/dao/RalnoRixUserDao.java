/*
 * Room data access with one write, updateBridgeUserAccess, plus three statement helpers built in
 * the constructor. The write passes an ActionLambda built from a bridge id and an access-user id
 * to DBUtil.performSuspending as a writable transaction. It returns the coroutine suspension
 * marker when the call suspends and Unit otherwise.
 */
package app.database.dao;

import app.abus.ui.ActionLambda;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.BridgeId;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RalnoRixUserDao {
    public static final RalnoRixUserDaoCompanion Companion = new RalnoRixUserDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final EntityInsertionBinder bridgeCache;
    public final EntityStatementAdapter accessUserCache;
    public final EntityStatementAdapter userCache;

    public RalnoRixUserDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.bridgeCache = new EntityInsertionBinder(4);
        this.accessUserCache = new EntityStatementAdapter(7);
        this.userCache = new EntityStatementAdapter(8);
    }

    public final Object updateBridgeUserAccess(BridgeId bridgeId, AccessUserId accessUserId, kotlin.coroutines.Continuation state) {
        // ActionLambda receives the integer 20 ahead of the two ids, and performSuspending runs it
        // on the connection Room opens for this call.
        ActionLambda action = new ActionLambda(20, bridgeId, accessUserId);
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, action, state);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
