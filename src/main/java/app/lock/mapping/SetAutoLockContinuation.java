/*
 * Carries a suspended setAutoLock call across suspension points, keeping the lock id, the enabled
 * flag and a Mutex reference, and re-enters setAutoLock with itself when resumed.
 */
package app.lock.mapping;

import com.bravenex.ralsarix.core.database.LockId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

// Suspend state of LockSessionRepository.setAutoLock.
public final class SetAutoLockContinuation extends ContinuationImpl {
    public LockId lockId;
    public Mutex mutex;
    public boolean enabled;
    public Object result;
    public int label;
    public final LockSessionRepository repository;

    public SetAutoLockContinuation(LockSessionRepository lockSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockSessionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention, the sign bit on label marks a resumption, so
        // setAutoLock reuses this object and its stored step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setAutoLock(null, false, this);
    }
}
