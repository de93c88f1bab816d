package app.database.dao;

import B6.BridgeUserAction;
import L6.RalnoRixUserState;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.BridgeId;

import dd.Unit;
import id.CoroutineSingletons;

/**
 * DAO built around one database with three statement helpers. Only the bridge-user access update
 * is exposed.
 */
public final class RalnoRixUserDao {
    public static final RalnoRixUserDaoCompanion Companion = new RalnoRixUserDaoCompanion();
    public final T2.K_2 database;
    public final EntityInsertionBinder bridgeCache;
    public final EntityStatementAdapter accessUserCache;
    public final EntityStatementAdapter userCache;

    public RalnoRixUserDao(T2.K_2 database) {
        this.database = database;
        this.bridgeCache = new EntityInsertionBinder(4);
        this.accessUserCache = new EntityStatementAdapter(7);
        this.userCache = new EntityStatementAdapter(8);
    }

    public final Object updateBridgeUserAccess(BridgeId bridgeId, AccessUserId accessUserId, RalnoRixUserState state) {
        BridgeUserAction action = new BridgeUserAction(20, bridgeId, accessUserId);
        // A suspension marker goes straight back to the caller; any other result means the write
        // is done and Unit is returned.
        Object result = a9.s_2.f(this.database, state, action, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
