package app.database.dao;

import continuation.FingerprintActionContinuation;
import app.continuation.StringContinuation;
import app.login.DatabaseOperation;

import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity;

/**
 * Writes fingerprint actions. Both methods return the suspension marker unchanged so the caller
 * can resume, otherwise dd.z_2.a.
 */
public final class FingerprintActionRepository {

    public static final FingerprintActionRepositoryCompanion Companion = new FingerprintActionRepositoryCompanion();
    public final T2.K_2 database;
    public final EntityInsertionBinder actionCache;
    public final EntityStatementAdapter actionEntityCache;
    public final EntityStatementAdapter actionStateCache;

    public FingerprintActionRepository(T2.K_2 roomDatabase) {
        this.database = roomDatabase;
        this.actionCache = new EntityInsertionBinder(18);
        this.actionEntityCache = new EntityStatementAdapter(21);
        this.actionStateCache = new EntityStatementAdapter(22);
    }

    /**
     * Deletes by the given string key. Whatever the delete returns is discarded unless it is the
     * suspension marker.
     */
    public final Object delete(String str, FingerprintActionContinuation fingerprintActionContinuation) {
        DatabaseOperation databaseOperation = new DatabaseOperation(str, 15);
        Object result = a9.s_2.f(this.database, fingerprintActionContinuation, databaseOperation, false, true);
        return result == id.a_2.COROUTINE_SUSPENDED ? result : dd.z_2.a;
    }

    /**
     * The entity is written through this repository's own binders, which is why the task receives
     * this.
     */
    public final Object insert(FingerprintActionEntity fingerprintActionEntity, StringContinuation stringContinuation) {
        FingerprintActionWriteTask jobOperation = new FingerprintActionWriteTask(this, fingerprintActionEntity, 1);
        Object result = a9.s_2.f(this.database, stringContinuation, jobOperation, false, true);
        return result == id.a_2.COROUTINE_SUSPENDED ? result : dd.z_2.a;
    }
}
