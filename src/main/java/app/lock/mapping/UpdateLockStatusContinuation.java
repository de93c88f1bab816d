/*
 * Carries a suspended updateLockStatus call across suspension points, keeping the lock id, the
 * lock status and a Mutex reference, and calls updateLockStatus again with itself when resumed.
 */
package app.lock.mapping;

import com.bravenex.ralsarix.core.database.LockId;
import com.bravenex.xlock.dto.LockStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.updateLockStatus.
public final class UpdateLockStatusContinuation extends ContinuationImpl {
    public LockId lockId;
    public LockStatus lockStatus;
    public Mutex mutex;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public UpdateLockStatusContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption under Kotlin's coroutine convention, so
        // updateLockStatus resumes at the saved step with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateLockStatus(null, null, this);
    }
}
