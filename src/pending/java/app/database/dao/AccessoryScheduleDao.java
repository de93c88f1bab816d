package app.database.dao;

import app.accessory.ui.SaveAccessoryScheduleContinuation;
import app.callbacks.RoomDatabase;
import app.sync2.AccessoryLockListState;
import app.xlock.RoomTransactions;
import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity;

public final class AccessoryScheduleDao {

    public static final AccessoryScheduleDaoCompanion Companion = new AccessoryScheduleDaoCompanion();

    public final RoomDatabase database;
    public final EntityInsertionBinder insertAdapter;
    public final EntityStatementAdapter updateAdapter;

    public AccessoryScheduleDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionBinder(3);
        this.updateAdapter = new EntityStatementAdapter(6);
    }

    /**
     * Unlike insert and update, the result of runWithRetry is returned unchanged rather than
     * mapped to Unit.
     */
    public final Object deleteSchedule(AccessoryId accessoryId, byte b, LockId lockId, AccessoryLockListState accessoryLockListState) {
        LockDataQuery query = new LockDataQuery(accessoryId, b, lockId, 1);
        return RoomTransactions.runWithRetry(database, accessoryLockListState, query, true, false);
    }

    public final Object insertSchedule(AccessoryScheduleEntity accessoryScheduleEntity, SaveAccessoryScheduleContinuation saveAccessoryScheduleContinuation) {
        // Differs from updateSchedule only in the last argument: 1 here, 0 there.
        ScheduleWriteAction action = new ScheduleWriteAction(this, accessoryScheduleEntity, 1);
        Object result = RoomTransactions.runWithRetry(database, saveAccessoryScheduleContinuation, action, false, true);
        // Only the suspension marker is passed through. A finished result is replaced by Unit.
        return result == id.CoroutineSingletons.COROUTINE_SUSPENDED ? result : dd.Unit.a;
    }

    public final Object updateSchedule(AccessoryScheduleEntity accessoryScheduleEntity, SaveAccessoryScheduleContinuation saveAccessoryScheduleContinuation) {
        ScheduleWriteAction action = new ScheduleWriteAction(this, accessoryScheduleEntity, 0);
        Object result = RoomTransactions.runWithRetry(database, saveAccessoryScheduleContinuation, action, false, true);
        return result == id.CoroutineSingletons.COROUTINE_SUSPENDED ? result : dd.Unit.a;
    }
}
