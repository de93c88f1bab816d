/*
 * Deletes and inserts fingerprint action rows through a Room database, running each write as a
 * suspending transaction via DBUtil.performSuspending. The constructor builds one insertion binder
 * and two statement adapters from fixed selectors. delete wraps its string in a DatabaseOperation,
 * and insert hands this repository plus the entity to a FingerprintActionWriteTask. Both reduce
 * the outcome to the marker or Unit.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.login.DatabaseOperation;
import kotlin.coroutines.Continuation;

import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity;

/**
 * Writes fingerprint actions. Both methods return the suspension marker unchanged so the caller
 * can resume, otherwise kotlin.Unit.INSTANCE.
 */
public final class FingerprintActionRepository {

    public static final FingerprintActionRepositoryCompanion Companion = new FingerprintActionRepositoryCompanion();
    public final RoomDatabase database;
    public final EntityInsertionBinder actionCache;
    public final EntityStatementAdapter actionEntityCache;
    public final EntityStatementAdapter actionStateCache;

    public FingerprintActionRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.actionCache = new EntityInsertionBinder(18);
        this.actionEntityCache = new EntityStatementAdapter(21);
        this.actionStateCache = new EntityStatementAdapter(22);
    }

    /**
     * The boolean pair means not read-only and inside a transaction, so the operation commits or
     * rolls back as a whole.
     */
    public final Object delete(String str, Continuation fingerprintActionContinuation) {
        DatabaseOperation databaseOperation = new DatabaseOperation(str, 15);
        Object result = DBUtil.performSuspending(this.database, false, true, databaseOperation, fingerprintActionContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Same transactional path as delete; the task is given this repository along with the entity.
     */
    public final Object insert(FingerprintActionEntity fingerprintActionEntity, Continuation stringContinuation) {
        FingerprintActionWriteTask jobOperation = new FingerprintActionWriteTask(this, fingerprintActionEntity, 1);
        Object result = DBUtil.performSuspending(this.database, false, true, jobOperation, stringContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Room asks each DAO for the type converters the database builder must supply: none here. */
    public static java.util.List<kotlin.reflect.KClass<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
